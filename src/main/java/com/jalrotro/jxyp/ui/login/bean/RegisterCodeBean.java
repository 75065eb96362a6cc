/*
 * Wraps a CaptchaUrlBean under item, so the captcha URL is read as getItem().getCaptchaUrl().
 */
package com.jalrotro.jxyp.ui.login.bean;

public class RegisterCodeBean {
    private CaptchaUrlBean item;

    public CaptchaUrlBean getItem() {
        return item;
    }
}
