/*
 * Declares two requests, one keyed by phone number and one by a JSON String. The first is answered
 * with a body or info String; the second only signals success or failure, with no arguments. Both
 * have the same signatures and callbacks as in LoginActivity_Contract.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface JverificateFailed_Contract {

    interface  View extends BaseView{
        void getIsAwardSuccess(String body);
        void getIsAwardFailed(String info);
        void setBindingInviteCodeSuccess();
        void setBindingInviteCodeFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getIsAward(String phoneNum);
        public abstract void setBindingInviteCode(String json);
    }
}
