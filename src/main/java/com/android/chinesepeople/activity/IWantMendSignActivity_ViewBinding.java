/*
 * Connects IWantMendSignActivity to its layout. The constructor looks up each required view in
 * source by id, casts it, stores it in the activity's matching field, and routes clicks on the
 * select-all and delete buttons to target.onViewClicked. unbind reverses this by nulling those
 * fields and detaching the two click listeners, and it may be called only once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class IWantMendSignActivity_ViewBinding<T extends IWantMendSignActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listeners from the select-all and delete buttons after
     * the activity's fields are cleared.
     */
    private View view2131296504;
    private View view2131296519;

    public IWantMendSignActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so the layout must keep every one of these ids.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_all_select, "field 'btnAllSelect' and method 'onViewClicked'");
        target.btnAllSelect = Utils.castView(view, R.id.btn_all_select, "field 'btnAllSelect'", TextView.class);
        view2131296504 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.mRecyclerView = null;
        target.llBottomBar = null;
        target.btnAllSelect = null;
        target.btnDelete = null;

        view2131296504.setOnClickListener(null);
        view2131296504 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;

        this.target = null;
    }
}
