/*
 * Pairs a view callback that receives a captcha URL result with a presenter interface that
 * declares no methods.
 */
package com.jalrotro.jxyp.ui.authentication_new.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.login.bean.CaptchaUrlBean;

public interface MobileApproveGetCapContract {
    interface View extends BaseView{
        void showCaptchaUrl(CaptchaUrlBean captchaUrlBean);
    }
    interface Presenter
    {
    }
}
