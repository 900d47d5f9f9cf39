/*
 * Connects RelativesActivity's two @BindView fields to views inside the given source view, and
 * clears them again in unbind.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RelativesActivity_ViewBinding<T extends RelativesActivity> implements Unbinder {
  protected T target;

  public RelativesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another type makes ButterKnife throw
    // instead of leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.xRecyclerView = null;

    this.target = null;
  }
}
