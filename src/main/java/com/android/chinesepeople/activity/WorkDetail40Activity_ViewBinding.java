/*
 * Wires a WorkDetail40Activity's layout into its view fields, and sends clicks on three views to
 * its onViewClicked. The constructor looks up every required view in source by id and stores each
 * in the matching target field. The three clickable views are also kept in private fields so that
 * unbind can detach their listeners. unbind nulls the target's fields and this binding's own
 * references, so it works only once: a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.FoldTextView;
import com.android.chinesepeople.weight.TitleBar;

public class WorkDetail40Activity_ViewBinding<T extends WorkDetail40Activity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null means the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View copyView;

    private View changeShowImgView;

    private View uploadBtnView;

    public WorkDetail40Activity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // source or the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.actitity_bh = Utils.findRequiredViewAsType(source, R.id.actitity_bh, "field 'actitity_bh'", TextView.class);
        // The view is looked up and cast in two steps because it is needed both as a plain View
        // for the listener and as a TextView for the field.
        View copy = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
        target.copy = Utils.castView(copy, R.id.copy, "field 'copy'", TextView.class);
        copyView = copy;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
        copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view v is passed on unchanged, so the single onViewClicked handler
                // receives whichever of the three views was tapped.
                target.onViewClicked(v);

            }
        });
        target.actitity_bh_linear = Utils.findRequiredViewAsType(source, R.id.actitity_bh_linear, "field 'actitity_bh_linear'", LinearLayout.class);
        target.actitityTitle = Utils.findRequiredViewAsType(source, R.id.actitity_title, "field 'actitityTitle'", TextView.class);
        target.hostUnit = Utils.findRequiredViewAsType(source, R.id.host_unit, "field 'hostUnit'", TextView.class);
        target.activityIntro = Utils.findRequiredViewAsType(source, R.id.activity_intro, "field 'activityIntro'", FoldTextView.class);
        target.workRecycler = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'workRecycler'", RecyclerView.class);
        // Same find, cast and listener pattern as copy, here for an ImageView.
        View changeShowImg = Utils.findRequiredView(source, R.id.change_show_img, "field 'change_show_img' and method 'onViewClicked'");
        target.change_show_img = Utils.castView(changeShowImg, R.id.change_show_img, "field 'change_show_img'", ImageView.class);
        changeShowImgView = changeShowImg;
        changeShowImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // Third clickable view, bound as a Button, and routed to the same onViewClicked handler.
        View uploadBtn = Utils.findRequiredView(source, R.id.upload_btn, "field 'upload_btn' and method 'onViewClicked'");
        target.upload_btn = Utils.castView(uploadBtn, R.id.upload_btn, "field 'upload_btn'", Button.class);
        uploadBtnView = uploadBtn;
        uploadBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        target.mscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mscrollView'", NestedScrollView.class);
        target.work_title = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'work_title'", TextView.class);
        target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linearContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because the view fields below are already null after the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each bound field drops the activity's references to views of the layout being
        // torn down.
        target.titleBar = null;
        target.actitity_bh = null;
        target.copy = null;
        target.actitity_bh_linear = null;
        target.actitityTitle = null;
        target.hostUnit = null;
        target.activityIntro = null;
        target.workRecycler = null;
        target.change_show_img = null;
        target.upload_btn = null;
        target.mscrollView = null;
        target.work_title = null;
        target.linearContainer = null;

        // Each listener captures target, so it must be cleared from the view as well as from the
        // field, or the view would keep the activity reachable.
        copyView.setOnClickListener(null);
        copyView = null;

        changeShowImgView.setOnClickListener(null);
        changeShowImgView = null;

        uploadBtnView.setOnClickListener(null);
        uploadBtnView = null;

        // Clearing target last arms the guard above for any later unbind call.
        this.target = null;

    }

}
