/*
 * Each page is the fragment at the same index in the caller's list; a null list gives no pages.
 */
package com.android.chinesepeople.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a station's programme list (yesterday, today, tomorrow), one fragment each.
 */
public class StationNewListPAadpter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public StationNewListPAadpter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for the position
        // yet, and keeps that fragment in the manager afterwards.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
