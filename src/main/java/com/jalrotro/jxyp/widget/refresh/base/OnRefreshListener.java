/*
 * Callback fired by SwipeToLoadLayout when a refresh starts.
 */
package com.jalrotro.jxyp.widget.refresh.base;

public interface OnRefreshListener {
    void onRefresh();
}
