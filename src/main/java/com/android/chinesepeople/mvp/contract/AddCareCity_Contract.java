/*
 * Links a view with one argument-free Success callback to a presenter whose requestCityData takes
 * no parameters, so no data passes either way.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface AddCareCity_Contract {

    interface View extends BaseView {

        void Success();
    }

    abstract class Presenter extends BasePresenter<AddCareCity_Contract.View> {

        public abstract void requestCityData();
    }
}
