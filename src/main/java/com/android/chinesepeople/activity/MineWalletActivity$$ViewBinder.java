/*
 * Wires MineWalletActivity's views for ButterKnife. bind looks up each required view by its
 * resource id in the source and casts it into the matching field on the target. It also hooks the
 * five clickable views to a debounced listener that forwards to onViewClicked. unbind clears the
 * same twelve fields so the activity stops holding the layout's views. bind must run after the
 * layout is in place, because findRequiredView throws for any id it cannot find in the source.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

/**
 * Generic over T so the same binder serves MineWalletActivity and its subclasses, writing their
 * package-private fields directly.
 */
public class MineWalletActivity$$ViewBinder<T extends MineWalletActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only shapes the error message ButterKnife raises when the id is
        // missing or the cast fails; it has no effect on a successful bind.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.total_amount_value, "field 'totalAmountValue'");
        target.totalAmountValue = finder.castView(view, R.id.total_amount_value, "field 'totalAmountValue'");
        view = finder.findRequiredView(source, R.id.active_bonus, "field 'activeBonus'");
        target.activeBonus = finder.castView(view, R.id.active_bonus, "field 'activeBonus'");
        view = finder.findRequiredView(source, R.id.invitation_bonus, "field 'invitationBonus'");
        target.invitationBonus = finder.castView(view, R.id.invitation_bonus, "field 'invitationBonus'");
        // This view is both stored in a field and given a click handler, hence the combined
        // description.
        view = finder.findRequiredView(source, R.id.active_cash_btn, "field 'activeCashBtn' and method 'onViewClicked'");
        target.activeCashBtn = finder.castView(view, R.id.active_cash_btn, "field 'activeCashBtn'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap reaches onViewClicked once. All five handlers
        // call the same method, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.invitation_cash_btn, "field 'invitationCashBtn' and method 'onViewClicked'");
        target.invitationCashBtn = finder.castView(view, R.id.invitation_cash_btn, "field 'invitationCashBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.discount_record_btn, "field 'discountRecordBtn' and method 'onViewClicked'");
        target.discountRecordBtn = finder.castView(view, R.id.discount_record_btn, "field 'discountRecordBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rule_btn, "field 'ruleBtn' and method 'onViewClicked'");
        target.ruleBtn = finder.castView(view, R.id.rule_btn, "field 'ruleBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.signin_btn, "field 'signinBtn' and method 'onViewClicked'");
        target.signinBtn = finder.castView(view, R.id.signin_btn, "field 'signinBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three progress bars get no listeners; the activity fills them from wallet data.
        view = finder.findRequiredView(source, R.id.read_task_progress, "field 'readTaskProgress'");
        target.readTaskProgress = finder.castView(view, R.id.read_task_progress, "field 'readTaskProgress'");
        view = finder.findRequiredView(source, R.id.comment_task_progress, "field 'commentTaskProgress'");
        target.commentTaskProgress = finder.castView(view, R.id.comment_task_progress, "field 'commentTaskProgress'");
        view = finder.findRequiredView(source, R.id.share_task_progress, "field 'shareTaskProgress'");
        target.shareTaskProgress = finder.castView(view, R.id.share_task_progress, "field 'shareTaskProgress'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field bound above; the click listeners set on the views are left in place.
        target.titleBar = null;
        target.totalAmountValue = null;
        target.activeBonus = null;
        target.invitationBonus = null;
        target.activeCashBtn = null;
        target.invitationCashBtn = null;
        target.discountRecordBtn = null;
        target.ruleBtn = null;
        target.signinBtn = null;
        target.readTaskProgress = null;
        target.commentTaskProgress = null;
        target.shareTaskProgress = null;
    }
}
