/*
 * Looks up the title bar, list and empty-state layout of a WorkOrProjectActivity by id and stores
 * them in its fields; unbind nulls them again. There are no click listeners, so the binding keeps
 * no views of its own.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class WorkOrProjectActivity_ViewBinding<T extends WorkOrProjectActivity> implements Unbinder {
  protected T target;

  public WorkOrProjectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once; after that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
