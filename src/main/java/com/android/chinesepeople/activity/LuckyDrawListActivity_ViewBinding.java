/*
 * Binds the title bar, refresh layout and recycler view of the draw-list layout into
 * LuckyDrawListActivity. It makes no click bindings, so unbind only nulls the three fields and
 * clears target.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LuckyDrawListActivity_ViewBinding<T extends LuckyDrawListActivity> implements Unbinder {
  protected T target;

  public LuckyDrawListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if any of these ids is missing or holds a view of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
