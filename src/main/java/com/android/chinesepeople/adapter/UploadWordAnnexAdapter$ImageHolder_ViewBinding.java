/*
 * Fills an ImageHolder's picture view and delete icon from its inflated row when constructed;
 * unbind nulls both fields and drops the held target so the views can be released.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class UploadWordAnnexAdapter$ImageHolder_ViewBinding<T extends UploadWordAnnexAdapter.ImageHolder> implements Unbinder {
  protected T target;

  public UploadWordAnnexAdapter$ImageHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing sets target to null, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.delateImg = null;

    this.target = null;
  }
}
