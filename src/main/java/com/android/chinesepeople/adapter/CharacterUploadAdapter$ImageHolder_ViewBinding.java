/*
 * Finds the picture view and the delete icon of one image row and stores them on the holder.
 * unbind clears them again, and a repeated call fails.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class CharacterUploadAdapter$ImageHolder_ViewBinding<T extends CharacterUploadAdapter.ImageHolder> implements Unbinder {
  protected T target;

  public CharacterUploadAdapter$ImageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in annex_image_layout with these view types, otherwise binding throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.delateImg = null;

    this.target = null;
  }
}
