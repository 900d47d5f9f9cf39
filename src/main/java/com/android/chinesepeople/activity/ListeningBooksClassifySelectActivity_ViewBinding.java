/*
 * Binds the five views of ListeningBooksClassifySelectActivity with Butter Knife. The constructor
 * finds each required id under source, casts it and stores it in the target's field, and it throws
 * if an id is missing or the class does not match.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListeningBooksClassifySelectActivity_ViewBinding<T extends ListeningBooksClassifySelectActivity> implements Unbinder {
  protected T target;

  public ListeningBooksClassifySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // No listeners are attached here, so unbind has only fields to clear.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvClassifySelect = Utils.findRequiredViewAsType(source, R.id.rv_classify_select, "field 'rvClassifySelect'", RecyclerView.class);
    target.rvCostTypeSelect = Utils.findRequiredViewAsType(source, R.id.rv_cost_type_select, "field 'rvCostTypeSelect'", RecyclerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException; otherwise the five fields
    // and target are set to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.rvClassifySelect = null;
    target.rvCostTypeSelect = null;
    target.rvClassify = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
