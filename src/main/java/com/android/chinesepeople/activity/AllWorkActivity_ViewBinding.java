/*
 * Binds AllWorkActivity's title bar, work list and layout-toggle image from the inflated layout,
 * and routes debounced taps on the image to the activity's no-argument click(). unbind nulls those
 * three fields, detaches the listener and clears the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AllWorkActivity_ViewBinding<T extends AllWorkActivity> implements Unbinder {
  protected T target;

  private View view2131558595;

  public AllWorkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.workRecycleview = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'workRecycleview'", RecyclerView.class);
    // The toggle image needs both a field and a listener, so one lookup is cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.change_show_img, "field 'change_show_img' and method 'click'");
    target.change_show_img = Utils.castView(view, R.id.change_show_img, "field 'change_show_img'", ImageView.class);
    view2131558595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click takes no argument, so the tapped view p0 is dropped.
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.workRecycleview = null;
    target.change_show_img = null;

    view2131558595.setOnClickListener(null);
    view2131558595 = null;

    this.target = null;
  }
}
