/*
 * Assigns the five view fields of ChargeOrTianSuccessActivity from its layout and routes clicks on
 * the compelate view to onViewClicked. unbind nulls those fields, removes the click listener and
 * releases the target, and it throws if it is called a second time.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class ChargeOrTianSuccessActivity_ViewBinding<T extends ChargeOrTianSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view2131296731;

  public ChargeOrTianSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.txje = Utils.findRequiredViewAsType(source, R.id.txje, "field 'txje'", TextView.class);
    target.mbwz = Utils.findRequiredViewAsType(source, R.id.mbwz, "field 'mbwz'", TextView.class);
    target.xxts = Utils.findRequiredViewAsType(source, R.id.xxts, "field 'xxts'", TextView.class);
    // The compelate view is wired for clicks but not stored in any field.
    view = Utils.findRequiredView(source, R.id.compelate, "method 'onViewClicked'");
    view2131296731 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so one tap starts
    // WalletActivity once.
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
    // A second unbind fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.result = null;
    target.txje = null;
    target.mbwz = null;
    target.xxts = null;

    view2131296731.setOnClickListener(null);
    view2131296731 = null;

    this.target = null;
  }
}
