/*
 * Minimal view and presenter pair: requestData takes no arguments and Success carries no data, so
 * nothing is passed between the two.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface RadioDownloadFragment_Contract {

    interface View extends BaseView {
        void Success();
    }

    abstract class Presenter extends BasePresenter<RadioDownloadFragment_Contract.View> {
        public abstract void requestData();
    }
}
