package com.android.chinesepeople.fragments;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while
 * binding.
 */
public class StationNewsListFragment_ViewBinding<T extends StationNewsListFragment> implements Unbinder {
  protected T target;

  public StationNewsListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.news_list_view = Utils.findRequiredViewAsType(source, R.id.news_list_view, "field 'news_list_view'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.news_list_view = null;

    this.target = null;
  }
}
