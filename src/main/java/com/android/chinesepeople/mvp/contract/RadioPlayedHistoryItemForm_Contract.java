/*
 * Minimal view and presenter pair for a played-history item: requestData takes no arguments and
 * Success returns no data to the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface RadioPlayedHistoryItemForm_Contract {
    interface View extends BaseView {
        void Success();
    }

    abstract class Presenter extends BasePresenter<RadioPlayedHistoryItemForm_Contract.View> {
        public abstract void requestData();
    }
}
