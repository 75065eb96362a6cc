/*
 * Loads the VIP home in three independent requests. Two of them, the top section and the channel
 * list, are keyed by tab position and merchant number and read as the mall home's types; the third
 * fetches the message notice. Each reply is cast and passed to its own view callback, and every
 * failure goes to showErrorMsg with a null tag. Only the top request shows a loading indicator,
 * and nothing here stops it.
 */
package com.jalrotro.jxyp.ui.lend.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.lend.bean.VipMsgNoticeBean;
import com.jalrotro.jxyp.ui.lend.contract.VipIndexContract;

import java.util.List;

/**
 * VIP首页: top data, the other channels and the notices.
 */
public class VipIndexPresenter extends BasePresenter<VipIndexContract.View> implements VipIndexContract.Presenter {

    public void loadMallTop(int tabPosition, String merchantNumber) {
        toSubscribe(HttpManager.getApi().vipIndex(tabPosition, merchantNumber), new HttpSubscriber() {
            @Override
            protected void _onStart() {
                mView.showLoading("");
            }

            @Override
            protected void _onNext(Object response) {
                // The VIP top reply is read as a MallTopBean, so that class's fields serve both
                // the mall and the VIP endpoints.
                mView.showTopBanner((MallTopBean) response);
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

    public void loadMallOther(int tabPosition, String merchantNumber) {
        toSubscribe(HttpManager.getApi().vipHomeOther(tabPosition, merchantNumber), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // An unchecked cast: only the List type is checked here, and its elements are
                // checked when the view reads them.
                mView.showOtherItems((List<MallHomeOtherBean>) response);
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

    public void loadMsgNotice() {
        toSubscribe(HttpManager.getApi().getVipMsgNoticeInfo(), new HttpSubscriber() {
            @Override
            protected void _onStart() {

            }

            @Override
            protected void _onNext(Object response) {
                // Read state is not checked here. UnreadMessageManager keys on this bean's
                // noticeId and noticeTime.
                mView.showMsgNotice((VipMsgNoticeBean) response);
            }

            @Override
            protected void _onError(String message) {
                // The tag is null for all three requests, so from the call alone the view cannot
                // tell which request failed.
                mView.showErrorMsg(message, null);
            }

            @Override
            protected void _onCompleted() {

            }
        });
    }
}
