/*
 * Empty bean: it declares no fields or methods.
 */
package com.jalrotro.jxyp.ui.advertising.bean;

public class AdvertisingBean {
}
