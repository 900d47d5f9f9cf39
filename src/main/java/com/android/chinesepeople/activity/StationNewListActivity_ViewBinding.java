/*
 * Connects StationNewListActivity's annotated fields to the views in its layout and routes clicks
 * on the three day tabs to the activity's click method. The constructor looks up each id in
 * source, casts the view to the field's type and stores it on target. It also keeps the three tab
 * views so their listeners can be removed later. unbind reverses all of this and may run only
 * once.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class StationNewListActivity_ViewBinding<T extends StationNewListActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  private View yesterdayTabView;

  private View todayTabView;

  private View tomorrowTabView;

  /**
   * findRequiredView and the cast helpers throw IllegalStateException, naming the field, when an
   * id is missing from source or the view has the wrong type. A layout lacking any of these ids
   * therefore fails here, at bind time.
   */
  @UiThread
  public StationNewListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.new_list_vp = Utils.findRequiredViewAsType(source, R.id.new_list_vp, "field 'new_list_vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yesterday_tab, "field 'yesterday_tab' and method 'click'");
    target.yesterday_tab = Utils.castView(view, R.id.yesterday_tab, "field 'yesterday_tab'", TextView.class);
    yesterdayTabView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, before the
    // previous one has been handled, so rapid taps do not reach click repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_tab, "field 'today_tab' and method 'click'");
    target.today_tab = Utils.castView(view, R.id.today_tab, "field 'today_tab'", TextView.class);
    todayTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tomorrow_tab, "field 'tomorrow_tab' and method 'click'");
    target.tomorrow_tab = Utils.castView(view, R.id.tomorrow_tab, "field 'tomorrow_tab'", TextView.class);
    tomorrowTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.channel_img = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'channel_img'", ImageView.class);
    target.channel_title = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channel_title'", TextView.class);
    target.channel_listener_num = Utils.findRequiredViewAsType(source, R.id.channel_listener_num, "field 'channel_listener_num'", TextView.class);
  }

  /**
   * Nulls every bound field on the activity and detaches the tab listeners, so the views no longer
   * hold the activity through their click handlers. A second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.new_list_vp = null;
    target.yesterday_tab = null;
    target.today_tab = null;
    target.tomorrow_tab = null;
    target.channel_img = null;
    target.channel_title = null;
    target.channel_listener_num = null;

    yesterdayTabView.setOnClickListener(null);
    yesterdayTabView = null;
    todayTabView.setOnClickListener(null);
    todayTabView = null;
    tomorrowTabView.setOnClickListener(null);
    tomorrowTabView = null;

    this.target = null;
  }
}
