/*
 * Connects the title bar and recycler of AuditingCharacterActivity to its fields and clears them
 * on unbind. Each lookup throws an exception naming the field if the view is missing or has
 * another type.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AuditingCharacterActivity_ViewBinding<T extends AuditingCharacterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuditingCharacterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mrecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mrecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mrecycler = null;

    this.target = null;
  }
}
