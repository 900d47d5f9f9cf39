/*
 * Connects ShoppingOrderActivity to its layout. The constructor looks up four required views and
 * stores them in the activity's package-visible fields. It then gives each of the three tab
 * buttons a checked-change listener that forwards the button and its new state to onRadio. unbind
 * reverses this, nulling the activity's fields and removing the three listeners. It can succeed
 * only once per binding.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingOrderActivity_ViewBinding<T extends ShoppingOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the listeners from the same button views after the activity's
     * fields have been cleared.
     */
    private View rbAllView;
    private View rbDfkView;
    private View rbDshView;

    public ShoppingOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
        View view;
        // A missing rb_all, rb_dfk or rb_dsh view fails here in findRequiredView, and the
        // description names onRadio as the method that needed it.
        view = Utils.findRequiredView(source, R.id.rb_all, "method 'onRadio'");
        rbAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadio(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dfk, "method 'onRadio'");
        rbDfkView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadio(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dsh, "method 'onRadio'");
        rbDshView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadio(buttonView, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleBar = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.no_data = null;

        ((CompoundButton) rbAllView).setOnCheckedChangeListener(null);
        rbAllView = null;
        ((CompoundButton) rbDfkView).setOnCheckedChangeListener(null);
        rbDfkView = null;
        ((CompoundButton) rbDshView).setOnCheckedChangeListener(null);
        rbDshView = null;

        this.target = null;
    }
}
