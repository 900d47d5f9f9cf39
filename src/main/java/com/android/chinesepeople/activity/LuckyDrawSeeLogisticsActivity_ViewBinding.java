/*
 * Binds the five display fields of the logistics activity and attaches a click listener on the
 * copy view that calls onViewClicked. unbind nulls those fields, detaches the listener and clears
 * target, and it throws if called a second time.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class LuckyDrawSeeLogisticsActivity_ViewBinding<T extends LuckyDrawSeeLogisticsActivity> implements Unbinder {
  protected T target;

  /**
   * The copy view has no field in the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View copyView;

  public LuckyDrawSeeLogisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ll_no_content_parent = Utils.findRequiredViewAsType(source, R.id.ll_no_content_parent, "field 'll_no_content_parent'", LinearLayout.class);
    target.tv_kdmc = Utils.findRequiredViewAsType(source, R.id.tv_kdmc, "field 'tv_kdmc'", TextView.class);
    target.tv_kddh = Utils.findRequiredViewAsType(source, R.id.tv_kddh, "field 'tv_kddh'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener passes the clicked view on, and the activity switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.ll_no_content_parent = null;
    target.tv_kdmc = null;
    target.tv_kddh = null;
    target.tv_content = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity through it.
    copyView.setOnClickListener(null);
    copyView = null;

    this.target = null;
  }
}
