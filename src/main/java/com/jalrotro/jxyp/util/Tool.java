/*
 * Small helpers: a dp-to-pixel conversion, a click debounce shared by all callers, and a Glide
 * image load with a default image.
 */
package com.jalrotro.jxyp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrotro.jxyp.R;

public class Tool {
    /**
     * Static and shared, so a click on one button counts against a quick later click on another.
     */
    private static long lastClickTime;

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True for a click within 500 ms of the one before.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // The same default image shows while loading and when the load fails.
        Glide.with(context).load(url).placeholder(R.drawable.image_default).error(R.drawable.image_default).into(imageView);
    }
}
