/*
 * Binds NewFriendsMsgActivity's four view fields to title_bar, mListView, ll_no_content_parent and
 * tv_content in source through ButterKnife's Utils. Each lookup fails if the view is absent or of
 * another type. unbind nulls those fields and the stored target.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class NewFriendsMsgActivity_ViewBinding<T extends NewFriendsMsgActivity> implements Unbinder {
  protected T target;

  public NewFriendsMsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.noContentParent = Utils.findRequiredViewAsType(source, R.id.ll_no_content_parent, "field 'noContentParent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mListView = null;
    target.noContentParent = null;
    target.tvContent = null;

    this.target = null;
  }
}
