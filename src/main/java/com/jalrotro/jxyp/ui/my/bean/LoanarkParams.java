/*
 * Holds a page number and a page size as strings, both set through the constructor.
 */
package com.jalrotro.jxyp.ui.my.bean;

public class LoanarkParams {

    private String pageNum;
    private String pageSize;

    public LoanarkParams(String page, String pagesize) {
        this.pageNum = page;
        this.pageSize = pagesize;
    }

    /**
     * These getters and setters are named page and pagesize, but they read and write the fields
     * pageNum and pageSize.
     */
    public String getPage() {
        return pageNum;
    }

    public void setPage(String page) {
        this.pageNum = page;
    }

    public String getPagesize() {
        return pageSize;
    }

    public void setPagesize(String pagesize) {
        this.pageSize = pagesize;
    }
}
