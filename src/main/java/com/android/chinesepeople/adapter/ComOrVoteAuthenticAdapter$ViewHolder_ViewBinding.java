/*
 * Finds the six views of one credential row (title bar, title, name, ID number, front and back
 * photos) in the row view and stores them on the holder. unbind nulls all six fields and the
 * target, so a repeated unbind throws.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class ComOrVoteAuthenticAdapter$ViewHolder_ViewBinding<T extends ComOrVoteAuthenticAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ComOrVoteAuthenticAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when certification_item_layout lacks the id or holds another
    // view type there, so all six views must be present.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.front = Utils.findRequiredViewAsType(source, R.id.front, "field 'front'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.title = null;
    target.name = null;
    target.code = null;
    target.front = null;
    target.back = null;

    this.target = null;
  }
}
