/*
 * Connects PointsDetailActivity's three @BindView fields to views under a given root, and clears
 * them again. The constructor looks each field up by id with Utils.findRequiredViewAsType, which
 * throws if the view is absent or of another type. unbind nulls the fields and the stored target,
 * so a second unbind throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsDetailActivity_ViewBinding<T extends PointsDetailActivity> implements Unbinder {
  protected T target;

  public PointsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.smartRefreshLayout = null;
    target.recycler = null;

    this.target = null;
  }
}
