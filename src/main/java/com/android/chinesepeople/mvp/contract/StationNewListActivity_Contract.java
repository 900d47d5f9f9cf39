/*
 * Empty view and presenter pair: neither declares its own methods, so only what BaseView and
 * BasePresenter provide applies.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface StationNewListActivity_Contract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<StationNewListActivity_Contract.View> {
    }
}
