/*
 * Connects the competition settings activity to the views of an inflated layout root. The
 * constructor looks up each required view by id and casts it into the matching activity field. For
 * the three switches and three layout rows, it also installs a debounced listener that forwards
 * the clicked view to target.click, keeping each clickable view in its own field. unbind reverses
 * all of this: it clears the activity fields, detaches every listener it installed and drops the
 * target, so it can be called only once after construction.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CompetitionSettingActivity_ViewBinding<T extends CompetitionSettingActivity> implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove the listener
   * set on it.
   */
  private View view2131297950;

  private View view2131297947;

  private View view2131297946;

  private View view2131298282;

  private View view2131298418;

  private View view2131298275;

  public CompetitionSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Views that have both a field and a click handler are looked up once, cast into the field,
    // then given the listener. A missing id or a wrong type fails here at bind time rather than at
    // click time.
    view = Utils.findRequiredView(source, R.id.switch_enroll, "field 'swith_enroll' and method 'click'");
    target.swith_enroll = Utils.castView(view, R.id.switch_enroll, "field 'swith_enroll'", ImageView.class);
    view2131297950 = view;
    // The clicked view is passed through, so click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_auth, "field 'switch_auth' and method 'click'");
    target.switch_auth = Utils.castView(view, R.id.switch_auth, "field 'switch_auth'", ImageView.class);
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_anonymous, "field 'switch_anonymous' and method 'click'");
    target.switch_anonymous = Utils.castView(view, R.id.switch_anonymous, "field 'switch_anonymous'", ImageView.class);
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.upload_start = Utils.findRequiredViewAsType(source, R.id.upload_start, "field 'upload_start'", TextView.class);
    target.upload_end = Utils.findRequiredViewAsType(source, R.id.upload_end, "field 'upload_end'", TextView.class);
    target.works_num = Utils.findRequiredViewAsType(source, R.id.works_num, "field 'works_num'", TextView.class);
    target.input_upload_password = Utils.findRequiredViewAsType(source, R.id.input_upload_password, "field 'input_upload_password'", TextView.class);
    // These three rows have no activity field; only the stored view and its listener tie them to
    // click.
    view = Utils.findRequiredView(source, R.id.works_num_layout, "method 'click'");
    view2131298418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_start_layout, "method 'click'");
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_end_layout, "method 'click'");
    view2131298275 = view;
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
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.swith_enroll = null;
    target.switch_auth = null;
    target.switch_anonymous = null;
    target.upload_start = null;
    target.upload_end = null;
    target.works_num = null;
    target.input_upload_password = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131298418.setOnClickListener(null);
    view2131298418 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;

    this.target = null;
  }
}
