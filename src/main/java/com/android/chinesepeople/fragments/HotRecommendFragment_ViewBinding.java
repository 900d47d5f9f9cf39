package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while binding.
 */
public class HotRecommendFragment_ViewBinding<T extends HotRecommendFragment> implements Unbinder {
  protected T target;

  public HotRecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.popularRecommendRecycler = Utils.findRequiredViewAsType(source, R.id.popular_recommend_recycler, "field 'popularRecommendRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popularRecommendRecycler = null;

    this.target = null;
  }
}
