/*
 * Connects MineRewardActivity's bound fields and its onViewClicked handler to the inflated layout.
 * The constructor looks up each view in source by id, checks that it is present and of the right
 * type, and assigns it to the matching target field. The four clickable views also get a
 * debouncing listener that forwards to onViewClicked, and those views are kept in fields. unbind
 * later clears every target field, detaches the listeners and rejects a second call.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class MineRewardActivity_ViewBinding<T extends MineRewardActivity> implements Unbinder {
  /**
   * Becomes null after unbind and doubles as the "already unbound" marker.
   */
  protected T target;

  /**
   * Kept, like the other three view fields, only so unbind can remove the click listener.
   */
  private View viewStudyTixian;

  private View viewYqTixian;

  private View viewRuleBtn;

  private View viewSigninBtn;

  public MineRewardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an exception, and the quoted description is used in
    // its message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.root_layout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.studyBonus = (TextView) Utils.findRequiredViewAsType(source, R.id.study_bonus, "field 'studyBonus'", TextView.class);
    target.studyProgress = (TextView) Utils.findRequiredViewAsType(source, R.id.study_progress, "field 'studyProgress'", TextView.class);
    // Views that are both a field and a click source are found once, cast into the field, and then
    // given the listener, so the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.study_tixian, "field 'studyTixian' and method 'onViewClicked'");
    target.studyTixian = (TextView) Utils.castView(view, R.id.study_tixian, "field 'studyTixian'", TextView.class);
    viewStudyTixian = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, adding to
    // the activity's own null-cache guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitationBonus = (TextView) Utils.findRequiredViewAsType(source, R.id.invitation_bonus, "field 'invitationBonus'", TextView.class);
    target.yqProgress = (TextView) Utils.findRequiredViewAsType(source, R.id.yq_progress, "field 'yqProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yq_tixian, "field 'yqTixian' and method 'onViewClicked'");
    target.yqTixian = (TextView) Utils.castView(view, R.id.yq_tixian, "field 'yqTixian'", TextView.class);
    viewYqTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readProgress = (TextView) Utils.findRequiredViewAsType(source, R.id.read_progress, "field 'readProgress'", TextView.class);
    target.commentProgress = (TextView) Utils.findRequiredViewAsType(source, R.id.comment_progress, "field 'commentProgress'", TextView.class);
    target.shareProgress = (TextView) Utils.findRequiredViewAsType(source, R.id.share_progress, "field 'shareProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule_btn, "field 'ruleBtn' and method 'onViewClicked'");
    target.ruleBtn = (TextView) Utils.castView(view, R.id.rule_btn, "field 'ruleBtn'", TextView.class);
    viewRuleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signin_btn, "field 'signinBtn' and method 'onViewClicked'");
    target.signinBtn = (TextView) Utils.castView(view, R.id.signin_btn, "field 'signinBtn'", TextView.class);
    viewSigninBtn = view;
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
    // A second call, or a call after the target was cleared, fails fast instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.root_layout = null;
    target.studyBonus = null;
    target.studyProgress = null;
    target.studyTixian = null;
    target.invitationBonus = null;
    target.yqProgress = null;
    target.yqTixian = null;
    target.readProgress = null;
    target.commentProgress = null;
    target.shareProgress = null;
    target.ruleBtn = null;
    target.signinBtn = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer keep the activity reachable.
    viewStudyTixian.setOnClickListener(null);
    viewStudyTixian = null;
    viewYqTixian.setOnClickListener(null);
    viewYqTixian = null;
    viewRuleBtn.setOnClickListener(null);
    viewRuleBtn = null;
    viewSigninBtn.setOnClickListener(null);
    viewSigninBtn = null;

    // Cleared last, so the guard above also applies to any later call.
    this.target = null;
  }
}
