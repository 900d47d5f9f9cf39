/*
 * Connects the activity's views and clicks once its layout is inflated. The constructor looks up
 * the close, phone-login, weixin and qq image views, plus the loginParent scroll view and the
 * thirdLayout linear layout, inside source and stores them in the target's fields. It also gives
 * five views a debouncing click listener that forwards to the target's single onViewClicked
 * method. Each clickable view is kept in a private field so that unbind can detach its listener,
 * clear every target field and drop the target; a second unbind call throws.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class JverificateFailedActivity_ViewBinding<T extends JverificateFailedActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the close view so unbind can remove its click listener; the four view fields below do
   * the same for the other clickable views.
   */
  private View view2131755364;

  private View view2131755369;

  private View view2131755370;

  private View view2131755371;

  private View view2131755376;

  public JverificateFailedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source and puts this description in the
    // message, so a layout that lacks any bound id fails here rather than later.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_login, "field 'telLogin' and method 'onViewClicked'");
    target.telLogin = Utils.castView(view, R.id.tel_login, "field 'telLogin'", ImageView.class);
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onViewClicked'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
    target.qq = Utils.castView(view, R.id.qq, "field 'qq'", ImageView.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound only as fields and get no listener, so no view is kept for them in
    // this class.
    target.loginParent = Utils.findRequiredViewAsType(source, R.id.login_parent, "field 'loginParent'", NestedScrollView.class);
    target.thirdLayout = Utils.findRequiredViewAsType(source, R.id.third_layout, "field 'thirdLayout'", LinearLayout.class);
    // go_login gets a click handler but no field on the target, so only the listener is wired.
    view = Utils.findRequiredView(source, R.id.go_login, "method 'onViewClicked'");
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so this check makes a second call fail
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.telLogin = null;
    target.weixin = null;
    target.qq = null;
    target.loginParent = null;
    target.thirdLayout = null;

    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;

    this.target = null;
  }
}
