/*
 * Fragment that inflates fragment_today_taste on the first onCreateView and returns that same
 * cached view on later calls; initview does nothing yet.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.chinesepeople.R;

/**
 * 今日品味
 */

public class TodayTasteFragment extends Fragment {
    /**
     * Cached root view; once set, inflation is skipped.
     */
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_today_taste, container, false);
            initview(view);
        }
        return view;
    }

    private void initview(View view) {

    }
}
