/*
 * Callback fired by SwipeToLoadLayout when loading more starts.
 */
package com.jalrotro.jxyp.widget.refresh.base;

public interface OnLoadMoreListener {
    void onLoadMore();
}
