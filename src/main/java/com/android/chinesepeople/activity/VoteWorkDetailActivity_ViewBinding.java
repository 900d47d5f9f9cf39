/*
 * Connects VoteWorkDetailActivity to its layout. The constructor finds fourteen required views,
 * casts each to its field's type and stores it on the target. Only vote_layout is made clickable,
 * and its taps are forwarded to target.click through a debouncing listener. unbind nulls those
 * fields and the listener, and throws if run a second time.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class VoteWorkDetailActivity_ViewBinding<T extends VoteWorkDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the vote_layout view.
   */
  private View view2131298364;

  public VoteWorkDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", RelativeLayout.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    // vote_layout is the one view that is both a field (voteLayout) and a click target; a layout
    // without it, or with a view under that id that is not a LinearLayout, fails here.
    view = Utils.findRequiredView(source, R.id.vote_layout, "field 'voteLayout' and method 'click'");
    target.voteLayout = Utils.castView(view, R.id.vote_layout, "field 'voteLayout'", LinearLayout.class);
    view2131298364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining views are plain lookups with no listener; each fails at bind time if its id is
    // missing from the layout.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.renwuLiear = Utils.findRequiredViewAsType(source, R.id.renwu_liear, "field 'renwuLiear'", LinearLayout.class);
    target.renwuHead = Utils.findRequiredViewAsType(source, R.id.renwu_head, "field 'renwuHead'", ImageView.class);
    target.renwuName = Utils.findRequiredViewAsType(source, R.id.renwu_name, "field 'renwuName'", TextView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", LinearLayout.class);
    target.characterRecycler = Utils.findRequiredViewAsType(source, R.id.character_recycler, "field 'characterRecycler'", RecyclerView.class);
    target.nameLaout = Utils.findRequiredViewAsType(source, R.id.nameLaout, "field 'nameLaout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.main_content = null;
    target.describe = null;
    target.voteLayout = null;
    target.img = null;
    target.renwuLiear = null;
    target.renwuHead = null;
    target.renwuName = null;
    target.work_name = null;
    target.title = null;
    target.intro = null;
    target.content_container = null;
    target.characterRecycler = null;
    target.nameLaout = null;

    // Detached before the reference is dropped, so the view can no longer forward a late tap to
    // click.
    view2131298364.setOnClickListener(null);
    view2131298364 = null;

    this.target = null;
  }
}
