/*
 * Assigns AuditingFragment's recycler and smartLayout from the given root view, and clears them in
 * unbind, which may run only once per binding.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while binding.
 */
public class AuditingFragment_ViewBinding<T extends AuditingFragment> implements Unbinder {
  protected T target;

  public AuditingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.smartLayout = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
