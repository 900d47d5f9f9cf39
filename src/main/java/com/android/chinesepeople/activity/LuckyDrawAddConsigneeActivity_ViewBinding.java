/*
 * Wires the add-consignee screen's views into LuckyDrawAddConsigneeActivity and routes taps on the
 * confirm button to its onViewClicked. The constructor looks up the title bar, three ClearEditText
 * fields and the confirm TextView in the source view and stores them on the target. unbind
 * reverses this and throws if it is called a second time.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.ClearEditText;
import com.android.chinesepeople.weight.TitleBar;

public class LuckyDrawAddConsigneeActivity_ViewBinding<T extends LuckyDrawAddConsigneeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener. target.tvConfirm is nulled first, so this
   * separate reference is the only way back to the view.
   */
  private View tvConfirmView;

  public LuckyDrawAddConsigneeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ceConsignee = Utils.findRequiredViewAsType(source, R.id.ce_consignee, "field 'ceConsignee'", ClearEditText.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.ce_phone, "field 'cePhone'", ClearEditText.class);
    target.ceAddress = Utils.findRequiredViewAsType(source, R.id.ce_address, "field 'ceAddress'", ClearEditText.class);
    // One lookup serves both the field and the click binding. findRequiredView throws if the id is
    // missing from the layout, and the quoted text names what needed it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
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
    // A second call finds target already null and throws, rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.ceConsignee = null;
    target.cePhone = null;
    target.ceAddress = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
