/*
 * Pairs the login view, which adds a loginSuccess callback to BaseView, with a presenter interface
 * that declares nothing.
 */
package com.jalrotro.jxyp.ui.login.contract;

import com.jalrotro.jxyp.base.BaseView;
import com.jalrotro.jxyp.ui.login.bean.LoginBean;

public interface LoginContract {

    interface View extends BaseView {

        void loginSuccess(LoginBean loginBean);
    }

    interface Presenter {

    }
}
