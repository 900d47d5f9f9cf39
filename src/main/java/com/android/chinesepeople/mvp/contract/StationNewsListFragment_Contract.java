/*
 * Neither the view nor the presenter adds methods here; both rely entirely on BaseView and
 * BasePresenter members.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface StationNewsListFragment_Contract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<StationNewsListFragment_Contract.View> {
    }
}
