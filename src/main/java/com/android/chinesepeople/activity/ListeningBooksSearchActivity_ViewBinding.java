/*
 * Wires a ListeningBooksSearchActivity to a root view. It fills the eight view fields, each of
 * which must exist with the expected type, and routes clicks on the back, search and
 * delete-history views to onViewClicked. unbind reverses each of these steps and may run only once
 * per binding.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.SearchEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 描述：书籍搜索
 */
public class ListeningBooksSearchActivity_ViewBinding<T extends ListeningBooksSearchActivity> implements Unbinder {
  /**
   * A null target marks the bindings as cleared, which is what the check in unbind tests.
   */
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBackBtn;
  private View viewSearchBtn;
  private View viewDeleteHistoryRecord;

  public ListeningBooksSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view on, so
    // onViewClicked picks its branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.popularSearchFlowlayout = Utils.findRequiredViewAsType(source, R.id.popular_search_flowlayout, "field 'popularSearchFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_history_record, "field 'deleteHistoryRecord' and method 'onViewClicked'");
    target.deleteHistoryRecord = Utils.castView(view, R.id.delete_history_record, "field 'deleteHistoryRecord'", ImageButton.class);
    viewDeleteHistoryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyRecordFlowlayout = Utils.findRequiredViewAsType(source, R.id.history_record_flowlayout, "field 'historyRecordFlowlayout'", TagFlowLayout.class);
    target.searchRecordLayout = Utils.findRequiredViewAsType(source, R.id.search_record_layout, "field 'searchRecordLayout'", LinearLayout.class);
    target.searchContentRecycler = Utils.findRequiredViewAsType(source, R.id.search_content_recycler, "field 'searchContentRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backBtn = null;
    target.layoutSearch = null;
    target.searchBtn = null;
    target.popularSearchFlowlayout = null;
    target.deleteHistoryRecord = null;
    target.historyRecordFlowlayout = null;
    target.searchRecordLayout = null;
    target.searchContentRecycler = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewDeleteHistoryRecord.setOnClickListener(null);
    viewDeleteHistoryRecord = null;

    this.target = null;
  }
}
