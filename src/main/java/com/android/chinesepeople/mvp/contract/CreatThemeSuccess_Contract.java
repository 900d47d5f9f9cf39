/*
 * Declares an MVP contract whose View declares no methods of its own, paired with a single
 * argument-free requestData in Presenter.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface CreatThemeSuccess_Contract {
    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestData();
    }
}
