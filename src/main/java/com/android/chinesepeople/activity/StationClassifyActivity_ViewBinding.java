/*
 * Connects StationClassifyActivity's title bar and category grid to the inflated layout, and later
 * disconnects them. The constructor looks both views up by id with required lookups, which fail if
 * a view is missing or has the wrong type. unbind clears both fields and the target, and a second
 * call throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.GridViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;

public class StationClassifyActivity_ViewBinding<T extends StationClassifyActivity> implements Unbinder {
    protected T target;

    public StationClassifyActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.state_grid = Utils.findRequiredViewAsType(source, R.id.state_grid, "field 'state_grid'", GridViewInScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once unbind has run, target is null, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.state_grid = null;

        this.target = null;
    }
}
