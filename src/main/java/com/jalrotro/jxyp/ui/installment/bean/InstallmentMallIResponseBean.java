/*
 * Empty outer class with an empty nested IndexItemListBean, and neither holds data.
 */
package com.jalrotro.jxyp.ui.installment.bean;

public class InstallmentMallIResponseBean {
    public static class IndexItemListBean {
    }
}
