/*
 * Shows a screen with a back-button title bar and two swipeable tabs. Each tab holds a
 * BatchDownloadFragments instance, and the two differ only in their "Date_Num" argument. The base
 * class gets the layout from initContentView and the presenter from initPresenter. initview then
 * styles the title bar and wires the tab strip to the pager. The view fields are filled by
 * ButterKnife.bind in onCreate, and initview depends on that binding.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.fragments.BatchDownloadFragments;
import com.android.chinesepeople.mvp.contract.BatchDownloadRadioActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BatchDownloadActivity_Presenter;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class BatchDownloadActivity extends BaseActivity<BatchDownloadRadioActivity_Contract.View, BatchDownloadActivity_Presenter> implements BatchDownloadRadioActivity_Contract.View {

    TitleBar titleBar;
    SlidingTabLayout batchDownloadStl;
    View line;
    ViewPager batchDownloadListViewpager;

    /**
     * Tab titles, matched by index with mFragments: index 0 labels the Date_Num 0 page and index 1
     * the Date_Num 1 page.
     */
    private String[] mTitles = null;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_batchdownload_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        // The back arrow only closes this screen.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle("批量下载");

        // "今天" (today) labels the fragment given Date_Num 0, and "昨天" (yesterday) labels the one
        // given Date_Num 1.
        mTitles = new String[]{"今天", "昨天"};
        BatchDownloadFragments fragment01 = new BatchDownloadFragments();
        Bundle bundle01 = new Bundle();
        bundle01.putInt("Date_Num", 0);
        fragment01.setArguments(bundle01);

        BatchDownloadFragments fragment02 = new BatchDownloadFragments();
        Bundle bundle02 = new Bundle();
        bundle02.putInt("Date_Num", 1);
        fragment02.setArguments(bundle02);

        mFragments.add(fragment01);
        mFragments.add(fragment02);
        // mcontext is cast to FragmentActivity, so it must refer to a FragmentActivity or the cast
        // throws ClassCastException.
        batchDownloadStl.setViewPager(batchDownloadListViewpager, mTitles, (FragmentActivity) mcontext, mFragments);
    }



    /**
     * Nothing is loaded here because each fragment picks its day from its own arguments.
     */
    @Override
    public void initData() {

    }

    @Override
    public void Success() {

    }

    @Override
    public BatchDownloadActivity_Presenter initPresenter() {
        return new BatchDownloadActivity_Presenter();
    }



}
