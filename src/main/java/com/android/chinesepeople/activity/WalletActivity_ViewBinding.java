/*
 * Binds WalletActivity's views and click handlers from a root view and releases them on unbind.
 * The constructor looks up each required view by id, assigns it to the target's fields, and routes
 * clicks on three ids to onViewClicked. Those three views are kept so unbind can clear their
 * listeners before nulling every field.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.youth.banner.Banner;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null at the end of unbind, so a second unbind
   * throws.
   */
  protected T target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View chargeLinearView;

  private View tixianLinearView;

  private View txShopLinearView;

  @UiThread
  public WalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is absent or
    // has another type.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.walletJe = Utils.findRequiredViewAsType(source, R.id.wallet_je, "field 'walletJe'", TextView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", Banner.class);
    target.increases = Utils.findRequiredViewAsType(source, R.id.increases, "field 'increases'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charge_linear, "method 'onViewClicked'");
    chargeLinearView = view;
    // DebouncingOnClickListener forwards to onViewClicked while ignoring rapid repeat clicks; all
    // three ids share that one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_linear, "method 'onViewClicked'");
    tixianLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_shop_linear, "method 'onViewClicked'");
    txShopLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root_layout = null;
    target.titleBar = null;
    target.walletJe = null;
    target.bannerAd = null;
    target.increases = null;

    chargeLinearView.setOnClickListener(null);
    chargeLinearView = null;
    tixianLinearView.setOnClickListener(null);
    tixianLinearView = null;
    txShopLinearView.setOnClickListener(null);
    txShopLinearView = null;

    this.target = null;
  }
}
