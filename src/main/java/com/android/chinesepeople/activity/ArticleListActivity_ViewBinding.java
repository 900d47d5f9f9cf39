/*
 * Connects the three views of ArticleListActivity's layout to its fields and clears them again on
 * unbind. Each lookup throws an exception naming the field if the view is missing or has another
 * type.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class ArticleListActivity_ViewBinding<T extends ArticleListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.articleListStl = Utils.findRequiredViewAsType(source, R.id.article_list_stl, "field 'articleListStl'", SlidingTabLayout.class);
    target.articleListViewpager = Utils.findRequiredViewAsType(source, R.id.article_list_viewpager, "field 'articleListViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: after the first call, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.articleListStl = null;
    target.articleListViewpager = null;

    // Dropping the target means this binding no longer holds a reference to the activity.
    this.target = null;
  }
}
