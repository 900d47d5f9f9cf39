/*
 * Binds the classify holder's mRecyclerView and ll_parent fields to their views under the source,
 * and nulls both on unbind.
 */
package com.android.chinesepeople.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;

public class ListeningBooksMainAdapter$ClassifyHolder$$ViewBinder<T extends ListeningBooksMainAdapter.ClassifyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the inflated layout must contain both
    // R.id.recycler_view and R.id.ll_parent; the quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.ll_parent = null;
  }
}
