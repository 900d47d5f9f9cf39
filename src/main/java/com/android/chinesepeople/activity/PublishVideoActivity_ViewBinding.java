/*
 * Binds PublishVideoActivity's annotated fields to views found under the given root, and routes
 * taps on add_picture and select_column to the activity's click method, which tells the two apart
 * by view id. The constructor does every lookup at once and fails if a required view is missing.
 * unbind reverses this: it nulls the fields, detaches both listeners, drops the target and throws
 * on a second call.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class PublishVideoActivity_ViewBinding<T extends PublishVideoActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the field below serves the same
   * purpose for the second clickable view.
   */
  private View view2131296353;

  private View view2131297810;

  public PublishVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // This view carries both a field and a click handler, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.add_picture, "field 'add_picture' and method 'click'");
    target.add_picture = Utils.castView(view, R.id.add_picture, "field 'add_picture'", ImageView.class);
    view2131296353 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before forwarding the
    // tapped view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.pic_text_recycler = Utils.findRequiredViewAsType(source, R.id.pic_text_recycler, "field 'pic_text_recycler'", RecyclerView.class);
    target.title_video = Utils.findRequiredViewAsType(source, R.id.title_video, "field 'title_video'", EditText.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // Same pattern as add_picture; click opens the category picker for this id.
    view = Utils.findRequiredView(source, R.id.select_column, "field 'select_column' and method 'click'");
    target.select_column = Utils.castView(view, R.id.select_column, "field 'select_column'", TextView.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.add_picture = null;
    target.pic_text_recycler = null;
    target.title_video = null;
    target.layout = null;
    target.select_column = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the activity.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;

    this.target = null;
  }
}
