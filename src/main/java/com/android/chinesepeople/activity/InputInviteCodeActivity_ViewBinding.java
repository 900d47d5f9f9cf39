/*
 * Generated ButterKnife binding that looks up the title bar and invite-code field in the source
 * view and assigns them to the activity, then clears them again on unbind.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.maning.library.MClearEditText;

public class InputInviteCodeActivity_ViewBinding<T extends InputInviteCodeActivity> implements Unbinder {
  protected T target;

  public InputInviteCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", MClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.inviteCode = null;

    this.target = null;
  }
}
