/*
 * Looks up the fourteen status-screen views by id in source, checks each one's type, and assigns
 * it to PresentStatusActivity's fields. unbind sets all of them back to null.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class PresentStatusActivity_ViewBinding<T extends PresentStatusActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has a different
   * type. The layout therefore has to contain every id listed here, with the text views, linear
   * layouts and title bar matching the declared classes. The quoted field name only appears in
   * that error message.
   */
  public PresentStatusActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.presentState = Utils.findRequiredViewAsType(source, R.id.present_state, "field 'presentState'", TextView.class);
    target.dismissal = Utils.findRequiredViewAsType(source, R.id.dismissal, "field 'dismissal'", TextView.class);
    target.applicationTime = Utils.findRequiredViewAsType(source, R.id.application_time, "field 'applicationTime'", TextView.class);
    target.applicationTimeLayout = Utils.findRequiredViewAsType(source, R.id.application_time_layout, "field 'applicationTimeLayout'", LinearLayout.class);
    target.auditTime = Utils.findRequiredViewAsType(source, R.id.audit_time, "field 'auditTime'", TextView.class);
    target.auditTimeLayout = Utils.findRequiredViewAsType(source, R.id.audit_time_layout, "field 'auditTimeLayout'", LinearLayout.class);
    target.dismissalTime = Utils.findRequiredViewAsType(source, R.id.dismissal_time, "field 'dismissalTime'", TextView.class);
    target.dismissalTimeLayout = Utils.findRequiredViewAsType(source, R.id.dismissal_time_layout, "field 'dismissalTimeLayout'", LinearLayout.class);
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'paymentTime'", TextView.class);
    target.paymentTimeLayout = Utils.findRequiredViewAsType(source, R.id.payment_time_layout, "field 'paymentTimeLayout'", LinearLayout.class);
    target.paymentDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'paymentDate'", TextView.class);
    target.paymentDateLayout = Utils.findRequiredViewAsType(source, R.id.payment_date_layout, "field 'paymentDateLayout'", LinearLayout.class);
    target.cashAmount = Utils.findRequiredViewAsType(source, R.id.cash_Amount, "field 'cashAmount'", TextView.class);
  }

  /**
   * Nulling each field stops the activity from holding references to its views after unbinding.
   * The target reference is cleared last, so any later call fails the null check above. The field
   * list here must match the assignments in the constructor, or a view stays referenced.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.presentState = null;
    target.dismissal = null;
    target.applicationTime = null;
    target.applicationTimeLayout = null;
    target.auditTime = null;
    target.auditTimeLayout = null;
    target.dismissalTime = null;
    target.dismissalTimeLayout = null;
    target.paymentTime = null;
    target.paymentTimeLayout = null;
    target.paymentDate = null;
    target.paymentDateLayout = null;
    target.cashAmount = null;

    this.target = null;
  }
}
