/*
 * Wires SearchActivity's eight @BindView fields to views found in the source view and routes
 * clicks on the back, search and delete-history views to onViewClicked. The three clicked views
 * are also kept in view fields, so that unbind can detach their listeners before clearing all
 * references.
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

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can remove its click listener.
   */
  private View view2131296439;

  /**
   * Holds the search-button view so unbind can remove its click listener.
   */
  private View view2131297782;

  /**
   * Holds the delete-history view so unbind can remove its click listener.
   */
  private View view2131296806;

  /**
   * target is final because the anonymous click listeners below capture it to call
   * target.onViewClicked.
   */
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the description names both; a
    // missing view makes ButterKnife throw.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131296439 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.popularSearchFlowlayout = Utils.findRequiredViewAsType(source, R.id.popular_search_flowlayout, "field 'popularSearchFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_history_record, "field 'deleteHistoryRecord' and method 'onViewClicked'");
    target.deleteHistoryRecord = Utils.castView(view, R.id.delete_history_record, "field 'deleteHistoryRecord'", ImageButton.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.historyRecordFlowlayout = Utils.findRequiredViewAsType(source, R.id.history_record_flowlayout, "field 'historyRecordFlowlayout'", TagFlowLayout.class);
    target.searchRecordLayout = Utils.findRequiredViewAsType(source, R.id.search_record_layout, "field 'searchRecordLayout'", LinearLayout.class);
    target.searchContentRecycler = Utils.findRequiredViewAsType(source, R.id.search_content_recycler, "field 'searchContentRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backBtn = null;
    target.layoutSearch = null;
    target.searchBtn = null;
    target.popularSearchFlowlayout = null;
    target.deleteHistoryRecord = null;
    target.historyRecordFlowlayout = null;
    target.searchRecordLayout = null;
    target.searchContentRecycler = null;

    // The listeners are removed because each one captures target, so the views would otherwise
    // keep referring back to the activity.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;

    this.target = null;
  }
}
