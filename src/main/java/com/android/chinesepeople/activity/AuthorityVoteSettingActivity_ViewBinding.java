/*
 * Connects the views of AuthorityVoteSettingActivity to its fields and sends taps on
 * vote_way_layout to its click method. Every lookup is required and throws an exception naming the
 * field if the view is missing or has another type. unbind clears every field and detaches the
 * click listener it set. Like the other bindings, it can be used only once.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AuthorityVoteSettingActivity_ViewBinding<T extends AuthorityVoteSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the vote_way_layout view so unbind can remove the listener attached here.
   */
  private View view2131298378;

  @UiThread
  public AuthorityVoteSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.interval_layout = Utils.findRequiredViewAsType(source, R.id.interval_layout, "field 'interval_layout'", RelativeLayout.class);
    target.gear_layout = Utils.findRequiredViewAsType(source, R.id.gear_layout, "field 'gear_layout'", LinearLayout.class);
    // A single lookup serves both the field and the click handler. The description names both, so
    // a missing view is reported for each of them.
    view = Utils.findRequiredView(source, R.id.vote_way_layout, "field 'vote_way_layout' and method 'click'");
    target.vote_way_layout = Utils.castView(view, R.id.vote_way_layout, "field 'vote_way_layout'", RelativeLayout.class);
    view2131298378 = view;
    // The debouncing listener filters rapid repeated taps before they reach click, so one tap
    // opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.vote_way = Utils.findRequiredViewAsType(source, R.id.vote_way, "field 'vote_way'", TextView.class);
    target.select_layout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'select_layout'", RelativeLayout.class);
    target.minVote = Utils.findRequiredViewAsType(source, R.id.min_vote, "field 'minVote'", EditText.class);
    target.maxVote = Utils.findRequiredViewAsType(source, R.id.max_vote, "field 'maxVote'", EditText.class);
    target.dang1 = Utils.findRequiredViewAsType(source, R.id.dang1, "field 'dang1'", EditText.class);
    target.dang2 = Utils.findRequiredViewAsType(source, R.id.dang2, "field 'dang2'", EditText.class);
    target.dang3 = Utils.findRequiredViewAsType(source, R.id.dang3, "field 'dang3'", EditText.class);
    target.dang4 = Utils.findRequiredViewAsType(source, R.id.dang4, "field 'dang4'", EditText.class);
    target.dang5 = Utils.findRequiredViewAsType(source, R.id.dang5, "field 'dang5'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.interval_layout = null;
    target.gear_layout = null;
    target.vote_way_layout = null;
    target.vote_way = null;
    target.select_layout = null;
    target.minVote = null;
    target.maxVote = null;
    target.dang1 = null;
    target.dang2 = null;
    target.dang3 = null;
    target.dang4 = null;
    target.dang5 = null;

    // Detaching the listener stops the view from holding this binding, and through it the
    // activity.
    view2131298378.setOnClickListener(null);
    view2131298378 = null;

    this.target = null;
  }
}
