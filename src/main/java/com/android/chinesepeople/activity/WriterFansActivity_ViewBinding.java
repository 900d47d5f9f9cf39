/*
 * Binds the fans screen's title bar, nested scroll view and list from the given root view, and
 * stores them into the activity's fields by id. unbind() clears those fields and the stored
 * activity.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class WriterFansActivity_ViewBinding<T extends WriterFansActivity> implements Unbinder {
  protected T target;

  public WriterFansActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestscrollview'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.nestscrollview = null;
    target.recyclerView = null;

    this.target = null;
  }
}
