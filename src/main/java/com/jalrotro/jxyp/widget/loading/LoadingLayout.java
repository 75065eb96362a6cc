/*
 * Switches between the XML children, which form the content, and a generated status panel.
 * setStatus first removes any earlier panel and shows the children only for status 0. For any
 * other status it adds a centred full-size panel: a spinner for status 4, or a message with a
 * reload button otherwise. The reload button forwards to the listener set through
 * setOnReloadListener.
 */
package com.jalrotro.jxyp.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载状态布局：XML 子视图为内容。状态 0 内容，2 错误，3 无网络，4 加载中。
 */
public class LoadingLayout extends FrameLayout {
    private OnReloadListener onReloadListener;
    /**
     * Shown for any non-zero status other than 3 and 4; empty until setErrorText is called.
     */
    private String errorText = "";
    private View statusView;

    public interface OnReloadListener {
        void onReload(View v);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout setErrorText(String text) {
        errorText = text;
        return this;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public void setStatus(int status) {
        // Removing the old panel first means repeated calls leave at most one panel.
        if (statusView != null) removeView(statusView);
        statusView = null;
        // This runs after the panel is removed, so only the XML children are toggled.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(status == 0 ? VISIBLE : GONE);
        if (status == 0) return;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        if (status == 4) {
            box.addView(new ProgressBar(getContext()));
        } else {
            TextView text = new TextView(getContext());
            text.setText(status == 3 ? "网络不可用" : errorText);
            box.addView(text);
            Button reload = new Button(getContext());
            reload.setText("重新加载");
            // The listener is read at click time, so one set after setStatus still applies.
            reload.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
            box.addView(reload);
        }
        statusView = box;
        addView(box, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
