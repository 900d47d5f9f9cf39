/*
 * Attaches the five child views of a TodayMovieAdapter row, including its video player, to the
 * holder and later detaches them. The constructor finds each view by id in the row view and stores
 * it in the matching field. unbind nulls those fields and the stored holder, and a second call
 * throws.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class TodayMovieAdapter$MovieHolder_ViewBinding<T extends TodayMovieAdapter.MovieHolder> implements Unbinder {
  protected T target;

  public TodayMovieAdapter$MovieHolder_ViewBinding(T target, View source) {
    this.target = target;

    // video_view must be a JCVideoPlayerStandard from the player library, or the lookup throws.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", JCVideoPlayerStandard.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.care = Utils.findRequiredViewAsType(source, R.id.care, "field 'care'", TextView.class);
    target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video_view = null;
    target.head_img = null;
    target.name = null;
    target.care = null;
    target.comment_num = null;

    // Clearing the target last is what makes a repeated unbind throw above.
    this.target = null;
  }
}
