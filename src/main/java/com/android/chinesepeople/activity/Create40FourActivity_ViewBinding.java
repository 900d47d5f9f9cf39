/*
 * Connects the layout of Create40FourActivity to its fields through butterknife. The constructor
 * fills the title bar, the eight time labels and the judging section by id, and sends taps on the
 * eight time rows and the next button to onViewClicked, which tells them apart by view id. unbind
 * clears the fields and detaches every listener.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class Create40FourActivity_ViewBinding<T extends Create40FourActivity> implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  protected T target;

  /**
   * Each of the nine view fields holds one clickable row or button so that unbind can remove its
   * listener. The constructor assigns them and unbind detaches and clears them in the same order.
   */
  private View view2131298284;

  private View view2131298277;

  private View view2131297434;

  private View view2131297432;

  private View view2131297221;

  private View view2131297219;

  private View view2131297614;

  private View view2131297612;

  private View view2131297475;

  public Create40FourActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has another type. The layout must therefore contain every id used here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.uploadStarttime = Utils.findRequiredViewAsType(source, R.id.upload_starttime, "field 'uploadStarttime'", TextView.class);
    target.uploadEndtime = Utils.findRequiredViewAsType(source, R.id.upload_endtime, "field 'uploadEndtime'", TextView.class);
    target.mingyiStarttime = Utils.findRequiredViewAsType(source, R.id.mingyi_starttime, "field 'mingyiStarttime'", TextView.class);
    target.mingyiEndtime = Utils.findRequiredViewAsType(source, R.id.mingyi_endtime, "field 'mingyiEndtime'", TextView.class);
    target.quanwei_vote_layout = Utils.findRequiredViewAsType(source, R.id.quanwei_vote_layout, "field 'quanwei_vote_layout'", LinearLayout.class);
    target.judgeStarttime = Utils.findRequiredViewAsType(source, R.id.judge_starttime, "field 'judgeStarttime'", TextView.class);
    target.judgeEndtime = Utils.findRequiredViewAsType(source, R.id.judge_endtime, "field 'judgeEndtime'", TextView.class);
    target.publicStarttime = Utils.findRequiredViewAsType(source, R.id.public_starttime, "field 'publicStarttime'", TextView.class);
    target.publicEndtime = Utils.findRequiredViewAsType(source, R.id.public_endtime, "field 'publicEndtime'", TextView.class);
    // The clickable rows use findRequiredView because only their listener matters, not their type.
    view = Utils.findRequiredView(source, R.id.upload_starttime_layout, "method 'onViewClicked'");
    view2131298284 = view;
    // All nine listeners call the same onViewClicked, so a new row needs both a binding here and a
    // case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_endtime_layout, "method 'onViewClicked'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingyi_starttime_layout, "method 'onViewClicked'");
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingyi_endtime_layout, "method 'onViewClicked'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.judge_starttime_layout, "method 'onViewClicked'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.judge_endtime_layout, "method 'onViewClicked'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_starttime_layout, "method 'onViewClicked'");
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_endtime_layout, "method 'onViewClicked'");
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next button shares the same handler, and its next_btn case gathers the labels and starts
    // the save.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the activity's view fields so they no longer point into this layout, then removes each
   * listener, whose anonymous class holds the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.uploadStarttime = null;
    target.uploadEndtime = null;
    target.mingyiStarttime = null;
    target.mingyiEndtime = null;
    target.quanwei_vote_layout = null;
    target.judgeStarttime = null;
    target.judgeEndtime = null;
    target.publicStarttime = null;
    target.publicEndtime = null;

    // Listeners are removed before the fields are cleared, because each field is the only handle
    // on its view.
    view2131298284.setOnClickListener(null);
    view2131298284 = null;
    view2131298277.setOnClickListener(null);
    view2131298277 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;

    this.target = null;
  }
}
