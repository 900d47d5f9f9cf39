// Stand-in for lishide's RecyclerView library (com.lishide.recyclerview), written for this project,
// with only the members the app calls: leaves the given horizontal and vertical gaps (px) after each
// item.
package com.lishide.recyclerview.scroll;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mHorizontal, mVertical);
    }
}
