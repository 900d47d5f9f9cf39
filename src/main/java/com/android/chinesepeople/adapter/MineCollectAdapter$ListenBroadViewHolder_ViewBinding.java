/*
 * Connects the four views of a MineCollectAdapter.ListenBroadViewHolder to its fields and releases
 * them again. The constructor finds each id under source and casts it to the declared widget type.
 * unbind nulls the fields and then the target, which makes a repeated unbind fail.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class MineCollectAdapter$ListenBroadViewHolder_ViewBinding<T extends MineCollectAdapter.ListenBroadViewHolder>
        implements Unbinder {
    protected T target;

    public MineCollectAdapter$ListenBroadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, stops binding with an
        // error naming the field.
        target.item_select_state = Utils
                .findRequiredViewAsType(source, R.id.item_select_state, "field 'item_select_state'", ImageView.class);
        target.item_show_pic = Utils
                .findRequiredViewAsType(source, R.id.item_show_pic, "field 'item_show_pic'", ImageView.class);
        target.item_content_title = Utils
                .findRequiredViewAsType(source, R.id.item_content_title, "field 'item_content_title'", TextView.class);
        target.item_content_lastplay = Utils
                .findRequiredViewAsType(source, R.id.item_content_lastplay, "field 'item_content_lastplay'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_select_state = null;
        target.item_show_pic = null;
        target.item_content_title = null;
        target.item_content_lastplay = null;

        // The null check above relies on this to reject a second call.
        this.target = null;
    }
}
