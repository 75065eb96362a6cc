/*
 * Carries a page number and a page size as ints. Both are 0 until their setters are called, since
 * the class has no constructor that assigns them.
 */
package com.jalrotro.jxyp.ui.my.bean;

public class TransactionRequestBean {
    //接口请求页数
    private int page;
    //每个界面请求的条数
    private int pagsize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagsize() {
        return pagsize;
    }

    public void setPagsize(int pagsize) {
        this.pagsize = pagsize;
    }
}
