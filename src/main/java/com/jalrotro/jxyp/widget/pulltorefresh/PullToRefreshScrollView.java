/*
 * Wraps a plain ScrollView as the refreshable view of the pull-to-refresh base and sends every
 * child added to this view into that ScrollView, so the children scroll inside it.
 */
package com.jalrotro.jxyp.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 下拉刷新的 ScrollView：XML 中声明的子视图放进内部的 ScrollView。
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        return new ScrollView(context) {
            // 子视图高度不设上限，其中的 RecyclerView 才排出全部行
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                // Only the height spec is replaced; width keeps the parent's spec and usage, so a
                // child that wants 2000px in a 400px ScrollView is measured at 2000px and scrolls.
                super.measureChildWithMargins(child, widthSpec, widthUsed, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
        };
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The index is dropped, so children are appended to the ScrollView in the order they
        // arrive, as the layout inflater adds the XML children.
        mRefreshableView.addView(child, params);
    }
}
