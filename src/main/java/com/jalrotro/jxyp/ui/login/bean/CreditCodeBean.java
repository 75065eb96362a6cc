/*
 * Holds one credit code string, readable through a getter and with no setter.
 */
package com.jalrotro.jxyp.ui.login.bean;

public class CreditCodeBean {
    private String creditCode;

    public String getCreditCode() {
        return creditCode;
    }
}
