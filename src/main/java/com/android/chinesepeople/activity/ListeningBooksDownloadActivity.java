/*
 * Shows the user's downloads as two swipeable tabs, "已下载" and "正在下载", each holding its own
 * ListeningBooksDownloadFragment. initview sets up the title bar and pairs the tab strip with the
 * ViewPager. The screen is typed to the city-list contract and presenter, but initData and both
 * area callbacks are empty, so this activity requests and handles no data itself.
 */
package com.android.chinesepeople.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.fragments.ListeningBooksDownloadFragment;
import com.android.chinesepeople.mvp.contract.CityList_Contract;
import com.android.chinesepeople.mvp.presenter.CityListPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的下载
 */
public class ListeningBooksDownloadActivity extends BaseActivity<CityList_Contract.View, CityListPresenter> implements CityList_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.stl_download)
    SlidingTabLayout stlDownload;
    @BindView(R.id.vp_download)
    ViewPager vpDownload;
    /**
     * Pages for the ViewPager, in the same order as mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, matched to mFragments by index: index 0 is the first fragment.
     */
    private String[] mTitles = {"已下载", "正在下载"};

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_download;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的下载");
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

        // Two separate instances of the same fragment class fill the two tabs.
        mFragments.add(new ListeningBooksDownloadFragment());
        mFragments.add(new ListeningBooksDownloadFragment());
        // Builds the pager from this activity's fragments and links it to the tab strip with the
        // given titles.
        stlDownload.setViewPager(vpDownload, mTitles, this, mFragments);
    }

    /**
     * Empty: no request is made for this screen.
     */
    @Override
    public void initData() {

    }

    @Override
    public CityListPresenter initPresenter() {
        return new CityListPresenter();
    }

    /**
     * Required by CityList_Contract.View; nothing calls for area data here, so the body is empty.
     */
    @Override
    public void getAreaInfoDataSuccess(List<AreaInfoListResult> data) {

    }

    @Override
    public void getAreaInfoDataFailed(String info) {

    }

}
