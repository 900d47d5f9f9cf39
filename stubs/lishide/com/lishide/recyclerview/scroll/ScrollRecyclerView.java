// Stand-in for lishide's RecyclerView library (com.lishide.recyclerview), written for this project,
// with only the members the app calls: a RecyclerView that smoothly scrolls a child that takes focus
// to the middle of the list.
package com.lishide.recyclerview.scroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (child == null || getLayoutManager() == null) {
            return;
        }
        if (getLayoutManager().canScrollHorizontally()) {
            smoothScrollBy((child.getLeft() + child.getRight() - getWidth()) / 2, 0);
        } else {
            smoothScrollBy(0, (child.getTop() + child.getBottom() - getHeight()) / 2);
        }
    }
}
