/*
 * Connects RadioDownloadFragment's four @BindView fields to views found by id under a root view,
 * and clears those fields again on unbind. The constructor does all lookups at once, so any
 * missing id or wrong view type fails at bind time rather than later.
 */
package com.android.chinesepeople.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RadioDownloadFragment_ViewBinding<T extends RadioDownloadFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RadioDownloadFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the requested class;
    // the quoted text names the field in that error.
    target.allStartButton = Utils.findRequiredViewAsType(source, R.id.all_start_button, "field 'allStartButton'", TextView.class);
    target.allDeleteButton = Utils.findRequiredViewAsType(source, R.id.all_delete_button, "field 'allDeleteButton'", TextView.class);
    target.downloadingLayout = Utils.findRequiredViewAsType(source, R.id.downloading_layout, "field 'downloadingLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allStartButton = null;
    target.allDeleteButton = null;
    target.downloadingLayout = null;
    target.recycler = null;

    this.target = null;
  }
}
