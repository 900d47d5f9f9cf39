/*
 * Couples a view with argument-free success and failed callbacks to a presenter whose single
 * reques method takes only a userId and a token.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface ApplyResultActivity_Contract {

    interface View extends BaseView {

        void success();

        void failed();
    }

    abstract class Presenter extends BasePresenter<ApplyResultActivity_Contract.View> {

        public abstract void reques(String userId,String token);
    }
}
