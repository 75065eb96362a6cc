/*
 * Requests a captcha for a mobile number and type, then drives the view through an anonymous
 * HttpSubscriber: loading on start, the bean's item on success, and an error message carrying this
 * presenter's tag on a null result or failure. stopLoading is called only from _onCompleted.
 */
package com.jalrotro.jxyp.ui.authentication_new.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.authentication_new.contract.MobileApproveGetCapContract;
import com.jalrotro.jxyp.ui.login.bean.RegisterCodeBean;

public class MobileApproveGetCapPresenter extends BasePresenter<MobileApproveGetCapContract.View>
        implements MobileApproveGetCapContract.Presenter {
    /**
     * Passed as the type argument of showErrorMsg in both error paths below.
     */
    public final String tag = "MobileApproveGetCap";

    public void getCap(String mobile, String type) {
        toSubscribe(HttpManager.getApi().getMobileApproveGetCap(mobile, type),
                new HttpSubscriber() {
                    @Override
                    protected void _onStart() {
                        mView.showLoading("正在验证...");
                    }

                    @Override
                    protected void _onNext(Object o) {
                        handleResult((RegisterCodeBean) o);
                    }

                    protected void handleResult(RegisterCodeBean bean) {
                        // Both the bean and its item must be non-null before the view gets the
                        // captcha URL; either one null counts as a failure.
                        if (bean != null && bean.getItem() != null) {
                            mView.showCaptchaUrl(bean.getItem());
                        } else {
                            mView.showErrorMsg("信息获取失败，请重试", tag);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorMsg(message, tag);
                    }

                    @Override
                    protected void _onCompleted() {
                        mView.stopLoading();
                    }
                });
    }
}
