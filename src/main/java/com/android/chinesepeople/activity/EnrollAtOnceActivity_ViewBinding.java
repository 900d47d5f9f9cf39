/*
 * Fills EnrollAtOnceActivity's view fields from a root view and routes clicks on the unit row, the
 * pay button and the sex row to the activity's click method. The constructor looks up each
 * required view by id and casts it to its field's type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every field and listener and then the target,
 * so a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class EnrollAtOnceActivity_ViewBinding<T extends EnrollAtOnceActivity> implements Unbinder {
  /**
   * Activity receiving the views; set to null at the end of unbind.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131298266;

  private View view2131297003;

  private View view2131297843;

  public EnrollAtOnceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary holder for each view that also gets a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.sex_type = Utils.findRequiredViewAsType(source, R.id.sex_type, "field 'sex_type'", TextView.class);
    target.unit_type = Utils.findRequiredViewAsType(source, R.id.unit_type, "field 'unit_type'", TextView.class);
    // Utils.findRequiredView throws when the id is absent, and this description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.unit_type_layout, "field 'unit_type_layout' and method 'click'");
    target.unit_type_layout = Utils.castView(view, R.id.unit_type_layout, "field 'unit_type_layout'", RelativeLayout.class);
    view2131298266 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap runs click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.companny_layout = Utils.findRequiredViewAsType(source, R.id.companny_layout, "field 'companny_layout'", RelativeLayout.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", EditText.class);
    target.real_phone = Utils.findRequiredViewAsType(source, R.id.real_phone, "field 'real_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'click'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.companny_edittext = Utils.findRequiredViewAsType(source, R.id.companny_edittext, "field 'companny_edittext'", EditText.class);
    // The sex row has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.sex_type_layout, "method 'click'");
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;
    target.total_price = null;
    target.sex_type = null;
    target.unit_type = null;
    target.unit_type_layout = null;
    target.companny_layout = null;
    target.real_name = null;
    target.real_phone = null;
    target.go_pay = null;
    target.companny_edittext = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view2131298266.setOnClickListener(null);
    view2131298266 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;

    this.target = null;
  }
}
