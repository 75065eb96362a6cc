/*
 * Holds only a fixed merchantNum value, with no constructor arguments or accessors.
 */
package com.jalrotro.jxyp.ui.my.bean;

public class MyPageParams {

    private String merchantNum = "jxyp";

}
