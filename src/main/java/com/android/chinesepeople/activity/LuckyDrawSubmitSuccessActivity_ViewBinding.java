/*
 * Binds the title bar field and forwards clicks on the back-to-main view to onViewClicked. unbind
 * nulls the field, detaches that listener and clears target, and it throws if called twice.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class LuckyDrawSubmitSuccessActivity_ViewBinding<T extends LuckyDrawSubmitSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The back-to-main view has no activity field, so this reference is kept for unbind to detach
   * its listener.
   */
  private View backMainView;

  public LuckyDrawSubmitSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_main, "method 'onViewClicked'");
    backMainView = view;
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
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    backMainView.setOnClickListener(null);
    backMainView = null;

    this.target = null;
  }
}
