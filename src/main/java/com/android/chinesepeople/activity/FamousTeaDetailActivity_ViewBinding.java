/*
 * Fills FamousTeaDetailActivity's six view fields from the root view by required id lookups, each
 * cast to its field's type. No click listeners are set. unbind clears the fields and then the
 * target, so a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class FamousTeaDetailActivity_ViewBinding<T extends FamousTeaDetailActivity> implements Unbinder {
  protected T target;

  public FamousTeaDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.teacher_stl = Utils.findRequiredViewAsType(source, R.id.teacher_stl, "field 'teacher_stl'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The famousName field takes the view whose id is name.
    target.famousName = Utils.findRequiredViewAsType(source, R.id.name, "field 'famousName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.teacher_stl = null;
    target.mViewpager = null;
    target.famousName = null;
    target.img = null;
    target.intro = null;

    this.target = null;
  }
}
