/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner), written for this project:
 * only the members the app calls.
 */
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One banner page: a RecyclerView holder that finds its views in initView, called from the
 * constructor, and shows one data item in updateUI.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
