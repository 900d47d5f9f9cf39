/*
 * Connects TodayRecommendFragment to its inflated layout: the constructor looks up nine views by
 * id and stores them in the fragment's fields, then hooks five shortcut views so each click calls
 * target.onViewClicked. Each lookup goes through Utils.findRequiredView or findRequiredViewAsType,
 * which throw when an id is absent or the view has the wrong type. The five clicked views are also
 * kept here so unbind can detach their listeners. unbind clears all of this and may be called only
 * once.
 */
package com.android.chinesepeople.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.MyViewPager;
import com.android.chinesepeople.weight.ObservableScrollView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lishide.recyclerview.scroll.ScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TodayRecommendFragment_ViewBinding<T extends TodayRecommendFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as already cleared.
   */
  protected T target;

  /**
   * The five fields below hold the clicked views only so unbind can remove their listeners.
   */
  private View view2131296491;

  private View view2131297301;

  private View view2131297857;

  private View view2131296780;

  private View view2131296928;

  public TodayRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the exception message when the view is missing
    // or of the wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.todayRecommendBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'todayRecommendBanner'", Banner.class);
    target.articleColumnRecycler = Utils.findRequiredViewAsType(source, R.id.article_column_recycler, "field 'articleColumnRecycler'", ScrollRecyclerView.class);
    target.extendFunctionMenuLayout = Utils.findRequiredViewAsType(source, R.id.extend_function_menu_layout, "field 'extendFunctionMenuLayout'", LinearLayout.class);
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", FrameLayout.class);
    target.obScrollview = Utils.findRequiredViewAsType(source, R.id.ob_scrollview, "field 'obScrollview'", ObservableScrollView.class);
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.broadcast, "method 'onViewClicked'");
    view2131296491 = view;
    // Butter Knife's DebouncingOnClickListener ignores a further click until the current one has
    // been handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listen_book, "method 'onViewClicked'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "method 'onViewClicked'");
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cultural_activity, "method 'onViewClicked'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.famous_teacher_classes, "method 'onViewClicked'");
    view2131296928 = view;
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
    // A second unbind throws rather than failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding on to views of a destroyed layout.
    target.smartRefreshLayout = null;
    target.todayRecommendBanner = null;
    target.articleColumnRecycler = null;
    target.extendFunctionMenuLayout = null;
    target.main_line = null;
    target.scroll_layout = null;
    target.obScrollview = null;
    target.stl = null;
    target.mViewpager = null;

    // Removes each listener, because each one holds a reference to target.
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;

    this.target = null;
  }
}
