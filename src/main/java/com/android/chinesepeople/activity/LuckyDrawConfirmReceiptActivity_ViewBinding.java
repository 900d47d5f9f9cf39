/*
 * Binds the confirm-receipt screen's views into LuckyDrawConfirmReceiptActivity and sends taps on
 * three controls to its onViewClicked, which tells them apart by view id. The constructor fills
 * nine view fields from the source view and attaches a debouncing click listener to the
 * new-address text, the address-info row and the free-post button. unbind nulls the fields,
 * detaches the listeners and clears target, so it can run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class LuckyDrawConfirmReceiptActivity_ViewBinding<T extends LuckyDrawConfirmReceiptActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held here rather than on the target because the target has no
   * fields for them. unbind needs them to remove the listeners.
   */
  private View tvNewAddressView;

  private View llAddressInfoView;

  private View tvFreePostView;

  public LuckyDrawConfirmReceiptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type, so a layout change shows up at bind time rather than as a null later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ll_parent1 = Utils.findRequiredViewAsType(source, R.id.ll_parent1, "field 'll_parent1'", LinearLayout.class);
    target.ll_parent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent2, "field 'll_parent2'", LinearLayout.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    target.tvPrizePrice = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'tvPrizePrice'", TextView.class);
    // The local view variable is reused for each clickable lookup, so each view is copied into its
    // own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_new_address, "method 'onViewClicked'");
    tvNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addressInfo, "method 'onViewClicked'");
    llAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_post, "method 'onViewClicked'");
    tvFreePostView = view;
    // All three listeners call the same method with the tapped view, so the ids used here must
    // match the cases in onViewClicked.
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
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.ll_parent1 = null;
    target.ll_parent2 = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivPrize = null;
    target.tvPrizeName = null;
    target.tvPrizePrice = null;

    tvNewAddressView.setOnClickListener(null);
    tvNewAddressView = null;

    llAddressInfoView.setOnClickListener(null);
    llAddressInfoView = null;

    tvFreePostView.setOnClickListener(null);
    tvFreePostView = null;

    this.target = null;
  }
}
