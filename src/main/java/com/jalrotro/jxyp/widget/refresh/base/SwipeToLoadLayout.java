/*
 * Watches vertical drags over its target child: a pull down while the target is at its top starts
 * a refresh, a pull up while it is at its bottom starts loading more. onInterceptTouchEvent
 * records the press point and takes the gesture once it passes the touch slop toward a free edge;
 * onTouchEvent then moves the target and decides on release. While refreshing or loadingMore is
 * true no new gesture is taken, until the owner clears the flag with setRefreshing(false) or
 * setLoadingMore(false).
 */
package com.jalrotro.jxyp.widget.refresh.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.jalrotro.jxyp.R;

/**
 * 子视图 R.id.swipe_target 为列表：在顶部下拉刷新，在底部上拉加载更多。
 */
public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing, loadingMore;
    private View target;
    private float startY;
    private final int touchSlop, threshold;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp in pixels; on a density 3 screen a release must land more than 180px from the press
        // point.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The touch handlers assume a child with this id exists.
        target = findViewById(R.id.swipe_target);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // The listener fires only on a change from false to true, so repeated setRefreshing(true)
        // calls refresh once; the flag is set first, so the listener already sees isRefreshing()
        // true.
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) onRefreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore;
        this.loadingMore = loadingMore;
        if (start && onLoadMoreListener != null) onLoadMoreListener.onLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The press point is shared with onTouchEvent, which measures the drag against it too.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) startY = e.getY();
        // Non-move events, and any move while a refresh or load runs, stay with the children.
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || refreshing || loadingMore) return false;
        float dy = e.getY() - startY;
        // Takes a move down past the slop with nothing above to scroll, or up past the slop with
        // nothing below; with a slop of 24, dy 30 at the list top is taken.
        return dy > touchSlop && !target.canScrollVertically(-1) || dy < -touchSlop && !target.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - startY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The target follows the finger at half speed, so a 300px drag shifts it 150px.
                target.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
                // A release past the threshold toward a free edge starts the matching action, then
                // falls into CANCEL so the target snaps back.
                if (dy > threshold && !target.canScrollVertically(-1)) setRefreshing(true);
                else if (dy < -threshold && !target.canScrollVertically(1)) setLoadingMore(true);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0);
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
