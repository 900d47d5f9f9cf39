/*
 * Attaches the eight child views of a ZZorRWHolder person row to the holder and later detaches
 * them. The constructor keeps the holder, finds each view by id in the row view and stores it in
 * the matching field. unbind sets every field and the stored holder to null, and may run only
 * once.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class ThemeWorksAdapter$ZZorRWHolder_ViewBinding<T extends ThemeWorksAdapter.ZZorRWHolder> implements Unbinder {
  protected T target;

  public ThemeWorksAdapter$ZZorRWHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.bh = Utils.findRequiredViewAsType(source, R.id.bh, "field 'bh'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.vote_num = Utils.findRequiredViewAsType(source, R.id.vote_num, "field 'vote_num'", TextView.class);
    target.vote_rank = Utils.findRequiredViewAsType(source, R.id.vote_rank, "field 'vote_rank'", TextView.class);
    target.vote_layout = Utils.findRequiredViewAsType(source, R.id.vote_layout, "field 'vote_layout'", LinearLayout.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    // item_layout must be a RelativeLayout with this id, or construction fails. The adapter hangs
    // the row's item click on it.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so calling it again throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_img = null;
    target.bh = null;
    target.name = null;
    target.vote_num = null;
    target.vote_rank = null;
    target.vote_layout = null;
    target.describe = null;
    target.item_layout = null;

    this.target = null;
  }
}
