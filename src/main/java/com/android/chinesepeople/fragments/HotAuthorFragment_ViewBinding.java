package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while
 * binding.
 */
public class HotAuthorFragment_ViewBinding<T extends HotAuthorFragment> implements Unbinder {
  protected T target;

  public HotAuthorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.popularAuthorRecycler = Utils.findRequiredViewAsType(source, R.id.popular_author_recycler, "field 'popularAuthorRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popularAuthorRecycler = null;

    this.target = null;
  }
}
