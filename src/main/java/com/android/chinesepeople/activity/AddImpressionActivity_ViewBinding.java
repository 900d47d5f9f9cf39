/*
 * Binds the impression screen's title bar, avatar, name and grid views to the activity's fields
 * and sends clicks on the add view to its click method. unbind detaches that listener and clears
 * every field it set.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AddImpressionActivity_ViewBinding<T extends AddImpressionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the add view's click listener.
   */
  private View view2131298071;

  public AddImpressionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.writer_image = Utils.findRequiredViewAsType(source, R.id.writer_image, "field 'writer_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_impression, "method 'click'");
    view2131298071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.writer_image = null;
    target.tv_name = null;
    target.mRecyclerView = null;

    view2131298071.setOnClickListener(null);
    view2131298071 = null;

    this.target = null;
  }
}
