/*
 * Attaches AddCredentials1Activity to its layout. It fills the fields for the title bar, both
 * image previews, both text inputs and the submit button from the root view. Clicks on the submit
 * button and on the front and back camera views all go to the activity's single click method,
 * which branches on the view id. unbind clears the fields, detaches all three listeners and can
 * run only once.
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

public class AddCredentials1Activity_ViewBinding<T extends AddCredentials1Activity> implements Unbinder {
  protected T target;

  private View commitCredentialsView;

  private View cameraFrontView;

  private View cameraBackView;

  public AddCredentials1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.image_front = Utils.findRequiredViewAsType(source, R.id.image_front, "field 'image_front'", ImageView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MClearEditText.class);
    target.credentials_code = Utils.findRequiredViewAsType(source, R.id.credentials_code, "field 'credentials_code'", MClearEditText.class);
    // The submit button is both a field and a click source, so it is found once as a View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.commit_credentials, "field 'commit_credentials' and method 'click'");
    target.commit_credentials = Utils.castView(view, R.id.commit_credentials, "field 'commit_credentials'", TextView.class);
    commitCredentialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The camera views are not stored in the activity; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.camera_front, "method 'click'");
    cameraFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_back, "method 'click'");
    cameraBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.image_front = null;
    target.image_back = null;
    target.name = null;
    target.credentials_code = null;
    target.commit_credentials = null;

    // Each listener is removed before its reference is dropped, so none of the three views still
    // calls click on the activity.
    commitCredentialsView.setOnClickListener(null);
    commitCredentialsView = null;
    cameraFrontView.setOnClickListener(null);
    cameraFrontView = null;
    cameraBackView.setOnClickListener(null);
    cameraBackView = null;

    this.target = null;
  }
}
