/*
 * Connects WalletChargeActivity's fields to views found in source and routes confirm-button clicks
 * to onViewClicked. Each lookup throws if the id is missing or has the wrong type, and the message
 * names the affected field. unbind clears the fields and the click listener; a second call throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class WalletChargeActivity_ViewBinding<T extends WalletChargeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the confirm button so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view2131296700;

  public WalletChargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.inputEdittext = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEdittext'", EditText.class);
    target.pay_radiogroup = Utils.findRequiredViewAsType(source, R.id.pay_radiogroup, "field 'pay_radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.comfirm_charge, "field 'comfirmCharge' and method 'onViewClicked'");
    target.comfirmCharge = Utils.castView(view, R.id.comfirm_charge, "field 'comfirmCharge'", Button.class);
    view2131296700 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so one tap
    // submits once.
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
    // Bindings can be cleared only once; target is nulled at the end of unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root_layout = null;
    target.titleBar = null;
    target.inputEdittext = null;
    target.pay_radiogroup = null;
    target.comfirmCharge = null;

    view2131296700.setOnClickListener(null);
    view2131296700 = null;

    this.target = null;
  }
}
