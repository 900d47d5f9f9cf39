/*
 * Finds six child views of a row by resource id and stores them in an OtherHolder's fields, then
 * clears them again on unbind. The constructor must run first. Calling unbind a second time
 * throws, because the first call sets target to null.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class CerdentifyTitleAdapter$OtherHolder_ViewBinding<T extends CerdentifyTitleAdapter.OtherHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public CerdentifyTitleAdapter$OtherHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the given class. The
    // quoted text names the field in the error raised when the view is absent or has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.front = Utils.findRequiredViewAsType(source, R.id.front, "field 'front'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.title_layout = null;
    target.title = null;
    target.code = null;
    target.front = null;
    target.back = null;

    this.target = null;
  }
}
