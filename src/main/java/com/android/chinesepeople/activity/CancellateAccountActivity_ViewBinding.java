/*
 * Connects CancellateAccountActivity to its inflated layout. The constructor looks up the title
 * bar and two text views by id, stores them in the activity's fields, and routes clicks on the
 * next button to onViewClicked, keeping that view so unbind can detach the listener. unbind clears
 * every field it set and then its own target, so a second call throws.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CancellateAccountActivity_ViewBinding<T extends CancellateAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener that the constructor installed.
   */
  private View view2131297476;

  @UiThread
  public CancellateAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.agreement_text = Utils.findRequiredViewAsType(source,R.id.agreement_text , "field 'agreement_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onViewClicked'");
    view2131297476 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.userPhone = null;
    target.agreement_text = null;

    view2131297476.setOnClickListener(null);
    view2131297476 = null;

    this.target = null;
  }
}
