/*
 * Binds NearbyPreferentialActivity's titleBar and web_container fields to the views with ids
 * title_bar and web_container in source, using ButterKnife's Utils. unbind clears both fields and
 * the stored target.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class NearbyPreferentialActivity_ViewBinding<T extends NearbyPreferentialActivity> implements Unbinder {
  protected T target;

  public NearbyPreferentialActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.web_container = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'web_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.web_container = null;

    this.target = null;
  }
}
