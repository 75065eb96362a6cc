/*
 * Reserves one pixel after each item of a linear list and paints it light grey: below items in a
 * vertical list, right of items in a horizontal one. The offsets make the room and onDraw fills it
 * from each child's edges.
 */
package com.jalrotro.jxyp.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目之间 1px 分割线；orientation 为列表方向（LinearLayoutManager.VERTICAL / HORIZONTAL）。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final boolean vertical;

    public DividerItemDecoration(Context context, int orientation) {
        // Any orientation value other than VERTICAL is treated as horizontal.
        vertical = orientation == LinearLayoutManager.VERTICAL;
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the extra pixel on its bottom or right edge.
        outRect.set(0, 0, vertical ? 0 : 1, vertical ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // Fills the reserved pixel row under the child, from its left to its right edge; the
            // horizontal branch fills the pixel column to its right.
            if (vertical) c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + 1, paint);
            else c.drawRect(v.getRight(), v.getTop(), v.getRight() + 1, v.getBottom(), paint);
        }
    }
}
