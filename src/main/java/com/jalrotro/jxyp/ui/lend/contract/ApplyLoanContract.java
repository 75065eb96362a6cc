package com.jalrotro.jxyp.ui.lend.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.login.bean.CaptchaUrlBean;

public interface ApplyLoanContract {


    interface View extends BaseView {


        void showCaptchaError(int errorCode,String msg);

        void showCaptcha(CaptchaUrlBean captchaUrlBean);
    }

    interface Presenter {

    }
}
