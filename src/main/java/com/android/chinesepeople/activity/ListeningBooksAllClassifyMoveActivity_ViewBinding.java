/*
 * Fills the activity's title bar, recycler view and right-hand text fields from the inflated
 * layout when constructed, and clears them again on unbind; the binder keeps the target so unbind
 * knows which activity to clear.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while
 * binding.
 */
public class ListeningBooksAllClassifyMoveActivity_ViewBinding<T extends ListeningBooksAllClassifyMoveActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared, so a
   * second unbind throws.
   */
  protected T target;

  public ListeningBooksAllClassifyMoveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mRecyclerView = null;
    target.rightText = null;

    this.target = null;
  }
}
