/*
 * Finds the title bar and XRecyclerView of CareColumnActivity by id in the given root view and
 * sets its fields, failing if either is missing. unbind clears them and the target.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CareColumnActivity_ViewBinding<T extends CareColumnActivity> implements Unbinder {
  protected T target;

  public CareColumnActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.xRecyclerView = null;

    this.target = null;
  }
}
