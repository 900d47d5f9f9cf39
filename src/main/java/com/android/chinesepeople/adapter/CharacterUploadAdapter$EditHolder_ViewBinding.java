/*
 * Finds the text field and the delete icon of one editable text row and stores them on the holder.
 * unbind clears both fields and the target, and a later call fails.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class CharacterUploadAdapter$EditHolder_ViewBinding<T extends CharacterUploadAdapter.EditHolder> implements Unbinder {
  protected T target;

  public CharacterUploadAdapter$EditHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when annex_edittext_layout lacks the id or holds a different view type
    // there.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.delateImg = Utils.findRequiredViewAsType(source, R.id.delate_img, "field 'delateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind; target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputText = null;
    target.delateImg = null;

    this.target = null;
  }
}
