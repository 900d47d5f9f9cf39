/*
 * Connects three views in the fragment layout to ArticleListFragment's package-private fields by
 * id when it is constructed. unbind sets them back to null and forgets the fragment.
 */
package com.android.chinesepeople.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ArticleListFragment_ViewBinding<T extends ArticleListFragment> implements Unbinder {
  protected T target;

  public ArticleListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.articleListBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'articleListBanner'", Banner.class);
    target.articleListRecycler = Utils.findRequiredViewAsType(source, R.id.article_list_recycler, "field 'articleListRecycler'", HeaderRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.articleListBanner = null;
    target.articleListRecycler = null;
    target.smartLayout = null;

    this.target = null;
  }
}
