/*
 * Minimal pair: requestSearchData takes no arguments and Success returns no data to the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface ThemeSetting_Contract {
    interface View extends BaseView{
        void Success();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestSearchData();
    }
}
