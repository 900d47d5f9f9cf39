/*
 * Connects a CandidateActivity to its layout by looking up each required view by id and storing it
 * in the activity's matching field. vote_layout is both stored and wired, so its taps reach
 * click(View). splitLine and placeView are kept as plain View with no cast, while the rest are
 * cast to their widget types. unbind reverses the constructor: it nulls every field, removes the
 * vote_layout listener and clears the target, so a second call throws.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CandidateActivity_ViewBinding<T extends CandidateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from vote_layout.
   */
  private View view2131298364;

  @UiThread
  public CandidateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    // One lookup serves both the voteLayout field, after a cast to LinearLayout, and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.vote_layout, "field 'voteLayout' and method 'click'");
    target.voteLayout = Utils.castView(view, R.id.vote_layout, "field 'voteLayout'", LinearLayout.class);
    view2131298364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the vote_layout view itself as its argument.
        target.click(p0);
      }
    });
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", ImageView.class);
    target.authorNick = Utils.findRequiredViewAsType(source, R.id.author_nick, "field 'authorNick'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", Button.class);
    // No widget type is given here, so these two stay plain View references.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.layoutUserInformation = Utils.findRequiredViewAsType(source, R.id.layout_user_information, "field 'layoutUserInformation'", RelativeLayout.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
    target.placeView = Utils.findRequiredView(source, R.id.place_view, "field 'placeView'");
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
    // Each required lookup fails with its description string if the id is missing, so the layout
    // must contain every id listed above.
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.describe = null;
    target.voteLayout = null;
    target.authorHead = null;
    target.authorNick = null;
    target.attention = null;
    target.splitLine = null;
    target.layoutUserInformation = null;
    target.headimg = null;
    target.placeView = null;
    target.intro = null;
    target.nestscrollview = null;
    target.content_container = null;

    // The listener is removed before the reference is dropped, so vote_layout no longer calls into
    // the activity.
    view2131298364.setOnClickListener(null);
    view2131298364 = null;

    this.target = null;
  }
}
