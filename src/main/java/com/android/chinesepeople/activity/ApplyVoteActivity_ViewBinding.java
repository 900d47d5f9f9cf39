/*
 * Wires ApplyVoteActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields, and routes taps on category_layout and limits_layout to the
 * activity's click(). unbind reverses all of it and may run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class ApplyVoteActivity_ViewBinding<T extends ApplyVoteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on category_layout.
   */
  private View view2131296597;

  /**
   * Same for limits_layout.
   */
  private View view2131297279;

  public ApplyVoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups fail, quoting the description, if the id is missing or the view has another
    // type.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'categoryText'", TextView.class);
    target.limitsText = Utils.findRequiredViewAsType(source, R.id.limits_text, "field 'limitsText'", TextView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", EditText.class);
    target.activityPlace = Utils.findRequiredViewAsType(source, R.id.activity_place, "field 'activityPlace'", EditText.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    target.timeLimit = Utils.findRequiredViewAsType(source, R.id.time_limit, "field 'timeLimit'", EditText.class);
    target.activityIntro = Utils.findRequiredViewAsType(source, R.id.activity_intro, "field 'activityIntro'", EditText.class);
    view2131296597 = Utils.findRequiredView(source, R.id.category_layout, "method 'click'");
    // Debounced listener: rapid repeat taps are dropped before they reach click(), which gets the
    // row view and checks its id.
    view2131296597.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view2131297279 = Utils.findRequiredView(source, R.id.limits_layout, "method 'click'");
    view2131297279.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root_layout = null;
    target.titleBar = null;
    target.categoryText = null;
    target.limitsText = null;
    target.activityName = null;
    target.activityPlace = null;
    target.enterprise = null;
    target.contactName = null;
    target.contactPhone = null;
    target.timeLimit = null;
    target.activityIntro = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through target.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;

    this.target = null;
  }
}
