/*
 * Binds a MinePublishVoteFragment's recycler and relative_layout fields to views found by id in
 * the source view. unbind clears both fields and then the target, so calling unbind twice throws.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class MinePublishVoteFragment_ViewBinding<T extends MinePublishVoteFragment> implements Unbinder {
  protected T target;

  public MinePublishVoteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view, or a view of another class, makes the lookup throw with the field named in
    // the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.relative_layout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relative_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.relative_layout = null;

    this.target = null;
  }
}
