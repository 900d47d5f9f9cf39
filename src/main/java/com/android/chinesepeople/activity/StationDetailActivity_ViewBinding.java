/*
 * Connects StationDetailActivity's views to the inflated layout and routes clicks on four of them
 * to the activity's onClick. The constructor looks each view up by id with required lookups, which
 * fail if a view is missing or has the wrong type. The batch-download, show-all, collect and
 * bottom-player views each get a DebouncingOnClickListener that calls target.onClick, and this
 * class keeps references to those four views. unbind sets every bound field to null, removes the
 * four listeners and drops the target, and calling it twice throws.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.ExpandTextView;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;

public class StationDetailActivity_ViewBinding<T extends StationDetailActivity> implements Unbinder {
  /**
   * target stays set until unbind, and null marks the bindings as cleared.
   */
  protected T target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View batchDownloadClickedView;
  private View lookAllClickedView;
  private View iscollClickedView;
  private View bottomPlayerClickedView;

  public StationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.station_detail_vp = Utils.findRequiredViewAsType(source, R.id.station_detail_vp, "field 'station_detail_vp'", ViewPager.class);
    target.back_to_listener_lv = Utils.findRequiredViewAsType(source, R.id.back_to_listener_lv, "field 'back_to_listener_lv'", ListViewInScrollView.class);
    target.tip_content_txt = Utils.findRequiredViewAsType(source, R.id.tip_content_txt, "field 'tip_content_txt'", ExpandTextView.class);
    target.FragmentHome_sv = Utils.findRequiredViewAsType(source, R.id.FragmentHome_sv, "field 'FragmentHome_sv'", NestedScrollView.class);
    View view;
    // The view is found first and cast separately because the same view also receives a listener.
    // The description string names both the field and the method for the failure message.
    view = Utils.findRequiredView(source, R.id.batch_download_txt, "field 'batch_download_txt' and method 'onClick'");
    target.batch_download_txt = Utils.castView(view, R.id.batch_download_txt, "field 'batch_download_txt'", TextView.class);
    batchDownloadClickedView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded to the activity, which tells the four views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_all_station_bill_txt, "field 'look_all_station_bill_txt' and method 'onClick'");
    target.look_all_station_bill_txt = Utils.castView(view, R.id.look_all_station_bill_txt, "field 'look_all_station_bill_txt'", TextView.class);
    lookAllClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views need no click handling, so the typed lookup is enough.
    target.listen_play_img = Utils.findRequiredViewAsType(source, R.id.listen_play_img, "field 'listen_play_img'", ImageView.class);
    target.top_cover_img = Utils.findRequiredViewAsType(source, R.id.top_cover_img, "field 'top_cover_img'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.listener_tv = Utils.findRequiredViewAsType(source, R.id.listener_tv, "field 'listener_tv'", TextView.class);
    target.typename_tv = Utils.findRequiredViewAsType(source, R.id.typename_tv, "field 'typename_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iscoll_tv, "field 'iscoll_tv' and method 'onClick'");
    target.iscoll_tv = Utils.castView(view, R.id.iscoll_tv, "field 'iscoll_tv'", TextView.class);
    iscollClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.channel_person_txt = Utils.findRequiredViewAsType(source, R.id.channel_person_txt, "field 'channel_person_txt'", TextView.class);
    target.channel_name_txt = Utils.findRequiredViewAsType(source, R.id.channel_name_txt, "field 'channel_name_txt'", TextView.class);
    // The bottom player area has no field on the activity. It is looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bottom_player_ll, "method 'onClick'");
    bottomPlayerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.station_detail_vp = null;
    target.back_to_listener_lv = null;
    target.tip_content_txt = null;
    target.FragmentHome_sv = null;
    target.batch_download_txt = null;
    target.look_all_station_bill_txt = null;
    target.listen_play_img = null;
    target.top_cover_img = null;
    target.title_tv = null;
    target.listener_tv = null;
    target.typename_tv = null;
    target.iscoll_tv = null;
    target.left_img = null;
    target.channel_person_txt = null;
    target.channel_name_txt = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped. This stops the views from keeping the activity reachable.
    batchDownloadClickedView.setOnClickListener(null);
    batchDownloadClickedView = null;
    lookAllClickedView.setOnClickListener(null);
    lookAllClickedView = null;
    iscollClickedView.setOnClickListener(null);
    iscollClickedView = null;
    bottomPlayerClickedView.setOnClickListener(null);
    bottomPlayerClickedView = null;

    // Clearing target last turns any later unbind into the exception above.
    this.target = null;
  }
}
