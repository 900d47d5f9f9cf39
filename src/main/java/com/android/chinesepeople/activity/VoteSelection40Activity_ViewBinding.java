/*
 * Connects VoteSelection40Activity to its layout: the constructor looks up six views into the
 * activity's fields and gives six category views a click listener that forwards to onViewClicked.
 * unbind reverses this by nulling the fields, removing the listeners and dropping the target, so a
 * second call throws. The listener views are kept in fields only so unbind can reach them.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoteSelection40Activity_ViewBinding<T extends VoteSelection40Activity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  protected T target;

  /**
   * Click views are kept so unbind can remove their listeners; the field names carry no other
   * meaning.
   */
  private View view2131298251;

  private View view2131298253;

  private View view2131298249;

  private View view2131298250;

  private View view2131298254;

  private View view2131298252;

  public VoteSelection40Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is missing from source or the view is of another
    // type, naming the field from the description string.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.zuopinLinear = Utils.findRequiredViewAsType(source, R.id.zuopin_linear, "field 'zuopinLinear'", LinearLayout.class);
    target.renwuRelative = Utils.findRequiredViewAsType(source, R.id.renwu_relative, "field 'renwuRelative'", RelativeLayout.class);
    target.msmartlayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'msmartlayout'", SmartRefreshLayout.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mrecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.type_pic, "method 'onViewClicked'");
    view2131298251 = view;
    // The debouncing listener ignores a click that comes before the previous one's debounce has
    // reset, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_video, "method 'onViewClicked'");
    view2131298253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_audio, "method 'onViewClicked'");
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_character, "method 'onViewClicked'");
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_zonghe, "method 'onViewClicked'");
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // type_renwu is forwarded like the others; onViewClicked sends it without a voteSubType.
    view = Utils.findRequiredView(source, R.id.type_renwu, "method 'onViewClicked'");
    view2131298252 = view;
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
    // Guards against a second unbind, when the fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.zuopinLinear = null;
    target.renwuRelative = null;
    target.msmartlayout = null;
    target.no_data_layout = null;
    target.mrecyclerview = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // released target.
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
    view2131298253.setOnClickListener(null);
    view2131298253 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;

    this.target = null;
  }
}
