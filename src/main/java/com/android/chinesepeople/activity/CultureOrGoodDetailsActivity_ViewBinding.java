/*
 * Assigns the detail activity's title bar, its two frame layouts and its web view fields from
 * views found by id under the given root, and sets them back to null on unbind. A binding can be
 * cleared only once, because unbind throws when target is already null.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.ArticalWebView;
import com.android.chinesepeople.weight.TitleBar;

public class CultureOrGoodDetailsActivity_ViewBinding<T extends CultureOrGoodDetailsActivity> implements Unbinder {
  protected T target;

  public CultureOrGoodDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the layout or the view found
    // has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", FrameLayout.class);
    target.scroll_container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scroll_container'", FrameLayout.class);
    target.web_filechooser = Utils.findRequiredViewAsType(source, R.id.web_filechooser, "field 'web_filechooser'", ArticalWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing these fields lets the activity drop its references to the views, including the web
    // view, after unbinding.
    target.titleBar = null;
    target.root_layout = null;
    target.scroll_container = null;
    target.web_filechooser = null;

    this.target = null;
  }
}
