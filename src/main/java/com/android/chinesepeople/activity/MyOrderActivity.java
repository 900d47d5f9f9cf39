/*
 * Shows one entry whose click reports itself through the presenter and then opens
 * ShoppingOrderActivity; nothing is loaded on start, so initData stays empty and the presenter is
 * used only for that record.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.config.Const;
import com.android.chinesepeople.mvp.contract.MyOrder_Contract;
import com.android.chinesepeople.mvp.presenter.MyOrderPresenter;
import com.android.chinesepeople.weight.TitleBar;

/**
 * 我的订单 of the Me tab. Its entry opens the shop orders (ShoppingOrderActivity), recording the
 * click with Const.SHOP_ORDER_CODE (14,11) as the other entries of the app record theirs.
 */
public class MyOrderActivity extends BaseActivity<MyOrder_Contract.View, MyOrderPresenter> implements MyOrder_Contract.View {

    @Override
    public int initContentView() {
        return R.layout.activity_my_order_entry;
    }

    @Override
    public void initview() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle("我的订单");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.shop_order_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read at click time, so the current login's id and token go with the
                // record.
                UserInfo userInfo = SingleInstance.getInstance().getUser();
                // The record request is sent and the next screen opened straight after, without
                // waiting for any reply, so the outcome of the record does not hold up navigation.
                mPresenter.requestRecord(userInfo.getUserId(), userInfo.getToken(), Const.SHOP_ORDER_CODE);
                readyGo(ShoppingOrderActivity.class);
            }
        });
    }

    /**
     * Empty because the entry needs no server data before it is shown.
     */
    @Override
    public void initData() {
    }

    @Override
    public MyOrderPresenter initPresenter() {
        return new MyOrderPresenter();
    }
}
