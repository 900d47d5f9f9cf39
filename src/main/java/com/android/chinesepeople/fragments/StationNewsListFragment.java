/*
 * Shows a list of broadcast program items in a ListView. newInstance puts a type string and a
 * serializable list into the fragment arguments. initView reads them back and hands both to
 * StationNewsListAdapter. The data comes only from the arguments; lazyload fetches nothing.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.StationNewsListAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.mvp.contract.StationNewsListFragment_Contract;
import com.android.chinesepeople.mvp.presenter.StationNewsListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class StationNewsListFragment extends BaseLazyFragment<StationNewsListFragment_Contract
        .View, StationNewsListFragmentPresenter> implements StationNewsListFragment_Contract
        .View {
    private String type = "0";
    List<BroadProgramBean.BroadProgramItemBean> programList;
    @BindView(R.id.news_list_view)
    ListView news_list_view;
    StationNewsListAdapter news_list_view_adapter;

    public static Fragment newInstance(String type, ArrayList<BroadProgramBean
            .BroadProgramItemBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // The list is stored as Serializable, so initView must cast it back to the same ArrayList
        // type.
        bundle.putSerializable("list", list);
        Fragment fragment = new StationNewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public StationNewsListFragmentPresenter initPresenter() {
        return new StationNewsListFragmentPresenter();
    }

    @Override
    protected void initView() {
        // getArguments is called without a null check, so the fragment must be created through
        // newInstance; if the key were absent, type would become null and replace the "0" default.
        type = getArguments().getString("type");
        programList = (ArrayList<BroadProgramBean.BroadProgramItemBean>) getArguments().getSerializable("list");
        news_list_view_adapter = new StationNewsListAdapter(mContext, type, programList);
        news_list_view.setAdapter(news_list_view_adapter);
    }

    @Override
    protected void lazyload() {

    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_station_news_list;
    }
}
