/*
 * Connects the layout of CreatThemeSuccessActivity to its fields through butterknife. The
 * constructor finds the title bar, code row and code text by id and sends taps on the lookup_theme
 * view to click. unbind undoes both steps.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CreatThemeSuccessActivity_ViewBinding<T extends CreatThemeSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can take the listener off the same view.
   */
  private View view2131297373;

  public CreatThemeSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.codeLinear = Utils.findRequiredViewAsType(source, R.id.code_linear, "field 'codeLinear'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lookup_theme, "method 'click'");
    view2131297373 = view;
    // The debouncing listener ignores taps that come too soon after the previous one, so a quick
    // double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.codeLinear = null;
    target.code = null;

    // The listener is removed before the field is cleared, because this field is the only handle
    // on the view.
    view2131297373.setOnClickListener(null);
    view2131297373 = null;

    this.target = null;
  }
}
