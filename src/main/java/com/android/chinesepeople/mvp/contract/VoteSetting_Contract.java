/*
 * Declares one request that takes no arguments, not even a user id or token. Its Success callback
 * carries no data, and there is no failure callback.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface VoteSetting_Contract {
    interface View extends BaseView {

        void Success();
    }

    abstract class Presenter extends BasePresenter<VoteSetting_Contract.View> {
        public abstract void requestPopularAuthorData();
    }
}
