/*
 * Connects RadioMyCollectActivity's fields to views inside the given source view. Clicks on both
 * the select-all and delete buttons go to target.onViewClick, which tells them apart by view id.
 * unbind nulls the fields, detaches both listeners, and throws if it is called a second time.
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

public class RadioMyCollectActivity_ViewBinding<T extends RadioMyCollectActivity> implements Unbinder {
  protected T target;

  /**
   * The select-all and delete buttons are kept in the two fields below so that unbind can remove
   * their listeners.
   */
  private View view2131296373;

  private View view2131297036;

  public RadioMyCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    // A required lookup, which fails if all_select is absent from the layout. The same view is
    // then cast to TextView for the field.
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
    // Both buttons share the one onViewClick target, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The edit bar is bound as a plain field with no listener; the activity only toggles its
    // visibility.
    target.editeStateLayout = Utils.findRequiredViewAsType(source, R.id.edite_state_layout, "field 'editeStateLayout'", LinearLayout.class);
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

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;

    this.target = null;
  }
}
