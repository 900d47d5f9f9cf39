/*
 * Connects ThemeShowActivity's view fields to the views of a hierarchy and later releases them, as
 * ButterKnife's Unbinder. The constructor looks up each id in source and stores the typed view
 * straight into the activity's package-visible fields, which is why those fields cannot be
 * private. unbind then nulls the same fields and drops the target reference. A binding can
 * therefore release its views only once, and the fields are null before construction and after
 * unbind.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Generic over T so the same binding also serves subclasses of ThemeShowActivity.
 */
public class ThemeShowActivity_ViewBinding<T extends ThemeShowActivity> implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which marks the binding as spent.
   */
  protected T target;

  /**
   * The target is stored first so unbind can reach it later. Every lookup is required, so an id
   * missing from source, or a view of another class, stops binding with an exception whose message
   * carries the description, e.g. "field 'voteArea'".
   */
  public ThemeShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Only titleBar is cast to the custom TitleBar; every other field is looked up as a TextView.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.themeType = Utils.findRequiredViewAsType(source, R.id.themeType, "field 'themeType'", TextView.class);
    target.voteArea = Utils.findRequiredViewAsType(source, R.id.voteArea, "field 'voteArea'", TextView.class);
    target.voteUnit = Utils.findRequiredViewAsType(source, R.id.voteUnit, "field 'voteUnit'", TextView.class);
    target.comSwitch = Utils.findRequiredViewAsType(source, R.id.comSwitch, "field 'comSwitch'", TextView.class);
    target.comAuthSwitch = Utils.findRequiredViewAsType(source, R.id.comAuthSwitch, "field 'comAuthSwitch'", TextView.class);
    target.comPassSwitch = Utils.findRequiredViewAsType(source, R.id.comPassSwitch, "field 'comPassSwitch'", TextView.class);
    target.comPass = Utils.findRequiredViewAsType(source, R.id.comPass, "field 'comPass'", TextView.class);
    target.comAnno = Utils.findRequiredViewAsType(source, R.id.comAnno, "field 'comAnno'", TextView.class);
    target.comWorkNum = Utils.findRequiredViewAsType(source, R.id.comWorkNum, "field 'comWorkNum'", TextView.class);
    target.comBegin = Utils.findRequiredViewAsType(source, R.id.comBegin, "field 'comBegin'", TextView.class);
    target.comEnd = Utils.findRequiredViewAsType(source, R.id.comEnd, "field 'comEnd'", TextView.class);
    target.voteSwitch = Utils.findRequiredViewAsType(source, R.id.voteSwitch, "field 'voteSwitch'", TextView.class);
    target.voteAuthSwitch = Utils.findRequiredViewAsType(source, R.id.voteAuthSwitch, "field 'voteAuthSwitch'", TextView.class);
    target.voteProxySwitch = Utils.findRequiredViewAsType(source, R.id.voteProxySwitch, "field 'voteProxySwitch'", TextView.class);
    target.voteQuanwei = Utils.findRequiredViewAsType(source, R.id.voteQuanwei, "field 'voteQuanwei'", TextView.class);
    target.votePassSwitch = Utils.findRequiredViewAsType(source, R.id.votePassSwitch, "field 'votePassSwitch'", TextView.class);
    target.votePass = Utils.findRequiredViewAsType(source, R.id.votePass, "field 'votePass'", TextView.class);
    target.voteNum = Utils.findRequiredViewAsType(source, R.id.voteNum, "field 'voteNum'", TextView.class);
    target.voteRepeatSwitch = Utils.findRequiredViewAsType(source, R.id.voteRepeatSwitch, "field 'voteRepeatSwitch'", TextView.class);
    target.voteBegin = Utils.findRequiredViewAsType(source, R.id.voteBegin, "field 'voteBegin'", TextView.class);
    target.voteEnd = Utils.findRequiredViewAsType(source, R.id.voteEnd, "field 'voteEnd'", TextView.class);
    target.mingyiBegin = Utils.findRequiredViewAsType(source, R.id.mingyiBegin, "field 'mingyiBegin'", TextView.class);
    target.mingyiEnd = Utils.findRequiredViewAsType(source, R.id.mingyiEnd, "field 'mingyiEnd'", TextView.class);
    target.quanweiBegin = Utils.findRequiredViewAsType(source, R.id.quanweiBegin, "field 'quanweiBegin'", TextView.class);
    target.quanweiEnd = Utils.findRequiredViewAsType(source, R.id.quanweiEnd, "field 'quanweiEnd'", TextView.class);
    target.noticeBegin = Utils.findRequiredViewAsType(source, R.id.noticeBegin, "field 'noticeBegin'", TextView.class);
    target.noticeEnd = Utils.findRequiredViewAsType(source, R.id.noticeEnd, "field 'noticeEnd'", TextView.class);
    target.showBegin = Utils.findRequiredViewAsType(source, R.id.showBegin, "field 'showBegin'", TextView.class);
    target.showEnd = Utils.findRequiredViewAsType(source, R.id.showEnd, "field 'showEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing work on one reference.
    T target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's hold on the views; any field read after this returns
    // null.
    target.titleBar = null;
    target.themeType = null;
    target.voteArea = null;
    target.voteUnit = null;
    target.comSwitch = null;
    target.comAuthSwitch = null;
    target.comPassSwitch = null;
    target.comPass = null;
    target.comAnno = null;
    target.comWorkNum = null;
    target.comBegin = null;
    target.comEnd = null;
    target.voteSwitch = null;
    target.voteAuthSwitch = null;
    target.voteProxySwitch = null;
    target.voteQuanwei = null;
    target.votePassSwitch = null;
    target.votePass = null;
    target.voteNum = null;
    target.voteRepeatSwitch = null;
    target.voteBegin = null;
    target.voteEnd = null;
    target.mingyiBegin = null;
    target.mingyiEnd = null;
    target.quanweiBegin = null;
    target.quanweiEnd = null;
    target.noticeBegin = null;
    target.noticeEnd = null;
    target.showBegin = null;
    target.showEnd = null;

    // Clearing the reference arms the check above for later calls and drops this object's hold on
    // the activity.
    this.target = null;
  }
}
