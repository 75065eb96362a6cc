/*
 * Empty class with no members and no data.
 */
package com.jalrotro.jxyp.ui.lend.bean;

public class ConfirmLoanBean {
}
