package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;

/**
 * Binds the views by id. A required view that is missing or of the wrong type throws while binding.
 */
public class ListeningBooksDownloadFragment_ViewBinding<T extends ListeningBooksDownloadFragment> implements Unbinder {
  protected T target;

  public ListeningBooksDownloadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
