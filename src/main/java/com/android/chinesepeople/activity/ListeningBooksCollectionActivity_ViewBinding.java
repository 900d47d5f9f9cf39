/*
 * Connects the activity's bound fields to views found in source and routes clicks from the
 * select-all and delete buttons to onViewClicked. The constructor looks up each view by id,
 * failing if it is missing or of the wrong type, and keeps the two clickable views so that unbind
 * can detach their listeners. unbind nulls the activity's fields and can run only once; a second
 * call throws.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class ListeningBooksCollectionActivity_ViewBinding<T extends ListeningBooksCollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the select-all button's listener.
   */
  private View view2131296504;

  /**
   * Kept only so unbind can remove the delete button's listener.
   */
  private View view2131296519;

  @UiThread
  public ListeningBooksCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    // The message names both the field and the handler, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_all_select, "field 'btnAllSelect' and method 'onViewClicked'");
    target.btnAllSelect = Utils.castView(view, R.id.btn_all_select, "field 'btnAllSelect'", TextView.class);
    view2131296504 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so one press
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mRecyclerView = null;
    target.llBottomBar = null;
    target.btnAllSelect = null;
    target.btnDelete = null;

    // Detaching the listeners stops them from holding the activity after unbinding.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;

    this.target = null;
  }
}
