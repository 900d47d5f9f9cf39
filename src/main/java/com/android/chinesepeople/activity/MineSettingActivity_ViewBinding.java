/*
 * Connects the activity_mine_setting views to the fields of a MineSettingActivity and routes their
 * clicks to its onViewClicked method. The constructor looks up each view in the given root and
 * assigns it to the matching field. For clickable views it also keeps the view in a private field
 * and attaches a listener that forwards the tapped view. unbind reverses this: it clears the
 * activity's fields, removes each listener and drops the kept views, and may be called only once
 * per binding.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.easeui.widget.EaseSwitchButton;
import com.android.chinesepeople.weight.TitleBar;

public class MineSettingActivity_ViewBinding<T extends MineSettingActivity> implements Unbinder {
  /**
   * The activity being bound; set to null at the end of unbind, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * Each ...Clickable field keeps the view that got a listener, so unbind can remove that listener
   * without looking the view up again.
   */
  private View helpTextClickable;

  private View feedbackClickable;

  private View rlSwitchPushMsgClickable;

  private View rlSwitchNotificationClickable;

  private View rlSwitchSoundClickable;

  private View rlSwitchVibrateClickable;

  private View rlSwitchSpeakerClickable;

  private View layoutBlackListClickable;

  private View clearCacheRelaClickable;

  private View layoutVersionUpdateClickable;

  private View layoutAboutChinesepeopleClickable;

  /**
   * source must be the inflated root holding every id below; findRequiredView throws when an id is
   * missing and castView throws when the view is not of the expected class, with the quoted text
   * naming the field in the error.
   */
  public MineSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Title bar and cache label get no listener, so they are not kept for unbind.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.cache_text = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cache_text'", TextView.class);
    // view is reused for each clickable lookup; the same object is cast into the activity field
    // and stored in the matching private field.
    View view;
    view = Utils.findRequiredView(source, R.id.help_text, "field 'helpText' and method 'onViewClicked'");
    target.helpText = Utils.castView(view, R.id.help_text, "field 'helpText'", TextView.class);
    helpTextClickable = view;
    // The debouncing listener ignores further clicks until the main thread has processed a
    // re-enable posted by the first one, so a fast double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on so onViewClicked can choose its action by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", TextView.class);
    feedbackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch itself gets no listener; only its surrounding row rl_switch_push_msg does, so a
    // tap anywhere on the row is what toggles it. The same pairing holds for the notification,
    // sound, vibrate and speaker rows below.
    target.switchPushMsg = Utils.findRequiredViewAsType(source, R.id.switch_push_msg, "field 'switchPushMsg'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_push_msg, "field 'rlSwitchPushMsg' and method 'onViewClicked'");
    target.rlSwitchPushMsg = Utils.castView(view, R.id.rl_switch_push_msg, "field 'rlSwitchPushMsg'", RelativeLayout.class);
    rlSwitchPushMsgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_notification, "field 'rlSwitchNotification' and method 'onViewClicked'");
    target.rlSwitchNotification = Utils.castView(view, R.id.rl_switch_notification, "field 'rlSwitchNotification'", RelativeLayout.class);
    rlSwitchNotificationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_sound, "field 'rlSwitchSound' and method 'onViewClicked'");
    target.rlSwitchSound = Utils.castView(view, R.id.rl_switch_sound, "field 'rlSwitchSound'", RelativeLayout.class);
    rlSwitchSoundClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchVibrate = Utils.findRequiredViewAsType(source, R.id.switch_vibrate, "field 'switchVibrate'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_vibrate, "field 'rlSwitchVibrate' and method 'onViewClicked'");
    target.rlSwitchVibrate = Utils.castView(view, R.id.rl_switch_vibrate, "field 'rlSwitchVibrate'", RelativeLayout.class);
    rlSwitchVibrateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchSpeaker = Utils.findRequiredViewAsType(source, R.id.switch_speaker, "field 'switchSpeaker'", EaseSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_speaker, "field 'rlSwitchSpeaker' and method 'onViewClicked'");
    target.rlSwitchSpeaker = Utils.castView(view, R.id.rl_switch_speaker, "field 'rlSwitchSpeaker'", RelativeLayout.class);
    rlSwitchSpeakerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // layoutBlackList, clearCacheRela, layoutVersionUpdate and layoutAboutChinesepeople follow the
    // same pattern as helpText and feedback: bind, keep for unbind, forward clicks.
    view = Utils.findRequiredView(source, R.id.layout_black_list, "field 'layoutBlackList' and method 'onViewClicked'");
    target.layoutBlackList = Utils.castView(view, R.id.layout_black_list, "field 'layoutBlackList'", TextView.class);
    layoutBlackListClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_rela, "field 'clearCacheRela' and method 'onViewClicked'");
    target.clearCacheRela = Utils.castView(view, R.id.clear_cache_rela, "field 'clearCacheRela'", RelativeLayout.class);
    clearCacheRelaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version_update, "field 'layoutVersionUpdate' and method 'onViewClicked'");
    target.layoutVersionUpdate = Utils.castView(view, R.id.layout_version_update, "field 'layoutVersionUpdate'", RelativeLayout.class);
    layoutVersionUpdateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_chinesepeople, "field 'layoutAboutChinesepeople' and method 'onViewClicked'");
    target.layoutAboutChinesepeople = Utils.castView(view, R.id.layout_about_chinesepeople, "field 'layoutAboutChinesepeople'", TextView.class);
    layoutAboutChinesepeopleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Throws if called a second time, since the first call leaves target null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets its views be released and makes any later use of them
    // fail with a NullPointerException instead of acting on views from a finished binding.
    target.titleBar = null;
    target.cache_text = null;
    target.helpText = null;
    target.feedback = null;
    target.switchPushMsg = null;
    target.rlSwitchPushMsg = null;
    target.switchNotification = null;
    target.rlSwitchNotification = null;
    target.switchSound = null;
    target.rlSwitchSound = null;
    target.switchVibrate = null;
    target.rlSwitchVibrate = null;
    target.switchSpeaker = null;
    target.rlSwitchSpeaker = null;
    target.layoutBlackList = null;
    target.clearCacheRela = null;
    target.layoutVersionUpdate = null;
    target.layoutAboutChinesepeople = null;

    // Each anonymous listener holds a reference to target, so it is removed from its view before
    // the view reference is dropped; otherwise the view would keep the activity reachable.
    helpTextClickable.setOnClickListener(null);
    helpTextClickable = null;
    feedbackClickable.setOnClickListener(null);
    feedbackClickable = null;
    rlSwitchPushMsgClickable.setOnClickListener(null);
    rlSwitchPushMsgClickable = null;
    rlSwitchNotificationClickable.setOnClickListener(null);
    rlSwitchNotificationClickable = null;
    rlSwitchSoundClickable.setOnClickListener(null);
    rlSwitchSoundClickable = null;
    rlSwitchVibrateClickable.setOnClickListener(null);
    rlSwitchVibrateClickable = null;
    rlSwitchSpeakerClickable.setOnClickListener(null);
    rlSwitchSpeakerClickable = null;
    layoutBlackListClickable.setOnClickListener(null);
    layoutBlackListClickable = null;
    clearCacheRelaClickable.setOnClickListener(null);
    clearCacheRelaClickable = null;
    layoutVersionUpdateClickable.setOnClickListener(null);
    layoutVersionUpdateClickable = null;
    layoutAboutChinesepeopleClickable.setOnClickListener(null);
    layoutAboutChinesepeopleClickable = null;

    // Marks the binding as cleared for the guard at the top.
    this.target = null;
  }
}
