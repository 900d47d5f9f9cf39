/*
 * Assigns the activity's title bar, tab strip and pager fields from views found in source, failing
 * if one is missing or of the wrong type. unbind nulls those fields and may run only once; a
 * second call throws. No click listeners are set here.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class ListeningBooksDownloadActivity_ViewBinding<T extends ListeningBooksDownloadActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ListeningBooksDownloadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.stlDownload = Utils.findRequiredViewAsType(source, R.id.stl_download, "field 'stlDownload'", SlidingTabLayout.class);
    target.vpDownload = Utils.findRequiredViewAsType(source, R.id.vp_download, "field 'vpDownload'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.stlDownload = null;
    target.vpDownload = null;

    this.target = null;
  }
}
