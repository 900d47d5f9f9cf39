/*
 * Connects the four view fields of FamousTeacherListFragment to a layout root and clears them
 * again. The constructor finds each id in source and assigns the typed view to the target's field;
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls the
 * same fields.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamousTeacherListFragment_ViewBinding<T extends FamousTeacherListFragment> implements Unbinder {
  protected T target;

  public FamousTeacherListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recommed_layout = Utils.findRequiredViewAsType(source, R.id.recommed_layout, "field 'recommed_layout'", LinearLayout.class);
    target.recommed_intro = Utils.findRequiredViewAsType(source, R.id.recommed_intro, "field 'recommed_intro'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartLayout = null;
    target.recycler = null;
    target.recommed_layout = null;
    target.recommed_intro = null;

    this.target = null;
  }
}
