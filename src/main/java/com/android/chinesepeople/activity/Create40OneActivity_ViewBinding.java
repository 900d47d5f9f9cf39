/*
 * Binds Create40OneActivity's views by id and sends clicks on the cover area and the next button
 * to its onViewClicked. The constructor finds each required view, casts it to the field's type and
 * installs debouncing click listeners. It keeps the two clicked views so that unbind can detach
 * their listeners after clearing the activity's fields. unbind may run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class Create40OneActivity_ViewBinding<T extends Create40OneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the next button has no field in the activity, so
   * nextBtnClick is its only reference here.
   */
  private View selectCoverClick;

  private View nextBtnClick;

  public Create40OneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImage'", ImageView.class);
    View view;
    // One lookup serves both the field and the click target; the description names both, for the
    // error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.select_cover, "field 'selectCover' and method 'onViewClicked'");
    target.selectCover = Utils.castView(view, R.id.select_cover, "field 'selectCover'", RelativeLayout.class);
    selectCoverClick = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", EditText.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnClick = view;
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
    // target is cleared at the end of this method, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.coverImage = null;
    target.selectCover = null;
    target.title = null;
    target.intro = null;
    target.unitName = null;

    // Removing the listeners drops the views' references to the activity held through target.
    selectCoverClick.setOnClickListener(null);
    selectCoverClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
    this.target = null;
  }
}
