/*
 * Holds one captcha URL string, which is exposed only through a getter and has no setter.
 */
package com.jalrotro.jxyp.ui.login.bean;

public class CaptchaUrlBean {
    private String captchaUrl;

    public String getCaptchaUrl() {
        return captchaUrl;
    }
}
