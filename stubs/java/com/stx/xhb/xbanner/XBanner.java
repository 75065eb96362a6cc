// Stand-in for the XBanner carousel view (com.stx.xhb.xbanner), written from this app's callers.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One ImageView per model, one shown at a time; auto play advances every few seconds. */
public class XBanner extends FrameLayout {
    private static final long INTERVAL = 3000;
    private List<?> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, int position);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The tips are ignored in this stub; the library shows them as titles over the banner.
     */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        build();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Pages change here only by auto play; the library also lets the user swipe between them.
     */
    private void build() {
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            page.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, position);
            });
            addView(page, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (adapter != null) adapter.loadBanner(this, models.get(i), page, i);
        }
        show(0);
    }

    private void show(int index) {
        current = models.isEmpty() ? 0 : index % models.size();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }
}
