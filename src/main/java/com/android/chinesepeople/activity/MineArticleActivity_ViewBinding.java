/*
 * Connects MineArticleActivity's three view fields to the views in its inflated layout and clears
 * them again on unbind. The constructor fails if any of the three ids is missing or holds a view
 * of another type. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class MineArticleActivity_ViewBinding<T extends MineArticleActivity> implements Unbinder {
  protected T target;

  public MineArticleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.stlHome = Utils.findRequiredViewAsType(source, R.id.stl_home, "field 'stlHome'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.stlHome = null;
    target.vpHome = null;

    this.target = null;
  }
}
