/*
 * Empty class with no fields or methods to hold data.
 */
package com.jalrotro.jxyp.ui.authentication.bean;

public class ImageDataBean {
}
