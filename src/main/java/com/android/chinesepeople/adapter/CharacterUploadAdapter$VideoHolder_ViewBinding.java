/*
 * Finds the video player widget and the delete icon of one video row and stores them on the
 * holder. unbind clears both fields and the target, and a second unbind fails.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CharacterUploadAdapter$VideoHolder_ViewBinding<T extends CharacterUploadAdapter.VideoHolder> implements Unbinder {
  protected T target;

  public CharacterUploadAdapter$VideoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view with id video must be a JCVideoPlayerStandard, or binding throws.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JCVideoPlayerStandard.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, since the first one nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video = null;
    target.delateImg = null;

    this.target = null;
  }
}
