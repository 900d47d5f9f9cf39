/*
 * Binds AddJudgeActivity's views from a root view using Butter Knife. The constructor stores the
 * title bar, phone input, user row, avatar and name views in the activity's fields. It also sends
 * clicks on the search button and the indicator to the activity's one onViewClicked handler. Both
 * clicked views are kept so unbind can detach their listeners, and unbind can run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AddJudgeActivity_ViewBinding<T extends AddJudgeActivity> implements Unbinder {
  protected T target;

  private View view2131297782;

  private View view2131297129;

  public AddJudgeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has a different type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view2131297782 = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator, "method 'onViewClicked'");
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.inputPhone = null;
    target.ll_user = null;
    target.avatar = null;
    target.name = null;

    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;

    this.target = null;
  }
}
