/*
 * Generic class with a type parameter T but no fields or methods.
 */
package com.jalrotro.jxyp.ui.installment.bean;

public class PageBean<T> {
}
