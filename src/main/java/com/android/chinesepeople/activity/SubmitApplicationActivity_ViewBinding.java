/*
 * Connects a SubmitApplicationActivity to its inflated views. The constructor looks up the title
 * bar and the lookup button by id in the given root view and routes button clicks to the
 * activity's click method; unbind drops those references again.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class SubmitApplicationActivity_ViewBinding<T extends SubmitApplicationActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the lookup button so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297373;

  @UiThread
  public SubmitApplicationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.lookup_theme, "method 'click'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    view2131297373.setOnClickListener(null);
    view2131297373 = null;

    this.target = null;
  }
}
