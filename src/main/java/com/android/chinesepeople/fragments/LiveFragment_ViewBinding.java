/*
 * Connects LiveFragment's view fields to views looked up by id in the inflated layout, and sends
 * clicks on the two filter labels to LiveFragment.viewClick. The constructor does every lookup and
 * fails if a required view is missing or has the wrong type. It keeps the two clickable views so
 * that unbind can remove their listeners. unbind nulls every field it set and throws if called a
 * second time.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.youth.banner.Banner;

public class LiveFragment_ViewBinding<T extends LiveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131297967;

  private View view2131297005;

  public LiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
    target.liveRecycler = Utils.findRequiredViewAsType(source, R.id.live_recycler, "field 'liveRecycler'", RecyclerView.class);
    target.anchorApply = Utils.findRequiredViewAsType(source, R.id.anchor_apply, "field 'anchorApply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_live_text, "field 'teacherLiveText' and method 'viewClick'");
    target.teacherLiveText = Utils.castView(view, R.id.teacher_live_text, "field 'teacherLiveText'", TextView.class);
    view2131297967 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one another, so a double tap
    // does not reach viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_live_text, "field 'goodLiveText' and method 'viewClick'");
    target.goodLiveText = Utils.castView(view, R.id.good_live_text, "field 'goodLiveText'", TextView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerView = null;
    target.liveRecycler = null;
    target.anchorApply = null;
    target.teacherLiveText = null;
    target.goodLiveText = null;

    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;

    this.target = null;
  }
}
