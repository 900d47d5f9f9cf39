/*
 * Connects VoteSelectionActivity to its layout: the constructor fills the four view fields and
 * gives five clickable views a listener that forwards to click. do_vote is both a field and a
 * click source, found once and used for both. unbind nulls the fields, removes each listener and
 * drops the target, and a second call throws.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoteSelectionActivity_ViewBinding<T extends VoteSelectionActivity> implements Unbinder {
  /**
   * Null after unbind, which is what the guard there checks.
   */
  protected T target;

  private View view2131296837;

  private View view2131296632;

  private View view2131297507;

  private View view2131298414;

  private View view2131297602;

  public VoteSelectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both roles: the view is cast to ImageView for the field and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.do_vote, "field 'do_vote' and method 'click'");
    target.do_vote = Utils.castView(view, R.id.do_vote, "field 'do_vote'", ImageView.class);
    view2131296837 = view;
    // Rapid repeat taps are debounced, so one press opens ThemeSettingActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.character_selection_linear, "method 'click'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.origanize_vote_linear, "method 'click'");
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_selection_linear, "method 'click'");
    view2131298414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_selection_linear, "method 'click'");
    view2131297602 = view;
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
    // Guards against a second unbind, when the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.smartLayout = null;
    target.recycler = null;
    target.do_vote = null;

    // Listeners are cleared before the references are dropped, so the views stop pointing back at
    // the activity.
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131298414.setOnClickListener(null);
    view2131298414 = null;
    view2131297602.setOnClickListener(null);
    view2131297602 = null;

    this.target = null;
  }
}
