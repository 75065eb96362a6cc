/*
 * Holds one privilege row: an int icon plus strings for description, price, pldPrice and a product
 * tip, each behind a plain getter and setter. Prices are kept as strings, so no arithmetic or
 * formatting happens here, and unset fields stay null, or 0 for the icon.
 */
package com.jalrotro.jxyp.ui.discover.bean;

public class MyPrivilegeBean {
    private int icon;
    private String describe;
    private String price;
    private String pldPrice;
    private String productTip;

    public String getProductTip() {
        return productTip;
    }

    public void setProductTip(String productTip) {
        this.productTip = productTip;
    }



    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPldPrice() {
        return pldPrice;
    }

    public void setPldPrice(String pldPrice) {
        this.pldPrice = pldPrice;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
