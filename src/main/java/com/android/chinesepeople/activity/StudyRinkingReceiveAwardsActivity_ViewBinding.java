/*
 * Looks up the title bar and list by id in the given view tree and stores them in the activity's
 * titleBar and mRecyclerView fields. unbind nulls those fields and then its own target, so a
 * second unbind throws instead of running twice.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while
 * binding.
 */
public class StudyRinkingReceiveAwardsActivity_ViewBinding<T extends StudyRinkingReceiveAwardsActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards.
   */
  protected T target;

  public StudyRinkingReceiveAwardsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted name is only used in the exception message of a failed lookup.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check runs before any field is touched, so a repeated call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
