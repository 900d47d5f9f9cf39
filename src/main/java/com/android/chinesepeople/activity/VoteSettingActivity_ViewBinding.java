/*
 * Connects VoteSettingActivity to its layout. The constructor finds each required view in the
 * source view, casts it to the field's type and assigns it onto the target. It also routes taps on
 * eight views to target.click through debouncing listeners. Each of those eight views is also kept
 * in a view2131… field so unbind can detach its listener. unbind is the matching teardown: it
 * nulls every bound field and listener, and may only be called once.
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

public class VoteSettingActivity_ViewBinding<T extends VoteSettingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the other view
   * fields serve the same purpose for their views.
   */
  private View view2131297957;

  private View view2131297958;

  private View view2131297952;

  private View view2131297959;

  private View view2131296428;

  private View view2131298372;

  private View view2131298356;

  private View view2131298368;

  public VoteSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view has another type, so a layout change shows up at bind time rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Views that are both an activity field and a click target are looked up once, cast, stored
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.switch_vote, "field 'switch_vote' and method 'click'");
    target.switch_vote = Utils.castView(view, R.id.switch_vote, "field 'switch_vote'", ImageView.class);
    view2131297957 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run again after
    // one, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_vote_auth, "field 'switch_vote_auth' and method 'click'");
    target.switch_vote_auth = Utils.castView(view, R.id.switch_vote_auth, "field 'switch_vote_auth'", ImageView.class);
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_proxy, "field 'switch_proxy' and method 'click'");
    target.switch_proxy = Utils.castView(view, R.id.switch_proxy, "field 'switch_proxy'", ImageView.class);
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_vote_repeat, "field 'switch_vote_repeat' and method 'click'");
    target.switch_vote_repeat = Utils.castView(view, R.id.switch_vote_repeat, "field 'switch_vote_repeat'", ImageView.class);
    view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These five views are only read or written by the activity, so they get no listener.
    target.vote_starttime = Utils.findRequiredViewAsType(source, R.id.vote_starttime, "field 'vote_starttime'", TextView.class);
    target.vote_endtime = Utils.findRequiredViewAsType(source, R.id.vote_endtime, "field 'vote_endtime'", TextView.class);
    target.vote_polllimit = Utils.findRequiredViewAsType(source, R.id.vote_polllimit, "field 'vote_polllimit'", TextView.class);
    target.vote_password = Utils.findRequiredViewAsType(source, R.id.vote_password, "field 'vote_password'", EditText.class);
    target.authority_vote = Utils.findRequiredViewAsType(source, R.id.authority_vote, "field 'authority_vote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authority_vote_layout, "field 'authority_vote_layout' and method 'click'");
    target.authority_vote_layout = Utils.castView(view, R.id.authority_vote_layout, "field 'authority_vote_layout'", RelativeLayout.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three row layouts are click targets only, with no field on the activity; their ids
    // select the picker cases in click.
    view = Utils.findRequiredView(source, R.id.vote_starttime_layout, "method 'click'");
    view2131298372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_endtime_layout, "method 'click'");
    view2131298356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_polllimit_layout, "method 'click'");
    view2131298368 = view;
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
    // A second call finds target already null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.switch_vote = null;
    target.switch_vote_auth = null;
    target.switch_proxy = null;
    target.switch_vote_repeat = null;
    target.vote_starttime = null;
    target.vote_endtime = null;
    target.vote_polllimit = null;
    target.vote_password = null;
    target.authority_vote = null;
    target.authority_vote_layout = null;

    // Listeners are removed before the references are dropped, so the released views no longer
    // call into the activity.
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131297959.setOnClickListener(null);
    view2131297959 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131298372.setOnClickListener(null);
    view2131298372 = null;
    view2131298356.setOnClickListener(null);
    view2131298356 = null;
    view2131298368.setOnClickListener(null);
    view2131298368 = null;

    // Clearing target last marks this binding as released.
    this.target = null;
  }
}
