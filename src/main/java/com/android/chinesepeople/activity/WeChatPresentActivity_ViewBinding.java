/*
 * Assigns WeChatPresentActivity's title bar, amount label and submit button from source and
 * connects the button's debounced clicks to onViewClicked. Each lookup throws, naming the field,
 * when a view is missing or mistyped. unbind clears the fields and listener, and it fails if
 * called twice.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class WeChatPresentActivity_ViewBinding<T extends WeChatPresentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the submit button's listener.
   */
  private View view2131297582;

  public WeChatPresentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.maxCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.max_cash_withdrawal_amount, "field 'maxCashWithdrawalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.present_btn, "field 'presentBtn' and method 'onViewClicked'");
    target.presentBtn = Utils.castView(view, R.id.present_btn, "field 'presentBtn'", Button.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.maxCashWithdrawalAmount = null;
    target.presentBtn = null;

    view2131297582.setOnClickListener(null);
    view2131297582 = null;

    this.target = null;
  }
}
