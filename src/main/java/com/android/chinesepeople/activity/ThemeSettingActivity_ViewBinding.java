/*
 * Fills ThemeSettingActivity's view fields from a layout root and forwards taps on four rows to
 * its click method. The constructor looks up each id with ButterKnife's Required helpers, which
 * throw when the view is absent or of another type. The four clickable rows are also kept in their
 * own fields so that unbind can detach their listeners. unbind clears everything and may succeed
 * only once; a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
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

/**
 * T lets the binding assign fields declared on ThemeSettingActivity or a subclass of it.
 */
public class ThemeSettingActivity_ViewBinding<T extends ThemeSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the select_vote_type row until unbind removes its listener.
   */
  private View view2131297821;

  /**
   * Holds the select_vote_area row until unbind removes its listener.
   */
  private View view2131297820;

  /**
   * Holds the select_vote_unit row until unbind removes its listener.
   */
  private View view2131297822;

  /**
   * Holds the select_cover row until unbind removes its listener.
   */
  private View view2131297812;

  public ThemeSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'myscrollView'", NestedScrollView.class);
    // A single lookup serves both the typed field and the click listener, so both always refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.select_vote_type, "field 'select_vote_type' and method 'click'");
    target.select_vote_type = Utils.castView(view, R.id.select_vote_type, "field 'select_vote_type'", RelativeLayout.class);
    view2131297821 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, then calls click with the tapped row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_vote_area, "field 'select_vote_area' and method 'click'");
    target.select_vote_area = Utils.castView(view, R.id.select_vote_area, "field 'select_vote_area'", RelativeLayout.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_vote_unit, "field 'select_vote_unit' and method 'click'");
    target.select_vote_unit = Utils.castView(view, R.id.select_vote_unit, "field 'select_vote_unit'", RelativeLayout.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are only assigned, with no listener attached.
    target.selected_type = Utils.findRequiredViewAsType(source, R.id.selected_type, "field 'selected_type'", TextView.class);
    target.selected_area = Utils.findRequiredViewAsType(source, R.id.selected_area, "field 'selected_area'", TextView.class);
    target.selected_unit = Utils.findRequiredViewAsType(source, R.id.selected_unit, "field 'selected_unit'", TextView.class);
    target.customize_layout = Utils.findRequiredViewAsType(source, R.id.customize_layout, "field 'customize_layout'", EditText.class);
    target.vote_title = Utils.findRequiredViewAsType(source, R.id.vote_title, "field 'vote_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_cover, "field 'select_cover' and method 'click'");
    target.select_cover = Utils.castView(view, R.id.select_cover, "field 'select_cover'", RelativeLayout.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cover_image = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'cover_image'", ImageView.class);
    target.theme_intro = Utils.findRequiredViewAsType(source, R.id.theme_intro, "field 'theme_intro'", EditText.class);
    target.select_vote_unit_layout = Utils.findRequiredViewAsType(source, R.id.select_vote_unit_layout, "field 'select_vote_unit_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails here instead of
    // dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.myscrollView = null;
    target.select_vote_type = null;
    target.select_vote_area = null;
    target.select_vote_unit = null;
    target.selected_type = null;
    target.selected_area = null;
    target.selected_unit = null;
    target.customize_layout = null;
    target.vote_title = null;
    target.select_cover = null;
    target.cover_image = null;
    target.theme_intro = null;
    target.select_vote_unit_layout = null;

    // Removing the listeners stops the rows from keeping the activity reachable through their
    // anonymous callbacks.
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    // Clearing target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
