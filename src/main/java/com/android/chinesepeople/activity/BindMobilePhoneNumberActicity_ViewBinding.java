/*
 * Binds BindMobilePhoneNumberActicity's eight view fields to the inflated layout and routes clicks
 * on close, get_code and go_login to its onViewClicked. The constructor looks up each view by
 * resource id and fails if one is missing or has the wrong type. It keeps the three clickable
 * views in fields so unbind can remove their listeners as well as null the activity's fields.
 * unbind may run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.maning.library.MClearEditText;

public class BindMobilePhoneNumberActicity_ViewBinding<T extends BindMobilePhoneNumberActicity> implements Unbinder {
  protected T target;

  /**
   * The close view, kept so unbind can clear its listener.
   */
  private View view2131296678;

  /**
   * The get_code view, kept so unbind can clear its listener.
   */
  private View view2131296993;

  /**
   * The go_login view, kept so unbind can clear its listener.
   */
  private View view2131297002;

  public BindMobilePhoneNumberActicity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296678 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
    target.telNumber = Utils.findRequiredViewAsType(source, R.id.tel_number, "field 'telNumber'", MClearEditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", MClearEditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_login, "field 'goLogin' and method 'onViewClicked'");
    target.goLogin = Utils.castView(view, R.id.go_login, "field 'goLogin'", LinearLayout.class);
    view2131297002 = view;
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
    // Calling unbind again finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.close = null;
    target.appIcon = null;
    target.telNumber = null;
    target.verificationCode = null;
    target.getCode = null;
    target.verificationCodeLayout = null;
    target.goLogin = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;

    this.target = null;
  }
}
