/*
 * Binds the listening-history screen's title bar, list, select-all and delete buttons and
 * edit-mode bar into the activity, and sends clicks on select-all and delete to its onViewClick.
 * unbind clears every bound field and detaches both click listeners.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RadioPlayedHistoryActivity_ViewBinding<T extends RadioPlayedHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the select-all view.
   */
  private View view2131296373;

  /**
   * Holds the delete view for the same reason.
   */
  private View view2131297036;

  public RadioPlayedHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    View view;
    // The view is looked up once, cast into the field, then reused to attach the listener; a
    // missing id or wrong type throws an exception naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'onViewClick'");
    target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", TextView.class);
    view2131296373 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_deleted, "field 'historyDeleted' and method 'onViewClick'");
    target.historyDeleted = Utils.castView(view, R.id.history_deleted, "field 'historyDeleted'", TextView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.editeStateLayout = Utils.findRequiredViewAsType(source, R.id.edite_state_layout, "field 'editeStateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recycler = null;
    target.allSelect = null;
    target.historyDeleted = null;
    target.editeStateLayout = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;

    this.target = null;
  }
}
