/*
 * Looks up each view the player activity needs in a given layout root and assigns it to the
 * activity's field. Clicks on the history, play and more views are routed to the activity's
 * onClick. The three clickable views are also kept in private fields, so unbind can detach their
 * listeners after nulling the activity's fields. unbind works only once per binding, because it
 * clears target at the end.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class BroadMyPlayerActivity_ViewBinding<T extends BroadMyPlayerActivity> implements Unbinder {
  protected T target;

  private View ivHisView;

  private View ivPlayView;

  private View ivMoreView;

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public BroadMyPlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // The description text names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_his, "field 'iv_his' and method 'onClick'");
    target.iv_his = Utils.castView(view, R.id.iv_his, "field 'iv_his'", ImageView.class);
    ivHisView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops rapid repeated taps, before
    // they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_curr_time = Utils.findRequiredViewAsType(source, R.id.tv_curr_time, "field 'tv_curr_time'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.playback_progress_bar = Utils.findRequiredViewAsType(source, R.id.playback_progress_bar, "field 'playback_progress_bar'", SeekBar.class);
    target.channel_logo_img = Utils.findRequiredViewAsType(source, R.id.channel_logo_img, "field 'channel_logo_img'", ImageView.class);
    target.channel_title_tv = Utils.findRequiredViewAsType(source, R.id.channel_title_tv, "field 'channel_title_tv'", TextView.class);
    target.program_title_tv = Utils.findRequiredViewAsType(source, R.id.program_title_tv, "field 'program_title_tv'", TextView.class);
    target.broadcasters_tv = Utils.findRequiredViewAsType(source, R.id.broadcasters_tv, "field 'broadcasters_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.count_txt_promt = Utils.findRequiredViewAsType(source, R.id.count_txt_promt, "field 'count_txt_promt'", TextView.class);
    // iv_more has no field in the activity, so only its listener is attached and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.iv_his = null;
    target.tv_curr_time = null;
    target.tv_total_time = null;
    target.playback_progress_bar = null;
    target.channel_logo_img = null;
    target.channel_title_tv = null;
    target.program_title_tv = null;
    target.broadcasters_tv = null;
    target.iv_play = null;
    target.count_txt_promt = null;

    // Removing the listeners stops the views from holding listeners that reference the activity.
    ivHisView.setOnClickListener(null);
    ivHisView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;

    // With target cleared, a second unbind throws at the null check.
    this.target = null;
  }
}
