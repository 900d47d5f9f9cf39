/*
 * Looks up each WriterInfoActivity view by id in source and assigns it to the matching activity
 * field. A required view that is missing causes an exception whose message includes the given
 * description. The add_friend, care_her and tv_more views get debouncing click listeners that all
 * forward to target.click, which switches on the view id. Those three views are kept in fields so
 * unbind() can detach their listeners. unbind() then nulls every field and may run only once.
 */
package com.android.chinesepeople.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class WriterInfoActivity_ViewBinding<T extends WriterInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener; the same applies to the next two fields.
   */
  private View addFriendView;

  private View careHerView;

  private View tvMoreView;

  public WriterInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.writer_image = Utils.findRequiredViewAsType(source, R.id.writer_image, "field 'writer_image'", ImageView.class);
    target.tvImpression1 = Utils.findRequiredViewAsType(source, R.id.tv_impression1, "field 'tvImpression1'", TextView.class);
    target.tvImpression2 = Utils.findRequiredViewAsType(source, R.id.tv_impression2, "field 'tvImpression2'", TextView.class);
    target.tvImpression3 = Utils.findRequiredViewAsType(source, R.id.tv_impression3, "field 'tvImpression3'", TextView.class);
    target.tvImpression4 = Utils.findRequiredViewAsType(source, R.id.tv_impression4, "field 'tvImpression4'", TextView.class);
    // One lookup serves both the field cast and the click listener, so the description mentions
    // both.
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'click'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", TextView.class);
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.care_her, "field 'care_her' and method 'click'");
    target.care_her = Utils.castView(view, R.id.care_her, "field 'care_her'", Button.class);
    careHerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // tv_more has no activity field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'click'");
    tvMoreView = view;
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
    // Guards against a second unbind(), since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.writer_image = null;
    target.tvImpression1 = null;
    target.tvImpression2 = null;
    target.tvImpression3 = null;
    target.tvImpression4 = null;
    target.addFriend = null;
    target.care_her = null;
    target.stl = null;
    target.mViewpager = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held through
    // target.
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    careHerView.setOnClickListener(null);
    careHerView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    this.target = null;
  }
}
