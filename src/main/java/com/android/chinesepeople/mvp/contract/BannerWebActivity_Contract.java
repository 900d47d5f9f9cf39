/*
 * Pairs a view having one argument-free Success callback with a presenter having one parameterless
 * requestData, so no data passes either way.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface BannerWebActivity_Contract {

    interface View extends BaseView {


        void Success();
    }

    abstract class Presenter extends BasePresenter<BannerWebActivity_Contract.View> {

        public abstract void requestData();

    }
}
