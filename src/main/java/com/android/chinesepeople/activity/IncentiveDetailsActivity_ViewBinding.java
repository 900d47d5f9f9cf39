/*
 * Connects IncentiveDetailsActivity to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the activity's matching field. unbind sets those five fields
 * back to null and then clears target, so a second call throws.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncentiveDetailsActivity_ViewBinding<T extends IncentiveDetailsActivity> implements Unbinder {
    protected T target;

    public IncentiveDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // root_layout is the anchor that showShDialog centres its popup on, and container receives
        // the empty-list notice, so both ids must stay in the layout.
        target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.root_layout = null;
        target.titleBar = null;
        target.container = null;
        target.recycler = null;
        target.smartLayout = null;

        this.target = null;
    }
}
