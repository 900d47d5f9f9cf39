package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.StationNewListActivity_Contract;

/**
 * 电台最新列表
 *
 */
public class StationNewListActivityPresenter extends StationNewListActivity_Contract.Presenter {
}
