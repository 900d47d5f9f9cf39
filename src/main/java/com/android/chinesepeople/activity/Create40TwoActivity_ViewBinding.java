/*
 * Looks up this screen's views in the inflated layout and assigns them to the activity's fields.
 * It also routes clicks on five views to the activity's single onViewClicked, which switches on
 * the view id. The constructor sets up every binding and listener. unbind undoes all of this and
 * can run only once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class Create40TwoActivity_ViewBinding<T extends Create40TwoActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * These five fields keep the clickable views so that unbind can detach their listeners.
     */
    private View view2131297475;
    private View view2131298279;
    private View view2131297946;
    private View view2131298052;
    private View view2131297628;

    public Create40TwoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id; the quoted description is used
        // in that exception's message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.cansai_setting_text = Utils.findRequiredViewAsType(source, R.id.cansai_setting_text, "field 'cansai_setting_text'", TextView.class);
        // The switch view is both stored in a field and wired for clicks, so its single lookup is
        // cast and registered here.
        View view = Utils.findRequiredView(source, R.id.switch_anonymous, "field 'switchAnonymous' and method 'onViewClicked'");
        target.switchAnonymous = Utils.castView(view, R.id.switch_anonymous, "field 'switchAnonymous'", ImageView.class);
        view2131297946 = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.uploadNum = Utils.findRequiredViewAsType(source, R.id.upload_num, "field 'uploadNum'", TextView.class);
        target.totalVoteNum = Utils.findRequiredViewAsType(source, R.id.total_vote_num, "field 'totalVoteNum'", TextView.class);
        target.mrecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mrecycler'", RecyclerView.class);
        target.quanwei_text = Utils.findRequiredViewAsType(source, R.id.quanwei_text, "field 'quanwei_text'", TextView.class);
        target.uploadwork_text = Utils.findRequiredViewAsType(source, R.id.uploadwork_text, "field 'uploadwork_text'", TextView.class);
        target.totalNumText = Utils.findRequiredViewAsType(source, R.id.total_num_text, "field 'totalNumText'", TextView.class);
        // This view is only wired for clicks and gets no field in the activity.
        view2131297628 = Utils.findRequiredView(source, R.id.quanwei_setting_relati, "method 'onViewClicked'");
        view2131297628.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131298279 = Utils.findRequiredView(source, R.id.upload_relati, "method 'onViewClicked'");
        view2131298279.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131298052 = Utils.findRequiredView(source, R.id.total_vote_num_relati, "method 'onViewClicked'");
        view2131298052.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297475 = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
        view2131297475.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of dereferencing the already-cleared listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields drops its references to the views once the layout is no
        // longer used.
        target.titleBar = null;
        target.cansai_setting_text = null;
        target.switchAnonymous = null;
        target.uploadNum = null;
        target.totalVoteNum = null;
        target.mrecycler = null;
        target.quanwei_text = null;
        target.uploadwork_text = null;
        target.totalNumText = null;

        // Detaches each listener before dropping the reference, so the views no longer hold the
        // anonymous listeners that refer to the activity.
        view2131297946.setOnClickListener(null);
        view2131297946 = null;
        view2131297628.setOnClickListener(null);
        view2131297628 = null;
        view2131298279.setOnClickListener(null);
        view2131298279 = null;
        view2131298052.setOnClickListener(null);
        view2131298052 = null;
        view2131297475.setOnClickListener(null);
        view2131297475 = null;

        this.target = null;
    }
}
