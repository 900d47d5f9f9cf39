/*
 * Binds the item-form screen's views into the activity: the history controls plus the item count,
 * the sort button and the item-form section. Clicks on select-all, delete and sort all go to the
 * activity's onViewClick through debouncing listeners. unbind nulls every bound field and removes
 * the three listeners, and it can run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RadioPlayedHistoryItemFormActivity_ViewBinding<T extends RadioPlayedHistoryItemFormActivity> implements Unbinder {
  protected T target;

  /**
   * These three view fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131296373;

  private View view2131297036;

  private View view2131297171;

  public RadioPlayedHistoryItemFormActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    // One local is reused for each clickable view: find it, cast it into the field, remember it,
    // then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'onViewClick'");
    target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", TextView.class);
    view2131296373 = view;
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
    // itemCount gets no listener; it is only looked up and cast.
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    // item_sort uses the same click handler as select-all and delete; the view id tells
    // onViewClick which one was tapped.
    view = Utils.findRequiredView(source, R.id.item_sort, "field 'itemSort' and method 'onViewClick'");
    target.itemSort = Utils.castView(view, R.id.item_sort, "field 'itemSort'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // If any of these ids is missing from the layout, the constructor throws an exception naming
    // the field.
    target.radioPlayedHistoryItemFormLayout = Utils.findRequiredViewAsType(source, R.id.radioPlayedHistoryItemForm_layout, "field 'radioPlayedHistoryItemFormLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recycler = null;
    target.allSelect = null;
    target.historyDeleted = null;
    target.editeStateLayout = null;
    target.itemCount = null;
    target.itemSort = null;
    target.radioPlayedHistoryItemFormLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the cleared activity.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;

    this.target = null;
  }
}
