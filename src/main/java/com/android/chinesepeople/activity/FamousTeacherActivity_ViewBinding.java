/*
 * Fills FamousTeacherActivity's title bar, tab strip and pager from the root view by required id
 * lookups, with no click listeners. unbind clears these fields and then the target, so a repeated
 * call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class FamousTeacherActivity_ViewBinding<T extends FamousTeacherActivity> implements Unbinder {
  protected T target;

  public FamousTeacherActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.famous_teacher_stl = Utils.findRequiredViewAsType(source, R.id.famous_teacher_stl, "field 'famous_teacher_stl'", SlidingTabLayout.class);
    target.famous_teacher_viewpager = Utils.findRequiredViewAsType(source, R.id.famous_teacher_viewpager, "field 'famous_teacher_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.famous_teacher_stl = null;
    target.famous_teacher_viewpager = null;

    this.target = null;
  }
}
