/*
 * Shows a titled screen with a back button and a list of replay entries drawn by
 * BackLisDetailAdapter inside a scroll view. initview styles the title bar. initData sets the
 * fixed title and attaches the adapter to a new, empty list.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BackLisDetailAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BackLisDetailBean;
import com.android.chinesepeople.mvp.contract.BroadLisBackActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BroadLisBackActivityPresenter;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BroadLisBackActivity extends BaseActivity<BroadLisBackActivity_Contract.View, BroadLisBackActivityPresenter> implements BroadLisBackActivity_Contract.View {

    TitleBar titleBar;
    /**
     * Public, unlike the other view fields.
     */
    public ListViewInScrollView back_lis_lv;


    //回听
    private BackLisDetailAdapter back_lis_lv_adapter;
    private List<BackLisDetailBean> back_lis_lv_list;

    @Override
    public int initContentView() {
        return R.layout.activity_broad_lis_back;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        titleBar.setTitle("107早班车");
        // back_lis_lv must already be bound when this runs.
        initBackToListenerLv();
    }
    private void initBackToListenerLv() {
        back_lis_lv_list = new ArrayList<>();


        back_lis_lv_adapter = new BackLisDetailAdapter(this, back_lis_lv_list);
        // Made non-focusable so the list does not take focus inside the scroll view and scroll the
        // page to itself.
        back_lis_lv.setFocusable(false);
        back_lis_lv.setAdapter(back_lis_lv_adapter);
    }


    @Override
    public BroadLisBackActivityPresenter initPresenter() {
        return new BroadLisBackActivityPresenter();
    }

}
