/*
 * Binds BatchDownloadFragments' view fields from its inflated layout and routes both button clicks
 * to viewOnClick. It keeps the clickable views so that unbind can detach their listeners and clear
 * every field.
 */
package com.android.chinesepeople.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BatchDownloadFragments_ViewBinding<T extends BatchDownloadFragments> implements Unbinder {
  protected T target;

  /**
   * These hold the two clickable views so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131296374;

  private View view2131296371;

  public BatchDownloadFragments_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception when the id is absent from the layout,
    // rather than leaving a null field.
    target.selectedRecordContentTv = Utils.findRequiredViewAsType(source, R.id.selected_record_content_tv, "field 'selectedRecordContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_select_button, "field 'allSelectButton' and method 'viewOnClick'");
    target.allSelectButton = Utils.castView(view, R.id.all_select_button, "field 'allSelectButton'", TextView.class);
    view2131296374 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to viewOnClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_delete_button, "field 'allDeleteButton' and method 'viewOnClick'");
    target.allDeleteButton = Utils.castView(view, R.id.all_delete_button, "field 'allDeleteButton'", TextView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target signals a second unbind, which throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectedRecordContentTv = null;
    target.allSelectButton = null;
    target.allDeleteButton = null;
    target.recycler = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;

    this.target = null;
  }
}
