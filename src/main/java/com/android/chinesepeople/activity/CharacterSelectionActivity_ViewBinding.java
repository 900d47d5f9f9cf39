/*
 * Connects CharacterSelectionActivity's view fields to views in its layout and sends clicks on the
 * shehuigongxuan and change_city views to its click method. The constructor looks up each view by
 * id and assigns it to the target. unbind nulls those fields, removes both click listeners and
 * drops the target, so a second unbind throws.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CharacterSelectionActivity_ViewBinding<T extends CharacterSelectionActivity> implements Unbinder {
  protected T target;

  /**
   * The two clicked views are kept only so unbind can detach their listeners.
   */
  private View view2131297855;

  private View view2131296614;

  public CharacterSelectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // This view is both assigned to a field and wired to click, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.shehuigongxuan, "field 'shehuigongxuan' and method 'click'");
    target.shehuigongxuan = Utils.castView(view, R.id.shehuigongxuan, "field 'shehuigongxuan'", TextView.class);
    view2131297855 = view;
    // The debouncing listener drops further clicks that come in quick succession, so one tap does
    // not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.citytext = Utils.findRequiredViewAsType(source, R.id.city, "field 'citytext'", TextView.class);
    // change_city is only wired for clicks and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.change_city, "method 'click'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.recycler = null;
    target.shehuigongxuan = null;
    target.no_data_layout = null;
    target.citytext = null;

    // Listeners are removed before the references are dropped, so no view keeps calling into the
    // released activity.
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;

    this.target = null;
  }
}
