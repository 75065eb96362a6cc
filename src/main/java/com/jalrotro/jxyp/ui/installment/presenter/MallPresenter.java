/*
 * Loads the mall home in two independent requests, both keyed by tab position and merchant number:
 * the top section and the channel list. Each reply is cast and given to its own view callback.
 * Each failure goes to showErrorMsg with a null tag. Only the top request shows a loading
 * indicator, and nothing here calls stopLoading, so hiding the indicator is left to the view.
 */
package com.jalrotro.jxyp.ui.installment.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.installment.contract.MallContract;

import java.util.List;

/**
 * 商城首页: top data (banner, quick links, ads, seckill) and the other channels.
 */
public class MallPresenter extends BasePresenter<MallContract.View> implements MallContract.Presenter {

    public void loadTopData(int tabPosition, String merchantNumber) {
        // The two loads are not ordered against each other, so showOtherData may arrive before
        // showTopData.
        toSubscribe(HttpManager.getApi().mallBanner(tabPosition, merchantNumber), new HttpSubscriber() {
            @Override
            protected void _onStart() {
                mView.showLoading("");
            }

            @Override
            protected void _onNext(Object response) {
                mView.showTopData((MallTopBean) response);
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

    public void loadOtherData(int tabPosition, String merchantNumber) {
        toSubscribe(HttpManager.getApi().mallHomeOther(tabPosition, merchantNumber), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // An unchecked cast: only the List type is checked here, and its elements are
                // checked when the view reads them as MallHomeOtherBean.
                mView.showOtherData((List<MallHomeOtherBean>) response);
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
