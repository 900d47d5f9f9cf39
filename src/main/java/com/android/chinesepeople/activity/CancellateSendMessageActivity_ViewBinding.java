/*
 * Connects CancellateSendMessageActivity to its layout. The constructor binds the title bar, phone
 * label, send button, root layout and code input into the activity's fields, and routes taps on
 * both the send and next buttons to the same onViewClicked, passing the tapped view so its id
 * selects the branch. Both clickable views are kept so unbind can detach their listeners. unbind
 * nulls every bound field and the target, so a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CancellateSendMessageActivity_ViewBinding<T extends CancellateSendMessageActivity> implements Unbinder {
  protected T target;

  private View view2131297836;

  private View view2131297476;

  @UiThread
  public CancellateSendMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.hindphone = Utils.findRequiredViewAsType(source, R.id.hindphone, "field 'hindphone'", TextView.class);
    // send_message is looked up once as a plain View for the listener and then cast to TextView
    // for the field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.send_message, "field 'sendMessage'", TextView.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // parent_view is the anchor view on which the activity shows its confirm popup.
    target.parent_view = Utils.findRequiredViewAsType(source,R.id.parent_view , "field 'parent_view'", RelativeLayout.class);
    target.editext_message = Utils.findRequiredViewAsType(source,R.id.editext_message , "field 'editext_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onViewClicked'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so calling unbind twice fails here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.hindphone = null;
    target.sendMessage = null;
    target.parent_view = null;
    target.editext_message =null;

    view2131297836.setOnClickListener(null);
    view2131297836 = null;
    // Both listeners are removed before the references are dropped, so neither button calls back
    // into the activity afterwards.
    view2131297476.setOnClickListener(null);
    view2131297476 = null;

    this.target = null;
  }
}
