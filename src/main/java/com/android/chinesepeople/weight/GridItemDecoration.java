/*
 * Reserves space around grid cells in getItemOffsets and paints that same space in onDraw, so
 * lines fill exactly the gaps. Column gaps are split between neighbouring cells so every cell
 * gives up the same width, and the bottom line is left off the last row unless showLastLine is
 * set. onDraw calls getItemOffsets again for each visible child to learn where to paint. Sizes and
 * colour come from resources through the Builder.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Coloured lines between the cells of a grid: horizontal lines under each row (the last row's only
 * with showLastLine) and vertical lines between columns. Built with {@link Builder}.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
    }

    /**
     * Any layout manager other than GridLayoutManager is treated as one column, so only the lines
     * under rows are reserved.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    /**
     * Finds the first position of the last row, counting each item as one cell: with 9 items in 3
     * columns, 9 - (8 % 3) - 1 = 6, so positions 6 to 8; with 10 items, 10 - 0 - 1 = 9, so only
     * position 9.
     */
    private boolean isLastRow(int position, int spanCount, int itemCount) {
        int lastRowStart = itemCount - ((itemCount - 1) % spanCount) - 1;
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // With a 12 px gap and 3 columns, columns get left/right of 0/8, 4/4 and 8/0: every cell
        // gives up 8 px, and each inner gap is 8 + 4 = 12 px.
        outRect.left = column * mVerticalSpan / spanCount;
        outRect.right = mVerticalSpan - (column + 1) * mVerticalSpan / spanCount;
        boolean last = isLastRow(position, spanCount, state.getItemCount());
        outRect.bottom = last && !mShowLastLine ? 0 : mHorizontalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Offsets are worked out again for each child, so the painted lines match the space
            // reserved for it.
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // The row line is widened over the cell's side offsets so it also runs under the
            // column gaps.
            int left = child.getLeft() - offsets.left;
            int right = child.getRight() + offsets.right;
            if (offsets.bottom > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                // The right and left strips each fill a cell's own part of a column gap; together,
                // two neighbours fill the whole gap.
                c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
            }
            if (offsets.left > 0) {
                c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        /**
         * Colour defaults to white, and both spans to 0, which reserves and paints nothing.
         */
        private int mColor = 0xFFFFFFFF;
        private boolean mShowLastLine = true;

        public Builder(Context context) {
            mContext = context;
        }

        /** Height of the lines under the rows, from a dimension resource. */
        public Builder setHorizontalSpan(int dimenRes) {
            // getDimensionPixelSize gives a whole pixel count, at least 1 for a non-zero
            // dimension.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** Width of the lines between the columns, from a dimension resource. */
        public Builder setVerticalSpan(int dimenRes) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            mColor = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            mShowLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
