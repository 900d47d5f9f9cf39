/*
 * Looks up the six views a GoodThingInfoDetailsActivity uses (title bar, detail list, loading
 * text, background image, refresh button and loading overlay) in a root view and stores them in
 * its package-private fields. unbind nulls the same six fields so the activity stops referencing
 * them, and it may be called only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.CustomListView;
import com.android.chinesepeople.weight.TitleBar;

public class GoodThingInfoDetailsActivity_ViewBinding<T extends GoodThingInfoDetailsActivity> implements Unbinder {
    protected T target;

    public GoodThingInfoDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.goodThingInfoDetailsList = Utils.findRequiredViewAsType(source, R.id.good_thing_info_details_list, "field 'goodThingInfoDetailsList'", CustomListView.class);
        target.loadingNotify = Utils.findRequiredViewAsType(source, R.id.loading_notify, "field 'loadingNotify'", TextView.class);
        target.initBackground = Utils.findRequiredViewAsType(source, R.id.init_background, "field 'initBackground'", ImageView.class);
        target.btnReflush = Utils.findRequiredViewAsType(source, R.id.btn_reflush, "field 'btnReflush'", Button.class);
        target.loadingNotifyLayoutOut = Utils.findRequiredViewAsType(source, R.id.loading_notify_layout_out, "field 'loadingNotifyLayoutOut'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.goodThingInfoDetailsList = null;
        target.loadingNotify = null;
        target.initBackground = null;
        target.btnReflush = null;
        target.loadingNotifyLayoutOut = null;

        this.target = null;
    }
}
