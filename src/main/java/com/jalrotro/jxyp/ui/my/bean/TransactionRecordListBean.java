/*
 * One transaction record with title, money and time strings, read-only through getters and
 * Serializable so it can be put in an intent extra.
 */
package com.jalrotro.jxyp.ui.my.bean;

import java.io.Serializable;

public class TransactionRecordListBean implements Serializable {
    private String title;
    private String money;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
