/*
 * Connects an AboutActivity to its layout. The constructor looks up the title bar and the two text
 * views into the activity's fields. It also attaches debounced click listeners to both agreement
 * views and routes their clicks to onViewClicked. unbind reverses all of this and may be called
 * only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener later.
   */
  private View fuwuAgreeView;

  private View yinsiAgreeView;

  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.describeContent = Utils.findRequiredViewAsType(source, R.id.describe_content, "field 'describeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuwu_agree, "method 'onViewClicked'");
    fuwuAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_agree, "method 'onViewClicked'");
    yinsiAgreeView = view;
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
    // A second call to unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.versionName = null;
    target.describeContent = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    fuwuAgreeView.setOnClickListener(null);
    fuwuAgreeView = null;
    yinsiAgreeView.setOnClickListener(null);
    yinsiAgreeView = null;

    this.target = null;
  }
}
