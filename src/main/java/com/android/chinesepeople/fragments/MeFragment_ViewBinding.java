/*
 * Connects a MeFragment to its inflated layout. The constructor looks up twelve views by resource
 * id and stores them in the fragment's fields. It then attaches click listeners to six more views,
 * and each listener forwards to the fragment's single onViewClicked handler. Those six clickable
 * views are also kept in this object's own fields, so that unbind can detach their listeners
 * later. Construction needs the layout to exist already, and unbind releases every reference it
 * set, so the object cannot be used afterwards.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The bound fragment. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view field below holds one clickable view only so that unbind can remove its listener.
   */
  private View view2131297537;

  private View view2131297241;

  private View view2131297423;

  private View view2131297424;

  private View view2131297425;

  private View view2131297427;

  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // not of the given class. A layout change therefore surfaces here rather than as a later null.
    target.userHeadimg = Utils.findRequiredViewAsType(source, R.id.user_headimg, "field 'userHeadimg'", ImageView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userSignature = Utils.findRequiredViewAsType(source, R.id.user_signature, "field 'userSignature'", TextView.class);
    target.gradeIcon = Utils.findRequiredViewAsType(source, R.id.grade_icon, "field 'gradeIcon'", ImageView.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.grade_text, "field 'gradeText'", TextView.class);
    target.gradeProgress = Utils.findRequiredViewAsType(source, R.id.grade_progress, "field 'gradeProgress'", ProgressBar.class);
    target.gradeText2 = Utils.findRequiredViewAsType(source, R.id.grade_text_2, "field 'gradeText2'", TextView.class);
    target.myArticleNumber = Utils.findRequiredViewAsType(source, R.id.my_article_number, "field 'myArticleNumber'", TextView.class);
    target.myCarePeopleNumber = Utils.findRequiredViewAsType(source, R.id.my_care_people_number, "field 'myCarePeopleNumber'", TextView.class);
    target.myFansNumber = Utils.findRequiredViewAsType(source, R.id.my_fans_number, "field 'myFansNumber'", TextView.class);
    target.myPointsNumber = Utils.findRequiredViewAsType(source, R.id.my_points_number, "field 'myPointsNumber'", TextView.class);
    target.mine_recycler = Utils.findRequiredViewAsType(source, R.id.mine_recycler, "field 'mine_recycler'", RecyclerView.class);
    // These six views are needed only for their clicks, so findRequiredView is used with no type
    // check.
    view = Utils.findRequiredView(source, R.id.person_info_include_layout, "method 'onViewClicked'");
    view2131297537 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onViewClicked once. All six views pass themselves as p0, which leaves the
    // handler to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_grade_rule, "method 'onViewClicked'");
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_article_linear, "method 'onViewClicked'");
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_care_linear, "method 'onViewClicked'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_linear, "method 'onViewClicked'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_points_linear, "method 'onViewClicked'");
    view2131297427 = view;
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
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userHeadimg = null;
    target.userNickname = null;
    target.userSignature = null;
    target.gradeIcon = null;
    target.gradeText = null;
    target.gradeProgress = null;
    target.gradeText2 = null;
    target.myArticleNumber = null;
    target.myCarePeopleNumber = null;
    target.myFansNumber = null;
    target.myPointsNumber = null;
    target.mine_recycler = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment even if they outlive this binding.
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;

    this.target = null;
  }
}
