/*
 * Assigns the listing screen's title bar and list view from a given layout root into the
 * activity's fields, and unbind sets them back to null.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;

public class BroadLisBackActivity_ViewBinding<T extends BroadLisBackActivity> implements Unbinder {
  protected T target;

  public BroadLisBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.back_lis_lv = Utils.findRequiredViewAsType(source, R.id.back_lis_lv, "field 'back_lis_lv'", ListViewInScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null at its end, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.back_lis_lv = null;

    this.target = null;
  }
}
