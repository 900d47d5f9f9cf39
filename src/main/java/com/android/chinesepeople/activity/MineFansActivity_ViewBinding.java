/*
 * Looks up the title bar, the SmartRefreshLayout and the recycler in source and assigns them to
 * the matching MineFansActivity fields; unbind sets those fields back to null. Each lookup is
 * required, so a layout missing one of these ids fails at construction.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFansActivity_ViewBinding<T extends MineFansActivity> implements Unbinder {
  protected T target;

  public MineFansActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.smartRefreshLayout = null;
    target.recycler = null;

    this.target = null;
  }
}
