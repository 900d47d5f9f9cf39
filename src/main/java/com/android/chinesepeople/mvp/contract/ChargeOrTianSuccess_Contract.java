/*
 * Declares a minimal MVP contract: requestData takes no arguments, and View's success and failed
 * methods carry no data.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface ChargeOrTianSuccess_Contract {
    interface View extends BaseView {
        void success();
        void failed();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData();

    }
}
