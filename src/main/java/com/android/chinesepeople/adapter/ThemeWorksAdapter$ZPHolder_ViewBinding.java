/*
 * Attaches the eight child views of a ZPHolder row to the holder and later detaches them. The
 * constructor keeps the holder, looks up each view by id inside the row view and writes it into
 * the holder field of the same name. unbind clears those fields and the stored holder, and may run
 * only once.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class ThemeWorksAdapter$ZPHolder_ViewBinding<T extends ThemeWorksAdapter.ZPHolder> implements Unbinder {
  protected T target;

  public ThemeWorksAdapter$ZPHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class,
    // and the quoted field name goes into that error. The adapter builds this holder from both the
    // grid and the list layout, so both must carry all eight ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bh = Utils.findRequiredViewAsType(source, R.id.bh, "field 'bh'", TextView.class);
    target.vote_layout = Utils.findRequiredViewAsType(source, R.id.vote_layout, "field 'vote_layout'", LinearLayout.class);
    target.vote_num = Utils.findRequiredViewAsType(source, R.id.vote_num, "field 'vote_num'", TextView.class);
    target.vote_rank = Utils.findRequiredViewAsType(source, R.id.vote_rank, "field 'vote_rank'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the stored target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.head_img = null;
    target.name = null;
    target.bh = null;
    target.vote_layout = null;
    target.vote_num = null;
    target.vote_rank = null;
    target.describe = null;

    this.target = null;
  }
}
