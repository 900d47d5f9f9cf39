/*
 * Copies the audio row's name label and delete icon into an AudioHolder's fields when constructed,
 * and unbind later nulls them again; each binding pairs one constructor call with one unbind.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class UploadWordAnnexAdapter$AudioHolder_ViewBinding<T extends UploadWordAnnexAdapter.AudioHolder> implements Unbinder {
  protected T target;

  public UploadWordAnnexAdapter$AudioHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in its message.
    target.audio_name = Utils.findRequiredViewAsType(source, R.id.audio_name, "field 'audio_name'", TextView.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audio_name = null;
    target.delateImg = null;

    this.target = null;
  }
}
