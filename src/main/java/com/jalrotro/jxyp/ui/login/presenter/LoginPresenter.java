/*
 * Sends a phone number and password through the login API and drives the view from the request's
 * lifecycle. On start it shows a loading message, and on a result it calls loginSuccess with the
 * reply cast to LoginBean. On error it stops loading before showing the message, and on completion
 * it stops loading.
 */
package com.jalrotro.jxyp.ui.login.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.http.HttpSubscriber;
import com.jalrotro.jxyp.ui.login.bean.LoginBean;
import com.jalrotro.jxyp.ui.login.contract.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public void login(String phone, String password) {
        toSubscribe(HttpManager.getApi().login(phone, password), new HttpSubscriber() {
            @Override
            protected void _onStart() {
                mView.showLoading("正在登录...");
            }

            @Override
            protected void _onNext(Object o) {
                // The cast assumes the login call emits a LoginBean; a reply of any other type
                // throws ClassCastException here.
                mView.loginSuccess((LoginBean) o);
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
}
