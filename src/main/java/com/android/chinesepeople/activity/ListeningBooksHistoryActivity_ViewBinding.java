/*
 * Binds the history screen's views to fields of a ListeningBooksHistoryActivity and wires its two
 * buttons, all-select and delete, to the activity's onViewClicked. The constructor looks up each
 * view by id in source and assigns it to the target. unbind later clears those fields, detaches
 * the click listeners and drops the target, so it can run only once per binding.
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

public class ListeningBooksHistoryActivity_ViewBinding<T extends ListeningBooksHistoryActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    protected T target;

    /**
     * Held so unbind can remove the click listener from the all-select button; the delete button
     * is kept the same way in the next field.
     */
    private View view2131296504;

    private View view2131296519;

    public ListeningBooksHistoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
        View view;
        // The description string names both the field and the method, and it goes into the error
        // raised when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.btn_all_select, "field 'btnAllSelect' and method 'onViewClicked'");
        target.btnAllSelect = Utils.castView(view, R.id.btn_all_select, "field 'btnAllSelect'", TextView.class);
        view2131296504 = view;
        // Both buttons share onViewClicked, so the activity must tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, since target is set to null at the end of the first.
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
