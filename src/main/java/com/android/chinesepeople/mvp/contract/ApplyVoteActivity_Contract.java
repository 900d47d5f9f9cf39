/*
 * Declares an application commit: the presenter sends userId, token and a JSON payload, and the
 * view learns only whether it worked, through commitSuccess or commitError.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface ApplyVoteActivity_Contract {

    interface View extends BaseView {
        void commitSuccess();
        void commitError();
    }

    abstract class Presenter extends BasePresenter<ApplyVoteActivity_Contract.View> {

        public abstract void commit(String userId,String token,String json);

    }
}
