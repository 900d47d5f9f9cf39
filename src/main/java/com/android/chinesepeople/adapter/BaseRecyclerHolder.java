/*
 * Provides a RecyclerView holder that caches child views by id in a SparseArray, so each
 * findViewById runs once per holder. Callers create it through getRecyclerHolder. The setters
 * fetch a view through getView, apply text, a resource, a bitmap or a URL loaded by
 * GlideImgManager, and return the holder so calls can be chained.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.utils.GlideImgManager;

/**
 * 泛型的ViewHolder
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private Context context;
    private SparseArray<View> views;

    /**
     * The constructor is private, so holders are created through getRecyclerHolder.
     */
    private BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // The starting capacity of 8 is only a sizing hint; the array grows as more ids are
        // cached.
        views = new SparseArray<View>(8);
    }

    public static BaseRecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new BaseRecyclerHolder(context, itemView);
    }

    public SparseArray<View> getViews() {
        return this.views;
    }

    /**
     * The first call for an id runs findViewById and caches the result; later calls return the
     * cached view. A null lookup is also stored, but since get then returns null again, that id is
     * looked up again on the next call.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public BaseRecyclerHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseRecyclerHolder setImageResource(int viewId, int imgResId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(imgResId);
        return this;
    }

    public BaseRecyclerHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    /**
     * This overload loads with the caller's context; the two-argument version below uses the
     * context given at creation.
     */
    public BaseRecyclerHolder setImageByUrl(Context context, int viewId, String imgUrl) {
        ImageView imageView = getView(viewId);
        GlideImgManager.loadImage(context, imgUrl, imageView);
        return this;
    }

    public BaseRecyclerHolder setImageByUrl(int viewId, String imgUrl) {
        ImageView imageView = getView(viewId);
        GlideImgManager.loadImage(context, imgUrl, imageView);
        return this;
    }

}
