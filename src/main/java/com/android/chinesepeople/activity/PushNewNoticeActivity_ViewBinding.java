/*
 * Looks up PushNewNoticeActivity's four annotated views under the given root and wires the next
 * button to onViewClicked. The button is kept only so unbind can remove its listener. unbind nulls
 * the fields, detaches the listener and throws if it is called twice.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class PushNewNoticeActivity_ViewBinding<T extends PushNewNoticeActivity> implements Unbinder {
  protected T target;

  private View view2131297475;

  public PushNewNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // The button has no field of its own; it is fetched only to attach the handler.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297475 = view;
    // Taps that arrive in quick succession are dropped before reaching onViewClicked, so one burst
    // of taps sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.activityName = null;
    target.unitName = null;
    target.content = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // activity.
    view2131297475.setOnClickListener(null);
    view2131297475 = null;

    this.target = null;
  }
}
