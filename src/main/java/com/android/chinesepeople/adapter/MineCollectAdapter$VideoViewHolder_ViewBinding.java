/*
 * Connects the image and four text views of a MineCollectAdapter.VideoViewHolder to its fields.
 * onBindViewHolder then fills them with cover, title, play count, comment count and begin time.
 * unbind clears the fields and the target, and calling it again throws.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class MineCollectAdapter$VideoViewHolder_ViewBinding<T extends MineCollectAdapter.VideoViewHolder> implements Unbinder {
    protected T target;

    public MineCollectAdapter$VideoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each view must exist under source with the stated type, or binding fails with an error
        // naming the field.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.lookNum = Utils.findRequiredViewAsType(source, R.id.lookNum, "field 'lookNum'", TextView.class);
        target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
        target.push_time = Utils.findRequiredViewAsType(source, R.id.push_time, "field 'push_time'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.image = null;
        target.title = null;
        target.lookNum = null;
        target.likeNum = null;
        target.push_time = null;

        this.target = null;
    }
}
