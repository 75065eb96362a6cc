/*
 * A vertical LinearLayout that wraps a subclass-made view and turns a downward drag into a refresh
 * request. onInterceptTouchEvent claims the gesture once the finger moves past the touch slop
 * while the view is at its top and no refresh is running. onTouchEvent then shifts the view by
 * half the drag and, on release past the threshold, sets refreshing and calls the listener.
 * refreshing stays true until onRefreshComplete, which blocks further pulls.
 */
package com.jalrotro.jxyp.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新：内容在顶部时向下拖过阈值即进入刷新并通知监听。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    protected final T mRefreshableView;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private float startY;
    private final int touchSlop, threshold;

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // createRefreshableView runs from this constructor, before subclass fields are
        // initialised, so it must not depend on them.
        mRefreshableView = createRefreshableView(context);
        // Calls LinearLayout's addView directly, so no override of addView is involved in placing
        // the inner view.
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The threshold is 60 dp in pixels, for example 180 px at density 3.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    protected abstract T createRefreshableView(Context context);

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) startY = e.getY();
        // canScrollVertically(-1) returning false means the content is already at its top.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && e.getY() - startY > touchSlop && !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Upward movement clamps to 0, so the view never moves above its rest position.
        float dy = Math.max(0, e.getY() - startY);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The view follows half the finger travel: a 200 px drag shifts it by 100 px.
                mRefreshableView.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
                // The full drag, not the halved shift, is compared with the threshold.
                if (dy > threshold && !refreshing) {
                    refreshing = true;
                    if (onRefreshListener != null) onRefreshListener.onRefresh(this);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Reached on both release and cancel, snapping the view back to rest.
                mRefreshableView.setTranslationY(0);
                break;
        }
        // Every event is consumed, so the rest of the gesture keeps arriving here after
        // interception.
        return true;
    }
}
