/*
 * Connects PersonInfomationActivity's views to its fields and its click handler. The constructor
 * looks up each id in source and casts it into the matching field of target. For seven clickable
 * views it also keeps a reference and sets a debouncing listener that forwards to target.click.
 * unbind reverses this: it nulls the fields, removes each stored listener and drops target, so a
 * second call throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Bounded by T so the binding also serves subclasses of PersonInfomationActivity.
 */
public class PersonInfomationActivity_ViewBinding<T extends PersonInfomationActivity> implements Unbinder {
  protected T target;

  /**
   * Each stored view is kept only so unbind can clear its click listener.
   */
  private View view2131298296;

  private View view2131296860;

  private View view2131296863;

  private View view2131296859;

  private View view2131296613;

  private View view2131297368;

  private View view2131296587;

  public PersonInfomationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and its cast.
    View view;
    // A required lookup: if the id is missing from the layout, ButterKnife throws an exception
    // that names the given field description.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.user_headimg, "field 'userHeadimg' and method 'click'");
    target.userHeadimg = Utils.castView(view, R.id.user_headimg, "field 'userHeadimg'", ImageView.class);
    view2131298296 = view;
    // Every listener calls the same click method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // userName and signText get fields but no listener, so tapping them does nothing.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_nickname, "field 'editNickname' and method 'click'");
    target.editNickname = Utils.castView(view, R.id.edit_nickname, "field 'editNickname'", TextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.signText = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_sign, "field 'editSign' and method 'click'");
    target.editSign = Utils.castView(view, R.id.edit_sign, "field 'editSign'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_location, "field 'editLocation' and method 'click'");
    target.editLocation = Utils.castView(view, R.id.edit_location, "field 'editLocation'", TextView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bind_tel, "field 'changeBindTel' and method 'click'");
    target.changeBindTel = Utils.castView(view, R.id.change_bind_tel, "field 'changeBindTel'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'click'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", TextView.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // cancellate_account is wired only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.cancellate_account, "method 'click'");
    view2131296587 = view;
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
    // target is nulled at the end of this method, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the views that the activity holds.
    target.titleBar = null;
    target.userHeadimg = null;
    target.userName = null;
    target.editNickname = null;
    target.signText = null;
    target.editSign = null;
    target.editLocation = null;
    target.changeBindTel = null;
    target.logoutBtn = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures target.
    view2131298296.setOnClickListener(null);
    view2131298296 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;

    this.target = null;
  }
}
