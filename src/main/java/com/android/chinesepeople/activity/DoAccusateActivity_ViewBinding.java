/*
 * Butter Knife binder for DoAccusateActivity. It assigns three view fields and makes the submit
 * button call onViewClicked through a DebouncingOnClickListener, which drops extra clicks that
 * arrive before its reset runs. unbind clears the fields and the listener.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class DoAccusateActivity_ViewBinding<T extends DoAccusateActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131297937;

  public DoAccusateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.accusate_edittext = Utils.findRequiredViewAsType(source, R.id.accusate_edittext, "field 'accusate_edittext'", EditText.class);
    target.linear_container = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linear_container'", LinearLayout.class);
    // Throws if the layout has no submit view.
    view2131297937 = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297937.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.accusate_edittext = null;
    target.linear_container = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
  }
}
