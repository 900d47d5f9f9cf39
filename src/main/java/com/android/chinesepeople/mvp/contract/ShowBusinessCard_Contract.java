/*
 * Minimal pair for showing a business card: requestBusinessCardData takes no arguments and Success
 * hands no data back to the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface ShowBusinessCard_Contract {
    interface View extends BaseView {
        void Success();
    }

    abstract class Presenter extends BasePresenter<ShowBusinessCard_Contract.View> {
        public abstract void requestBusinessCardData();
    }
}
