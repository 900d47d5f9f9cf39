/*
 * Hosts four tab pages in a ViewPager driven by a SlidingTabLayout and opens on the second tab.
 * initView builds the page fragments and hands them, with the titles, to the tab layout.
 * setCurrentTab lets callers return to that tab once the view is bound. Activity results received
 * here are passed on to each child fragment, and lazyload does no loading.
 */
package com.android.chinesepeople.fragments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.mvp.contract.Home_Fragment_Contract;
import com.android.chinesepeople.mvp.presenter.HomeFragmentPresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragment<Home_Fragment_Contract.View,HomeFragmentPresenter> implements Home_Fragment_Contract.View {

    @BindView(R.id.stl_home) SlidingTabLayout stlHome;
    @BindView(R.id.vp_home) ViewPager vpHome;
    private ArrayList<Fragment> mFragments;
    /**
     * Titles pair with mFragments by index, so both must keep the same length and order.
     */
    private String[] mTitles = {
            "关注", "今日推荐", "今日播报", "今日影视"
    };
    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(new AttentionFragment());
        mFragments.add(new TodayRecommendFragment());
        mFragments.add(new TodayBroadcastFragment());
        mFragments.add(new TodayMovieFragment());

        stlHome.setViewPager(vpHome, mTitles, getActivity(), mFragments);
        // Index 1 is the second title, whose page is TodayRecommendFragment.
        stlHome.setCurrentTab(1);
    }
    public void setCurrentTab(){
        // Does nothing while stlHome is null, before the view is bound or after it is cleared.
        if(stlHome!=null){
            stlHome.setCurrentTab(1);
        }
    }

    @Override
    protected void lazyload() {

    }

    @Override
    public HomeFragmentPresenter initPresenter() {
        return new HomeFragmentPresenter();
    }

    // pass the result on to the child fragments
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the child manager, so only the fragments this fragment holds get the result; a null
        // list and null entries are skipped.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if(fragments != null){
            for(Fragment fragment : fragments){
                if(fragment != null){
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
