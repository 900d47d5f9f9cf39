/*
 * Reserves a gap beside each list item in getItemOffsets and fills that same gap with a grey
 * rectangle in onDraw, so the two methods must agree on orientation and size. Both read the
 * orientation fixed at construction, and any value other than HORIZONTAL takes the vertical-line
 * branch.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One-pixel grey divider for a list. LinearLayoutManager.HORIZONTAL draws horizontal lines under
 * the items of a vertical list; VERTICAL draws vertical lines to the right of each item.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final int mDividerSize;

    public RecyclerViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        // Half the display density, truncated and at least 1: density 2.0 or 3.0 gives 1 px, while
        // density 4.0 gives 2 px.
        mDividerSize = Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2));
        mPaint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every attached child gets a line, the last one included, each drawn in the gap reserved
        // below it or to its right, past its margin.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
