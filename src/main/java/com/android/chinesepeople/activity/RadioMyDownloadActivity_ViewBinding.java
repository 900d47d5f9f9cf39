/*
 * Binds the download screen's title bar, sliding tab strip and view pager from a root view into
 * the activity's fields, and unbind clears them so the activity no longer refers to those views.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class RadioMyDownloadActivity_ViewBinding<T extends RadioMyDownloadActivity> implements Unbinder {
  protected T target;

  public RadioMyDownloadActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.articleListStl = Utils.findRequiredViewAsType(source, R.id.article_list_stl, "field 'articleListStl'", SlidingTabLayout.class);
    target.articleListViewpager = Utils.findRequiredViewAsType(source, R.id.article_list_viewpager, "field 'articleListViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.articleListStl = null;
    target.articleListViewpager = null;

    this.target = null;
  }
}
