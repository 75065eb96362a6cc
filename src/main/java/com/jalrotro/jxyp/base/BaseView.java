/*
 * Loading and error callbacks that presenters make on their views.
 */
package com.jalrotro.jxyp.base;

public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorMsg(String msg, String tag);
}
