/*
 * Connects the course-name text and the badge image of an OnlineClassAdapter.Holder to its fields.
 * unbind nulls them and the target, so a second unbind throws.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class OnlineClassAdapter$Holder_ViewBinding<T extends OnlineClassAdapter.Holder> implements Unbinder {
    protected T target;

    public OnlineClassAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here with an error naming the field.
        target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
        target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.class_name = null;
        target.select_image = null;

        this.target = null;
    }
}
