/*
 * getItemOffsets reserves size pixels below each item, and size pixels to its right unless the
 * item ends a row. onDraw asks getItemOffsets again for each visible child and paints those
 * strips. Layout managers other than GridLayoutManager count as one column, so lists get only the
 * bottom line.
 */
package com.android.chinesepeople.weight.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Light grey lines of the given thickness (pixels) under every item and, in a grid, between the
 * columns.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context, int size) {
        this.size = size;
        paint.setColor(0xFFEEEEEE);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        // With 3 spans, positions 2, 5 and 8 end rows and get no right gap. With one span, (p + 1)
        // % 1 is 0, so no item gets one. A view with no adapter position gets only the bottom gap.
        boolean lastColumn = position < 0 || (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            // The bottom strip reaches past the right edge by offsets.right, which fills the
            // corner where the two strips meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + offsets.right,
                    child.getBottom() + offsets.bottom, paint);
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right,
                        child.getBottom(), paint);
            }
        }
    }
}
