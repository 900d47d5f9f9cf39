/*
 * Connects ListeningBooksBatchBuyActivity's views once its layout is inflated. The constructor
 * finds the title bar, program list, refresh layout, total-price, select-all and buy views inside
 * source and stores them on the target. It routes clicks on select-all and buy to the target's
 * onViewClicked through debouncing listeners. unbind clears every field, detaches both listeners
 * and drops the target, and throws if it is called again.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListeningBooksBatchBuyActivity_ViewBinding<T extends ListeningBooksBatchBuyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the select-all view, and the next field keeps the buy view, so that unbind can remove
   * their listeners.
   */
  private View view2131755473;

  private View view2131755474;

  public ListeningBooksBatchBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from source or if its view is not of the
    // given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rvAlbumList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131755474 = view;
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
    // target is set to null at the end of unbind, so this check makes a second call fail instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.rvAlbumList = null;
    target.mSmartRefreshLayout = null;
    target.tvTotalPrice = null;
    target.tvSelectAll = null;
    target.tvBuy = null;

    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755474.setOnClickListener(null);
    view2131755474 = null;

    this.target = null;
  }
}
