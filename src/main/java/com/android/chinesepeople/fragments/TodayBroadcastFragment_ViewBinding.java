/*
 * Binds the three views that TodayBroadcastFragment uses, by id from the inflated layout, and
 * clears them again on unbind. The lookup helper fails when a required view is missing or has the
 * wrong type. unbind may run once: a second call finds target null and throws.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TodayBroadcastFragment_ViewBinding<T extends TodayBroadcastFragment> implements Unbinder {
    protected T target;

    public TodayBroadcastFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        // The banner field is bound to the layout id banner_view, not to an id matching the field
        // name.
        target.broadcast_banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'broadcast_banner'", Banner.class);
        target.broadcast_recycler = Utils.findRequiredViewAsType(source, R.id.broadcast_recycler, "field 'broadcast_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.smartLayout = null;
        target.broadcast_banner = null;
        target.broadcast_recycler = null;

        this.target = null;
    }
}
