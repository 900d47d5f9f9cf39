/*
 * Connects VerifyApplyActivity's titleBar and verifyContent fields to views inside the given
 * source view, and clears them on unbind. The constructor fails if either id is missing or has the
 * wrong type.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.maning.library.MClearEditText;

public class VerifyApplyActivity_ViewBinding<T extends VerifyApplyActivity> implements Unbinder {
  protected T target;

  public VerifyApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.verifyContent = Utils.findRequiredViewAsType(source, R.id.verify_content, "field 'verifyContent'", MClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.verifyContent = null;
  }
}
