/*
 * Resolves the five views the premium-recommendation holder works with (inner list, header
 * container, title, right text and right image) by id and assigns them to its fields. unbind
 * resets all of them to null. The ids are the same five the hot and like holders bind.
 */
package com.android.chinesepeople.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;

public class ListeningBooksMainAdapter$RecommendHolder$$ViewBinder<T extends ListeningBooksMainAdapter.RecommendHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required, so findRequiredView throws naming the field when the layout lacks it;
    // castView then narrows the View to the field's type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
  }

  @Override public void unbind(T target) {
    // After unbind the holder keeps no references to the five views.
    target.mRecyclerView = null;
    target.ll_parent = null;
    target.tv_name = null;
    target.tv_right = null;
    target.img_right = null;
  }
}
