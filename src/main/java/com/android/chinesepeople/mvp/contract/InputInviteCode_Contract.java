/*
 * Declares one invite-code save request, which needs json, userId and token together. Success
 * hands the View the body String, and failure an info String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface InputInviteCode_Contract {
    interface  View extends BaseView{
        void saveInviteCodeSuccess(String body);
        void saveInviteCodeFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestSaveInviteCode(String json, String userId, String token);
    }
}
