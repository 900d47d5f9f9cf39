/*
 * Binds the purchased-list screen's five views into the activity's fields and sends clicks on the
 * select-all and delete buttons to its onViewClicked. Both clickable views are also kept here so
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class ListeningBooksPurchasedActivity_ViewBinding<T extends ListeningBooksPurchasedActivity> implements Unbinder {
  protected T target;

  private View allSelectBtnView;

  private View deleteBtnView;

  public ListeningBooksPurchasedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    // The button is found as a plain View for the listener and cast to TextView for the field; a
    // missing or mistyped view throws with a message naming both the field and the method.
    target.btnAllSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_all_select, "field 'btnAllSelect' and method 'onViewClicked'"), R.id.btn_all_select, "field 'btnAllSelect'", TextView.class);
    allSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'"), R.id.btn_delete, "field 'btnDelete'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.mRecyclerView = null;
    target.llBottomBar = null;
    target.btnAllSelect = null;
    target.btnDelete = null;

    // Removing the listeners drops the views' reference to the activity, which each anonymous
    // listener captured.
    allSelectBtnView.setOnClickListener(null);
    allSelectBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    this.target = null;
  }
}
