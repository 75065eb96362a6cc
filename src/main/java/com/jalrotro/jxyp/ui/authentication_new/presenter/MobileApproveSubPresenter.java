/*
 * Submits the mobile number, card code, ID code and captcha, and reports to the view through an
 * anonymous HttpSubscriber: loading with an empty message on start, the credit item on success,
 * and a tagged error message on a null result or failure. stopLoading is called only from
 * _onCompleted.
 */
package com.jalrotro.jxyp.ui.authentication_new.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.authentication_new.contract.MobileApproveSubContract;
import com.jalrotro.jxyp.ui.login.bean.CreditBean;

public class MobileApproveSubPresenter extends BasePresenter<MobileApproveSubContract.View>
        implements MobileApproveSubContract.Presenter {

    /**
     * Passed as the type argument of showErrorMsg in both error paths below.
     */
    public final String tag = "MobileApproveSub";

    public void submit(String mobile, String cardCode, String idCode, String cap) {
        toSubscribe(HttpManager.getApi().getMobileApproveSub(mobile,cardCode,idCode,cap),
                new HttpSubscriber() {
                    @Override
                    protected void _onStart() {
                        mView.showLoading("");
                    }

                    @Override
                    protected void _onNext(Object o) {
                        handleResult((CreditBean) o);
                    }

                    protected void handleResult(CreditBean bean) {
                        // A bean whose item is null is treated the same as a null bean.
                        if (bean != null && bean.getItem() != null) {
                            mView.showCreditCode(bean.getItem());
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
