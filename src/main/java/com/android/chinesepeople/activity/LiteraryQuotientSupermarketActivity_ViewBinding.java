/*
 * Looks up the title bar, the ArticalWebView and the FrameLayout container in the given source
 * view and stores them straight into the activity's fields, then nulls those fields and its own
 * target reference on unbind so a released activity keeps no view references through this binder.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.ArticalWebView;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while
 * binding.
 */
public class LiteraryQuotientSupermarketActivity_ViewBinding<T extends LiteraryQuotientSupermarketActivity> implements Unbinder {
  protected T target;

  public LiteraryQuotientSupermarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webFileChooser = Utils.findRequiredViewAsType(source, R.id.web_file_chooser, "field 'webFileChooser'", ArticalWebView.class);
    target.scroll_container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scroll_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.webFileChooser = null;
    target.scroll_container = null;

    this.target = null;
  }
}
