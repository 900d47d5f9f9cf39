/*
 * Assigns the activity's web view, title bar and progress bar fields from views found by id under
 * source, and on unbind sets those fields and the stored target to null.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while binding.
 */
public class ShowBusinessCardActivity_ViewBinding<T extends ShowBusinessCardActivity> implements Unbinder {
  protected T target;

  public ShowBusinessCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.htmlprogessbar = Utils.findRequiredViewAsType(source, R.id.htmlprogessbar, "field 'htmlprogessbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once per binder; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.titleBar = null;
    target.htmlprogessbar = null;

    // Clearing the target last is what lets the check above detect a repeated call.
    this.target = null;
  }
}
