/*
 * Connects the six views of a MineCollectAdapter.ListenBookViewHolder to its fields and later
 * releases them. The constructor looks each id up under source and stores the typed view in the
 * holder. unbind nulls those fields and then the target, so it can run only once after
 * construction.
 */
package com.android.chinesepeople.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class MineCollectAdapter$ListenBookViewHolder_ViewBinding<T extends MineCollectAdapter.ListenBookViewHolder> implements Unbinder {
    protected T target;

    public MineCollectAdapter$ListenBookViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised if the id is missing or the view has
        // another type.
        target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.tv_listen_num = Utils.findRequiredViewAsType(source, R.id.tv_listen_num, "field 'tv_listen_num'", TextView.class);
        target.tv_listen_program_count = Utils.findRequiredViewAsType(source, R.id.tv_listen_program_count, "field 'tv_listen_program_count'", TextView.class);
        target.tv_upload_date = Utils.findRequiredViewAsType(source, R.id.tv_upload_date, "field 'tv_upload_date'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this check, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img_item = null;
        target.tv_title = null;
        target.tv_description = null;
        target.tv_listen_num = null;
        target.tv_listen_program_count = null;
        target.tv_upload_date = null;

        this.target = null;
    }
}
