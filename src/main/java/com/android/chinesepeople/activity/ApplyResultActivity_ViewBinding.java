/*
 * Binds ApplyResultActivity's title bar and four status views from the inflated layout, and sends
 * debounced taps on apply_edit and back to the activity's click(View), which tells them apart by
 * id. back has a listener but no field, so only apply_edit is both cast into a field and kept for
 * unbind. unbind nulls the six fields, removes both listeners and then clears the target; calling
 * it twice throws IllegalStateException.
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

public class ApplyResultActivity_ViewBinding<T extends ApplyResultActivity> implements Unbinder {
  protected T target;

  private View view2131558541;

  private View view2131558587;

  public ApplyResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.applyStatus = Utils.findRequiredViewAsType(source, R.id.apply_status, "field 'applyStatus'", TextView.class);
    target.applyDescri = Utils.findRequiredViewAsType(source, R.id.apply_descri, "field 'applyDescri'", TextView.class);
    // apply_edit needs both a field and a listener, so the untyped lookup is cast for the field
    // and the same instance is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.apply_edit, "field 'applyEdit' and method 'click'");
    target.applyEdit = Utils.castView(view, R.id.apply_edit, "field 'applyEdit'", TextView.class);
    view2131558587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // back is bound only for its click, so it is looked up and stored but never cast or assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view2131558541 = view;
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
    // A null target means unbind already ran; failing here stops a second call from dereferencing
    // the listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.applyTime = null;
    target.statusImg = null;
    target.applyStatus = null;
    target.applyDescri = null;
    target.applyEdit = null;

    // Detaching both listeners drops their captured reference to the activity before the target
    // itself is cleared.
    view2131558587.setOnClickListener(null);
    view2131558587 = null;
    view2131558541.setOnClickListener(null);
    view2131558541 = null;

    this.target = null;
  }
}
