/*
 * Looks up the video row's player widget and delete icon by id and stores them in a VideoHolder;
 * unbind reverses this by nulling the fields and the held target.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class UploadWordAnnexAdapter$VideoHolder_ViewBinding<T extends UploadWordAnnexAdapter.VideoHolder> implements Unbinder {
  protected T target;

  public UploadWordAnnexAdapter$VideoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view behind this id must be a JCVideoPlayerStandard, otherwise the typed lookup throws
    // instead of returning null.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JCVideoPlayerStandard.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video = null;
    target.delateImg = null;

    this.target = null;
  }
}
