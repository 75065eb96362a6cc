/*
 * Bundles a category, a page number and a page size for a transaction record request as ints. All
 * three are given together to the constructor and can be changed afterwards with the setters.
 */
package com.jalrotro.jxyp.ui.my.bean;

/**
 * 交易记录请求参数
 */

public class NewTransactionParams {

    private int productCategory;
    private int pageNum;
    private int pageSize;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied. They are stored without range checks, so a page number of 0 or a negative size
     * passes through unchanged.
     */
    public NewTransactionParams(int productCategory, int pageNum, int pageSize) {
        this.productCategory = productCategory;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public void setProductCategory(int productCategory) {
        this.productCategory = productCategory;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getProductCategory() {
        return productCategory;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
