/*
 * Generated ButterKnife binding that assigns the title bar and recycler view to the activity and
 * routes clicks on the finish button to its onclick method through a debouncing listener; unbind
 * clears the fields and the button listener, and fails if called twice.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class JudgesSettingActivity_ViewBinding<T extends JudgesSettingActivity> implements Unbinder {
  protected T target;

  private View finishBtn;

  public JudgesSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mrecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mrecycler'", RecyclerView.class);
    // The button is kept in a field so unbind can detach its listener later.
    finishBtn = Utils.findRequiredView(source, R.id.finish_btn, "method 'onclick'");

    finishBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mrecycler = null;

    finishBtn.setOnClickListener(null);
    finishBtn = null;

    this.target = null;
  }
}
