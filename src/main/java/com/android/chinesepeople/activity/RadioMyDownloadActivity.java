/*
 * Hosts the user's download screen as two tabs, each a RadioDownloadFragment inside a ViewPager,
 * switched through a SlidingTabLayout. The two fragments differ only in their "mCartId" argument:
 * 0 for the first tab and 1 for the second, matching the order of mTitles. All the screen setup is
 * done in initview.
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
import com.android.chinesepeople.fragments.RadioDownloadFragment;
import com.android.chinesepeople.mvp.contract.RadioResourceDownload_Constract;
import com.android.chinesepeople.mvp.presenter.RadioResourceDownload_Presenter;
import com.android.chinesepeople.weight.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 我的下载
 */
public class RadioMyDownloadActivity extends BaseActivity<RadioResourceDownload_Constract.View, RadioResourceDownload_Presenter> implements RadioResourceDownload_Constract.View {


    TitleBar titleBar;
    SlidingTabLayout articleListStl;
    ViewPager articleListViewpager;
    private String[] mTitles = null;
    /**
     * The index of each fragment must line up with its title in mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the ButterKnife binding for this class.
        ButterKnife.bind(this);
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
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("我的下载");
        // The tab captions are given in the same order as the fragments added below.
        mTitles = new String[]{"已下载","正在下载"};

        RadioDownloadFragment myagreeRecyclerView = new RadioDownloadFragment();
        Bundle extras=new Bundle();
        // The first tab's fragment receives mCartId 0.
        extras.putInt("mCartId", 0);
        myagreeRecyclerView.setArguments(extras);


        RadioDownloadFragment mynoagreeRecyclerView = new RadioDownloadFragment();
        Bundle extrass=new Bundle();
        // The second tab's fragment receives mCartId 1.
        extrass.putInt("mCartId", 1);
        mynoagreeRecyclerView.setArguments(extrass);

        mFragments.add(myagreeRecyclerView);
        mFragments.add(mynoagreeRecyclerView);
        // The cast requires mcontext to be a FragmentActivity. SlidingTabLayout builds the pager
        // adapter from these fragments and titles and links the tabs to the pager.
        articleListStl.setViewPager(articleListViewpager, mTitles, (FragmentActivity) mcontext, mFragments);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_mydownload_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public RadioResourceDownload_Presenter initPresenter() {
        return new RadioResourceDownload_Presenter();
    }

    @Override
    public void Success() {

    }

}
