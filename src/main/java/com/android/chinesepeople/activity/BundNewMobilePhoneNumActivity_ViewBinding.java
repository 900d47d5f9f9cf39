/*
 * Binds the phone-binding screen's views to its fields and routes clicks on the code button and
 * the next button to onViewClicked, which tells them apart by view id. Each lookup throws if the
 * id is missing or the view has another type. The two clickable views are kept so unbind can
 * remove their listeners; unbind then clears every field and the target, and a second call throws
 * IllegalStateException.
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
import com.maning.library.MClearEditText;

public class BundNewMobilePhoneNumActivity_ViewBinding<T extends BundNewMobilePhoneNumActivity> implements Unbinder {
  protected T target;

  private View getVerifyNumberView;

  private View nextBtnView;

  public BundNewMobilePhoneNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_verify_number, "field 'getVerifyNumber' and method 'onViewClicked'");
    target.getVerifyNumber = Utils.castView(view, R.id.get_verify_number, "field 'getVerifyNumber'", TextView.class);
    getVerifyNumberView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still
    // pending, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.verify_number, "field 'verifyNumber'", MClearEditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.phoneNumber = null;
    target.getVerifyNumber = null;
    target.verifyNumber = null;
    target.nextBtn = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into a cleared target.
    getVerifyNumberView.setOnClickListener(null);
    getVerifyNumberView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
