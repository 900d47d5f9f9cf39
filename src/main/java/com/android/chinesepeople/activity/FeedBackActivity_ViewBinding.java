/*
 * Binds FeedBackActivity's view fields to views found in source and forwards clicks on
 * selectlayout and commit to the activity's click method. unbind reverses all of this and may run
 * only once per binding.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener later; the commit view has no matching field on the
   * activity, so this is the only reference to it here.
   */
  private View selectlayoutView;

  private View commitView;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectlayout, "field 'selectlayout' and method 'click'");
    target.selectlayout = Utils.castView(view, R.id.selectlayout, "field 'selectlayout'", RelativeLayout.class);
    selectlayoutView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'click'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.selectlayout = null;
    target.selectType = null;
    target.content = null;

    selectlayoutView.setOnClickListener(null);
    selectlayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
