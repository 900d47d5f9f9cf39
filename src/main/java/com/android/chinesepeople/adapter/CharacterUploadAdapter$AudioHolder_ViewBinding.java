/*
 * Finds the two views of one audio row, the title text and the delete icon, in the row view and
 * stores them on the holder. unbind nulls those fields again so the holder stops referencing the
 * views.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class CharacterUploadAdapter$AudioHolder_ViewBinding<T extends CharacterUploadAdapter.AudioHolder> implements Unbinder {
  protected T target;

  public CharacterUploadAdapter$AudioHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is of another type, so
    // annex_audio_layout must hold both views.
    target.audio_name = Utils.findRequiredViewAsType(source, R.id.audio_name, "field 'audio_name'", TextView.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audio_name = null;
    target.delateImg = null;

    this.target = null;
  }
}
