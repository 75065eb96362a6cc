/*
 * Issues the 我的 page requests and routes each typed result to its own view callback.
 * requestPageData starts three requests one after another without waiting on any of them, while
 * requestUserData and doSign each start one. Only the page-info request stops the view's loading
 * state. The others go through ViewSubscriber, which reports errors but never touches loading.
 */
package com.jalrotro.jxyp.ui.my.presenter;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.my.bean.MoreContentBean;
import com.jalrotro.jxyp.ui.my.bean.MyLendBean;
import com.jalrotro.jxyp.ui.my.bean.MyPageBean;
import com.jalrotro.jxyp.ui.my.bean.SignBean;
import com.jalrotro.jxyp.ui.my.bean.SignParams;
import com.jalrotro.jxyp.ui.my.bean.SignSuccessBean;
import com.jalrotro.jxyp.ui.my.contract.MyContract;

/**
 * 我的页面: the page info, the user's loan orders, the content rows and the sign-in status, each handed
 * to the view when it answers; doSign signs the user in for today.
 */
public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {
    public void requestPageData() {
        // The merchant number is read from the app string resource app_merchant_number.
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
        // This request and the sign-info one report errors but never call stopLoading, so the
        // loading state depends on the page-info request alone.
        toSubscribe(HttpManager.getApi().getInfo(), new ViewSubscriber() {
            @Override
            protected void _onNext(Object response) {
                mView.showContent((MoreContentBean) response);
            }
        });
        toSubscribe(HttpManager.getApi().signInfo(new SignParams()), new ViewSubscriber() {
            @Override
            protected void _onNext(Object response) {
                mView.showSignStatus((SignBean) response);
            }
        });
    }

    public void requestUserData(String uid) {
        // The uid is passed to the API as given, null included.
        toSubscribe(HttpManager.getApi().myLend(uid), new ViewSubscriber() {
            @Override
            protected void _onNext(Object response) {
                mView.showLendInfo((MyLendBean) response);
            }
        });
    }

    public void doSign() {
        toSubscribe(HttpManager.getApi().doSign(new SignParams()), new ViewSubscriber() {
            @Override
            protected void _onNext(Object response) {
                mView.onSignSuccess((SignSuccessBean) response);
            }
        });
    }

    /**
     * A request whose error goes to the view's showErrorMsg, with nothing to do on start or completion.
     */
    private abstract class ViewSubscriber extends HttpSubscriber {
        @Override
        protected void _onStart() {

        }

        @Override
        protected void _onError(String message) {
            // Unlike the page-info subscriber, an error here only shows the message and leaves any
            // loading indicator running.
            mView.showErrorMsg(message, null);
        }

        @Override
        protected void _onCompleted() {

        }
    }
}
