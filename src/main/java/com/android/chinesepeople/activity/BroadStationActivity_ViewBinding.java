/*
 * Binds the station screen's views to its package-private fields and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, and a missing view or a
 * wrong type makes the lookup throw with the field name in the message. unbind nulls every field
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.DotsView;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BroadStationActivity_ViewBinding<T extends BroadStationActivity> implements Unbinder {
  /**
   * Held only until unbind, where null marks the bindings as cleared.
   */
  protected T target;

  public BroadStationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.broad_banner_ad, "field 'banner'", Banner.class);
    target.broad_ad_vp_dot = Utils.findRequiredViewAsType(source, R.id.broad_ad_vp_dot, "field 'broad_ad_vp_dot'", DotsView.class);
    target.hot_recom_list = Utils.findRequiredViewAsType(source, R.id.hot_recom_list, "field 'hot_recom_list'", ListViewInScrollView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.top_search_rl = Utils.findRequiredViewAsType(source, R.id.top_search_rl, "field 'top_search_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.banner = null;
    target.broad_ad_vp_dot = null;
    target.hot_recom_list = null;
    target.smartLayout = null;
    target.top_search_rl = null;

    this.target = null;
  }
}
