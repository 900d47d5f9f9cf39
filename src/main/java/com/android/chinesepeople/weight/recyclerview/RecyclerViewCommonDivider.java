/*
 * A Builder collects color, height, width and footer count, all 0 until set, and build copies them
 * once into final fields. getItemOffsets derives each item's gaps from its adapter position and
 * the layout manager. onDraw calls it again for every visible child and paints each strip that
 * came out non-zero.
 */
package com.android.chinesepeople.weight.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Coloured gaps between RecyclerView items, built with {@link #builder()}: height pixels under
 * each item and width pixels to the right of each item (in a grid, between columns only). The
 * last footerCount items get no gap under them; a negative count (or 0) leaves none out.
 */
public class RecyclerViewCommonDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int width;
    private final int footerCount;

    private RecyclerViewCommonDivider(Builder builder) {
        paint.setColor(builder.color);
        height = builder.height;
        width = builder.width;
        // Negative footer counts become 0, so no item loses its bottom gap.
        footerCount = Math.max(0, builder.footerCount);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offsets; in onDraw the Rect is already empty
        // thanks to setEmpty.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            // The column comes from the position, which assumes every item takes one span.
            int column = position % spanCount;
            // Splits width so each column gives up the same total and the gaps between columns add
            // up to width. For width 30 and 3 spans, columns get left/right 0/20, 10/10 and 20/0;
            // each loses 20, and each gap is 20 + 10 = 30.
            outRect.left = column * width / spanCount;
            outRect.right = width - (column + 1) * width / spanCount;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // Horizontal lists get width after every item, the last one included; vertical lists
            // get no side gap.
            outRect.right = width;
        }
        // With 10 items and footerCount 2, positions 0 to 7 get a bottom gap and 8 and 9 do not.
        if (position < state.getItemCount() - footerCount) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            // left and right include the side offsets, so the bottom strip also covers the
            // corners.
            int left = child.getLeft() - offsets.left;
            int right = child.getRight() + offsets.right;
            if (offsets.bottom > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.left > 0) {
                c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
            if (offsets.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
            }
            // getItemOffsets sets only some fields and may return early, so without this reset the
            // next child would inherit this one's offsets.
            offsets.setEmpty();
        }
    }

    public static class Builder {
        private int color;
        private int height;
        private int width;
        private int footerCount;

        /**
         * Each setter returns the builder so calls can be chained before build().
         */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder footerCount(int footerCount) {
            this.footerCount = footerCount;
            return this;
        }

        public RecyclerViewCommonDivider build() {
            return new RecyclerViewCommonDivider(this);
        }
    }
}
