/*
 * Connects AttentionFragment's annotated fields to views in its inflated layout and routes taps on
 * the two header links to its click method. The constructor looks up each required view by id and
 * assigns it to the matching field. unbind reverses this by nulling every field and removing both
 * click listeners. Calling unbind a second time throws IllegalStateException.
 */
package com.android.chinesepeople.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class AttentionFragment_ViewBinding<T extends AttentionFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the more_place view so unbind can detach its listener.
     */
    private View view2131297446;

    /**
     * Holds the more_colunn view for the same reason.
     */
    private View view2131297444;

    @UiThread
    public AttentionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when a required view is
        // absent or of the wrong type.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.attention_banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'attention_banner'", Banner.class);
        target.horizontal_care_place_recycler = Utils.findRequiredViewAsType(source, R.id.horizontal_care_place_recycler, "field 'horizontal_care_place_recycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.more_place, "field 'more_place' and method 'click'");
        target.more_place = Utils.castView(view, R.id.more_place, "field 'more_place'", TextView.class);
        view2131297446 = view;
        // ButterKnife's debouncing listener ignores further taps until the current one has been
        // handled, then forwards the tapped view to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.horizontal_care_relatives_recycler = Utils.findRequiredViewAsType(source, R.id.horizontal_care_relatives_recycler, "field 'horizontal_care_relatives_recycler'", RecyclerView.class);
        target.horizontal_care_friend_recycler = Utils.findRequiredViewAsType(source, R.id.horizontal_care_friend_recycler, "field 'horizontal_care_friend_recycler'", RecyclerView.class);
        target.horizontal_care_column_recycler = Utils.findRequiredViewAsType(source, R.id.horizontal_care_column_recycler, "field 'horizontal_care_column_recycler'", RecyclerView.class);
        // The field is more_column, but the view id it binds is more_colunn; the fragment's click
        // switch uses the same id.
        view = Utils.findRequiredView(source, R.id.more_colunn, "field 'more_column' and method 'click'");
        target.more_column = Utils.castView(view, R.id.more_colunn, "field 'more_column'", TextView.class);
        view2131297444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so this check makes a repeated call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.smartLayout = null;
        target.attention_banner = null;
        target.horizontal_care_place_recycler = null;
        target.more_place = null;
        target.horizontal_care_relatives_recycler = null;
        target.horizontal_care_friend_recycler = null;
        target.horizontal_care_column_recycler = null;
        target.more_column = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        view2131297446.setOnClickListener(null);
        view2131297446 = null;
        view2131297444.setOnClickListener(null);
        view2131297444 = null;

        this.target = null;
    }
}
