/*
 * Binds the activity's three views by id: the constructor looks each one up in source and writes
 * it into the matching field of target, and unbind clears those fields and drops target.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitShareRecordActivity_ViewBinding<T extends VisitShareRecordActivity> implements Unbinder {
  protected T target;

  public VisitShareRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or of another type, and its message names the
    // field given here.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartLayout = null;
    target.titleBar = null;
    target.recycler = null;

    this.target = null;
  }
}
