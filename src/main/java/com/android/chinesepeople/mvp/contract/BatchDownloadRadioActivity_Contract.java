/*
 * Joins a view with a single argument-free Success callback to a presenter whose only request,
 * requestData, takes no arguments and carries no data back.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface BatchDownloadRadioActivity_Contract {

    interface View extends BaseView {


        void Success();
    }

    abstract class Presenter extends BasePresenter<BatchDownloadRadioActivity_Contract.View> {

        public abstract void requestData();

    }
}
