/*
 * Carries a user id and a token, both read-only through getters; LoginPresenter hands it to the
 * view on success.
 */
package com.jalrotro.jxyp.ui.login.bean;

public class LoginBean {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
