package com.jalrotro.jxyp.ui.my.presenter;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.my.bean.MyLendBean;
import com.jalrotro.jxyp.ui.my.bean.MyPageBean;
import com.jalrotro.jxyp.ui.my.contract.MyContract;

/**
 * 我的页面: the page info and the user's loan orders, each handed to the view when it answers.
 */
public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {
    public void requestPageData() {
        toSubscribe(HttpManager.getApi().myPage(App.getContext().getString(R.string.app_merchant_number)), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                mView.showPageInfo((MyPageBean) response);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {
                mView.stopLoading();
            }
        });
    }

    public void requestUserData(String uid) {
        toSubscribe(HttpManager.getApi().myLend(uid), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                mView.showLendInfo((MyLendBean) response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }
        });
    }
}
