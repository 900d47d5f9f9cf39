/*
 * Binds the credential screen's views to the activity's fields and sends clicks on the commit,
 * front-camera and back-camera views to its click method. The constructor looks up each view by id
 * and assigns it to the target. It keeps the three clickable views so that unbind can detach their
 * listeners, then unbind clears every field it set.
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
import com.maning.library.MClearEditText;

public class AddCredentialsActivity_ViewBinding<T extends AddCredentialsActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here only so unbind can remove their listeners later.
   */
  private View view2131296727;

  private View view2131296581;

  private View view2131296580;

  public AddCredentialsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.image_front = Utils.findRequiredViewAsType(source, R.id.image_front, "field 'image_front'", ImageView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MClearEditText.class);
    target.credentials_code = Utils.findRequiredViewAsType(source, R.id.credentials_code, "field 'credentials_code'", MClearEditText.class);
    // commit_credentials is both a field and a click target, so it is fetched as a plain View,
    // cast to TextView and then given a listener.
    view = Utils.findRequiredView(source, R.id.commit_credentials, "field 'commit_credentials' and method 'click'");
    target.commit_credentials = Utils.castView(view, R.id.commit_credentials, "field 'commit_credentials'", TextView.class);
    view2131296727 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_front, "method 'click'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_back, "method 'click'");
    view2131296580 = view;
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.image_front = null;
    target.image_back = null;
    target.name = null;
    target.credentials_code = null;
    target.commit_credentials = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;

    this.target = null;
  }
}
