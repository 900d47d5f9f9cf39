/*
 * Connects the title bar and WebView of BannerWebActivity to its fields and clears them on unbind.
 * Each lookup throws an exception naming the field if the view is missing or has another type.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class BannerWebActivity_ViewBinding<T extends BannerWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BannerWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.details_web = Utils.findRequiredViewAsType(source, R.id.details_web, "field 'details_web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.details_web = null;

    this.target = null;
  }
}
