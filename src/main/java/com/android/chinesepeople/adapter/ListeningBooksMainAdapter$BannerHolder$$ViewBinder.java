/*
 * Wires the banner holder's mBanner field to the R.id.banner_view view found under the given
 * source, and clears it on unbind so the holder no longer references that view.
 */
package com.android.chinesepeople.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;

public class ListeningBooksMainAdapter$BannerHolder$$ViewBinder<T extends ListeningBooksMainAdapter.BannerHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_view, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner_view, "field 'mBanner'");
  }

  @Override public void unbind(T target) {
    target.mBanner = null;
  }
}
