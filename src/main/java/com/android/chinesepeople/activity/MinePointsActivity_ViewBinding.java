/*
 * Assigns the title bar and the points_num text view from source to MinePointsActivity and clears
 * both again in unbind; a second unbind throws because target is then null.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class MinePointsActivity_ViewBinding<T extends MinePointsActivity> implements Unbinder {
  protected T target;

  public MinePointsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.pointsNum = Utils.findRequiredViewAsType(source, R.id.points_num, "field 'pointsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.pointsNum = null;

    // Dropping target is what makes the next unbind call fail fast.
    this.target = null;
  }
}
