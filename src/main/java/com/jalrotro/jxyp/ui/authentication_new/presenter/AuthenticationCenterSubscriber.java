/*
 * Routes the first-verification response to the presenter's view: a non-null bean is shown, while
 * a null bean or an error shows an error message with a null tag.
 */
package com.jalrotro.jxyp.ui.authentication_new.presenter;

import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.authentication_new.bean.FirstVerificationInfoBean;

class AuthenticationCenterSubscriber extends HttpSubscriber {
    AuthenticationCenterPresenter presenter;

    @Override
    protected void _onStart() {
    }

    @Override
    protected void _onNext(Object o) {
        handleInfo((FirstVerificationInfoBean) o);
    }

    /**
     * presenter must be assigned before any callback arrives, since every branch dereferences it.
     */
    protected void handleInfo(FirstVerificationInfoBean bean) {
        if (bean != null) {
            presenter.mView.showFirstVerificationInfo(bean);
        } else {
            presenter.mView.showErrorMsg("数据获取失败，请重新获取", null);
        }
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.showErrorMsg(message, null);
    }

    @Override
    protected void _onCompleted() {
    }
}
