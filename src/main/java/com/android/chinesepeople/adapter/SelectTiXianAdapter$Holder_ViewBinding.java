/*
 * Butter Knife binding for SelectTiXianAdapter.Holder. The constructor looks up the two TextViews
 * in the row view and stores them in the holder's fields, and unbind sets them back to null.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind works only once,
 * and a second call throws because target is already null.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class SelectTiXianAdapter$Holder_ViewBinding<T extends SelectTiXianAdapter.Holder> implements Unbinder {
  protected T target;

  public SelectTiXianAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.selectMoney = Utils.findRequiredViewAsType(source, R.id.selectMoney, "field 'selectMoney'", TextView.class);
    target.firstTx = Utils.findRequiredViewAsType(source, R.id.firstTx, "field 'firstTx'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.selectMoney = null;
    target.firstTx = null;

    this.target = null;
  }
}
