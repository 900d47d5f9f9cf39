/*
 * Fills RadioAreaListActivity's title bar and grid fields from the given root view and fails if
 * either view is missing. unbind nulls both fields and the target, and a second call throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.GridViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;

public class RadioAreaListActivity_ViewBinding<T extends RadioAreaListActivity> implements Unbinder {
  protected T target;

  /**
   * No click wiring happens here; the activity sets up grid taps itself in initData.
   */
  public RadioAreaListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.state_grid = Utils.findRequiredViewAsType(source, R.id.state_grid, "field 'state_grid'", GridViewInScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.state_grid = null;

    this.target = null;
  }
}
