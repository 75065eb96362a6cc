/*
 * Empty outer class with an empty nested ItemBean, and neither holds values.
 */
package com.jalrotro.jxyp.ui.lend.bean;

public class BigQueryAccountBean {
    public static class ItemBean {
    }
}
