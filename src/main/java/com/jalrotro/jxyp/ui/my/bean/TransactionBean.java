/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.jalrotro.jxyp.ui.my.bean;

public class TransactionBean {
}
