/*
 * Connects BatchDownloadActivity's four view fields to the views in the inflated layout and later
 * clears them. The constructor fills each field by resource id and fails if a view is missing or
 * has the wrong type. unbind sets them all back to null and may run only once.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class BatchDownloadActivity_ViewBinding<T extends BatchDownloadActivity> implements Unbinder {
  protected T target;

  public BatchDownloadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.batchDownloadStl = Utils.findRequiredViewAsType(source, R.id.batch_download_stl, "field 'batchDownloadStl'", SlidingTabLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.batchDownloadListViewpager = Utils.findRequiredViewAsType(source, R.id.batch_download_list_viewpager, "field 'batchDownloadListViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.batchDownloadStl = null;
    target.line = null;
    target.batchDownloadListViewpager = null;

    this.target = null;
  }
}
