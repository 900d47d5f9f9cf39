/*
 * Pages through a fixed list of fragments, showing and hiding them instead of letting the pager
 * remove them. getItem hands out the list's fragment with its index in its arguments,
 * instantiateItem shows whatever fragment the base class returns, and destroyItem only hides the
 * fragment at that index, so it is not removed from the manager.
 */
package com.android.chinesepeople.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragmentsList ;
    public FragmentManager fm;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList) {
        super(fm);
        this.fm = fm;
        this.fragmentsList = fragmentsList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentsList.get(position);
        // Each call replaces the fragment's arguments with a bundle holding its index under "id",
        // e.g. the third page gets id 2.
        Bundle data = new Bundle();
        data.putInt("id", position);
        fragment.setArguments(data);// 向Fragment传递参数
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentsList != null ? fragmentsList.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // all pages are rebuilt.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);//得到缓存的fragment
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = fragmentsList.get(position);
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
