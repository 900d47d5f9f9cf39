/*
 * Wires MineCredentialsActivity to its layout. The constructor looks up the title bar, the
 * recycler and the empty-data layout in source and stores them on target, then routes taps on
 * upload_credentials to target.click through a debouncing listener. unbind reverses this by
 * nulling the fields and detaching the listener, and it may be called only once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class MineCredentialsActivity_ViewBinding<T extends MineCredentialsActivity> implements Unbinder {
  protected T target;

  private View view2131298273;

  public MineCredentialsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerview'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_credentials, "method 'click'");
    // Kept so that unbind can remove the click listener from this same view later.
    view2131298273 = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mRecyclerview = null;
    target.no_data_layout = null;

    view2131298273.setOnClickListener(null);
    view2131298273 = null;

    this.target = null;
  }
}
