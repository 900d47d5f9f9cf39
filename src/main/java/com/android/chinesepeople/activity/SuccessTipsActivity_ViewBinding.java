/*
 * Connects a SuccessTipsActivity to its inflated views. The constructor resolves six views by id
 * into the activity's fields, then the back button, which is both stored in a field and given a
 * click listener that calls onViewClicked. unbind reverses this by nulling every field and
 * removing the listener, and it can run only once.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class SuccessTipsActivity_ViewBinding<T extends SuccessTipsActivity> implements Unbinder {
  protected T target;

  /**
   * The same view as target.backBtn, held separately so unbind can still clear its listener after
   * the activity field is nulled.
   */
  private View view2131296439;

  @UiThread
  public SuccessTipsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.tip_img, "field 'tipImg'", ImageView.class);
    target.integralText = Utils.findRequiredViewAsType(source, R.id.integral_text, "field 'integralText'", TextView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.recipientPeople = Utils.findRequiredViewAsType(source, R.id.recipient_people, "field 'recipientPeople'", TextView.class);
    target.donationSuccessTips = Utils.findRequiredViewAsType(source, R.id.donation_success_tips, "field 'donationSuccessTips'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the view is then cast to Button
    // for the field, while the untyped reference keeps the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", Button.class);
    view2131296439 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onViewClicked once.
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tipImg = null;
    target.integralText = null;
    target.successText = null;
    target.recipientPeople = null;
    target.donationSuccessTips = null;
    target.backBtn = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    this.target = null;
  }
}
