/*
 * Minimal pair for a resource download screen: requestData takes no arguments and Success returns
 * nothing to the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface RadioResourceDownload_Constract {
    interface View extends BaseView {
        void Success();
    }

    abstract class Presenter extends BasePresenter<RadioResourceDownload_Constract.View> {
        public abstract void requestData();
    }
}
