/*
 * Runs every touch the RecyclerView sees through a gesture detector and, on a single tap over a
 * row, calls onItemClick with that row's holder and adapter position. Subclasses override
 * onItemClick to act on the tap.
 */
package com.android.chinesepeople.weight;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Item touch listener that turns a single tap on a row of the RecyclerView into
 * {@link #onItemClick(RecyclerView.ViewHolder, int)}.
 */
public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final GestureDetectorCompat mGestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Finds the row under the tap point in the RecyclerView's own coordinates;
                        // a tap on empty space gives null and is ignored.
                        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                            int position = vh.getAdapterPosition();
                            // NO_POSITION is skipped; it occurs when the row's item is no longer
                            // known to the adapter, e.g. during an update before relayout.
                            if (position != RecyclerView.NO_POSITION) {
                                onItemClick(vh, position);
                            }
                        }
                        return true;
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events are fed to the detector but never claimed, so scrolling and the rows' own click
        // handling keep working alongside tap detection.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Called for a tap on the row at the adapter position. */
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
    }
}
