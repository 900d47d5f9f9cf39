/*
 * Binds VisitShareActivity's eight view fields, and routes clicks on the copy, share, record and
 * description views to its onViewClicked. Each clickable view is also kept in a field of its own,
 * so unbind can detach its listener later. Clicks go through DebouncingOnClickListener, which
 * drops a repeat click that arrives before the previous one has finished being handled. The
 * constructor fails if any required id is missing or has the wrong type, and unbind works only
 * once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class VisitShareActivity_ViewBinding<T extends VisitShareActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; copyCode also becomes an activity field.
   */
  private View copyCodeView;

  private View visitShareView;

  private View seeTextBtnView;

  private View invitationDescriptionView;

  public VisitShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    target.numberInvitationsToday = Utils.findRequiredViewAsType(source, R.id.number_invitations_today, "field 'numberInvitationsToday'", TextView.class);
    target.numberCumulativeInvitation = Utils.findRequiredViewAsType(source, R.id.number_cumulative_invitation, "field 'numberCumulativeInvitation'", TextView.class);
    target.myTeamNumber = Utils.findRequiredViewAsType(source, R.id.my_team_number, "field 'myTeamNumber'", TextView.class);
    target.card_layout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'card_layout'", CardView.class);
    // copy_code is both a field and a click target. It is found once, then cast, and the error
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.copy_code, "field 'copyCode' and method 'onViewClicked'");
    target.copyCode = Utils.castView(view, R.id.copy_code, "field 'copyCode'", TextView.class);
    copyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The share, record and description views are click targets only and are never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.visit_share, "method 'onViewClicked'");
    visitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_text_btn, "method 'onViewClicked'");
    seeTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_description, "method 'onViewClicked'");
    invitationDescriptionView = view;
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
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrCodeImg = null;
    target.invitationCode = null;
    target.numberInvitationsToday = null;
    target.numberCumulativeInvitation = null;
    target.myTeamNumber = null;
    target.card_layout = null;
    target.copyCode = null;

    // Removing the listeners stops each view from keeping a reference to the activity through the
    // anonymous listeners that capture target.
    copyCodeView.setOnClickListener(null);
    copyCodeView = null;
    visitShareView.setOnClickListener(null);
    visitShareView = null;
    seeTextBtnView.setOnClickListener(null);
    seeTextBtnView = null;
    invitationDescriptionView.setOnClickListener(null);
    invitationDescriptionView = null;
  }
}
