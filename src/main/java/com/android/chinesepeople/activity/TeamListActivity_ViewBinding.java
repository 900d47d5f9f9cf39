/*
 * Binds TeamListActivity's title bar and recycler from the given root view by id, throwing if
 * either is missing or of the wrong type. unbind nulls both fields and throws if called a second
 * time; with no click bindings, nothing else needs releasing.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;

public class TeamListActivity_ViewBinding<T extends TeamListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeamListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", HeaderRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recycler = null;

    this.target = null;
  }
}
