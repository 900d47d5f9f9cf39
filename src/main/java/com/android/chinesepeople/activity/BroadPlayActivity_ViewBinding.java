/*
 * Assigns the play screen's title bar and image-button fields from a layout root and routes taps
 * on the history and more views to the activity's click method. Those two clickable views are kept
 * privately, so unbind can detach their listeners after nulling the activity's fields. A second
 * unbind throws, because target is cleared at the end of the first.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class BroadPlayActivity_ViewBinding<T extends BroadPlayActivity> implements Unbinder {
  protected T target;

  private View hisView;

  private View moreView;

  public BroadPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Play, previous and next are bound only as fields, and no listeners are attached to them
    // here.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_pre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_his, "field 'iv_his' and method 'click'");
    target.iv_his = Utils.castView(view, R.id.iv_his, "field 'iv_his'", ImageView.class);
    hisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Both clickable views feed the same click method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'click'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.iv_play = null;
    target.iv_pre = null;
    target.iv_next = null;
    target.iv_his = null;
    target.iv_more = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    hisView.setOnClickListener(null);
    hisView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
