/*
 * Holds preset request values, starting at page 1 with 10 entries per page, and has no accessors
 * to change them.
 */
package com.jalrotro.jxyp.ui.my.bean;

public class BackMoneyParams {
    private String userId = "8774689";
    //商户号
    private String merchantNo = "cjxjx";
    private String productCategory = "2";
    private String pageSize = "10";
    private String pageNum = "1";
}
