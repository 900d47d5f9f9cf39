/*
 * Assigns WriterPushArticleFragment's recyclerView and nestscrollview from the given root view,
 * and clears them in unbind, which may run only once per binding.
 */
package com.android.chinesepeople.fragments;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while binding.
 */
public class WriterPushArticleFragment_ViewBinding<T extends WriterPushArticleFragment> implements Unbinder {
  protected T target;

  public WriterPushArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.nestscrollview = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
