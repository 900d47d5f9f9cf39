/*
 * Assigns a HotRecListActivity's title bar, hot-recommendation ListView and refresh layout from
 * the views with matching ids in a root view, and nulls them again in unbind. Each lookup throws
 * if the id is missing or the view has another type.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotRecListActivity_ViewBinding<T extends HotRecListActivity> implements Unbinder {
    protected T target;

    public HotRecListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.hot_recom_list = Utils.findRequiredViewAsType(source, R.id.hot_recom_list, "field 'hot_recom_list'", ListView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once, because a second call finds target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.hot_recom_list = null;
        target.smartLayout = null;

        this.target = null;
    }
}
