/*
 * Has a single request that takes only a url String. The View gets the result as a plain String
 * through Success and has no failure callback.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface VerifyApply_Contract {
    interface View extends BaseView {
        void Success(String s);
    }

    abstract class Presenter extends BasePresenter<VerifyApply_Contract.View> {
        public abstract void requestData(String url);
    }
}
