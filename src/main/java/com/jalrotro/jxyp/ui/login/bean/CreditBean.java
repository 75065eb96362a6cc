/*
 * Wraps a single CreditCodeBean under item, exposed only through a getter.
 */
package com.jalrotro.jxyp.ui.login.bean;

public class CreditBean {
    private CreditCodeBean item;

    public CreditCodeBean getItem() {
        return item;
    }
}
