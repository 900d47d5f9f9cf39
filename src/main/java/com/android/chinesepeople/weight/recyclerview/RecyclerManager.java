/*
 * Static helpers that give a RecyclerView a linear or grid layout manager, or add divider and
 * spacing decorations. Each call changes only the view passed in. Decorations pile up, so calling
 * an add method twice draws two decorations.
 */
package com.android.chinesepeople.weight.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.readystatesoftware.chuck.internal.support.DividerItemDecoration;

public class RecyclerManager {
    /**
     * Only LinearLayoutManager.VERTICAL selects vertical. Any other value gives a horizontal list.
     */
    public static void LinearLayoutManager(Context context, RecyclerView recyclerView, int recycler_orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        if (recycler_orientation == LinearLayoutManager.VERTICAL) {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * spanCount is the number of columns in a vertical grid, or the number of rows in a horizontal
     * one.
     */
    public static void GridLayoutManager(Context context, RecyclerView recyclerView, int spanCount, boolean isVertical) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        if (isVertical) {
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        } else {
            gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public static void addItemDecoration(Context context, RecyclerView recyclerView) {
        // Uses the chuck library's divider, set up for a vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST));
    }

    public static void addItemDecoration(RecyclerView recyclerView, int height, int color) {
        // The height and color arguments go straight into the divider builder.
        recyclerView.addItemDecoration(RecyclerViewCommonDivider.builder()
                .color(color)
                .height(height)
                .footerCount(-1)
                .build());
    }

    /**
     * Works like the three-argument version with the height fixed at 2.
     */
    public static void addItemDecoration(RecyclerView mRecyclerView, int color) {
        mRecyclerView.addItemDecoration(RecyclerViewCommonDivider.builder()
                .color(color)
                .height(2)
                .footerCount(-1)
                .build());
    }

    public static void addSpacesItemDecoration(RecyclerView mRecyclerView, int space) {
        // Gaps of the given size come from SpacesItemDecoration.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(space));
    }
}
