/*
 * Connects an AccusateDetailActivity to its layout by looking up six required views and storing
 * them in the activity's fields. unbind clears those fields and the target, and a second call
 * throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AccusateDetailActivity_ViewBinding<T extends AccusateDetailActivity> implements Unbinder {
  protected T target;

  public AccusateDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // every id listed here with the matching widget class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", ImageView.class);
    target.authorNick = Utils.findRequiredViewAsType(source, R.id.author_nick, "field 'authorNick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linearContainer'", LinearLayout.class);
    target.accusateContent = Utils.findRequiredViewAsType(source, R.id.accusateContent, "field 'accusateContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.authorHead = null;
    target.authorNick = null;
    target.time = null;
    target.linearContainer = null;
    target.accusateContent = null;

    // Setting target to null marks the binding as cleared, which the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
