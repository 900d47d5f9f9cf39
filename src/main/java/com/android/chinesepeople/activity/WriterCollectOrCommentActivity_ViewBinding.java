/*
 * Looks up the title bar, scroll container and list of a WriterCollectOrCommentActivity by id and
 * writes them into its fields; unbind nulls them. No listeners are attached here, so unbinding
 * only clears fields.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class WriterCollectOrCommentActivity_ViewBinding<T extends WriterCollectOrCommentActivity> implements Unbinder {
  protected T target;

  public WriterCollectOrCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestscrollview'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so any repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.nestscrollview = null;
    target.recyclerView = null;

    this.target = null;
  }
}
