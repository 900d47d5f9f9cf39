package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.StationNewsListFragment_Contract;

/**
 * 电台最新列表
 *
 */
public class StationNewsListFragmentPresenter extends StationNewsListFragment_Contract.Presenter {
}
