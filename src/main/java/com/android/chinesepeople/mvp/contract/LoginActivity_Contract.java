/*
 * Links the login View to its Presenter for five requests: login, requesting a code, third-party
 * login, an award query by phone number and invite-code binding. Login and third-party login
 * return typed result beans, the code and award calls return raw Strings, failures return error
 * Strings, and binding reports only success or failure with no arguments.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LoginResult;
import com.android.chinesepeople.bean.ThirdPartyLoginResult;

public interface LoginActivity_Contract {
    interface  View extends BaseView{
        void  loginSuccess(LoginResult result);
        void  loginFailed(String error);
        void getCodeSuccess(String result);
        void getCodeFailed(String error);
        void thirdPartyLoginSuccess(ThirdPartyLoginResult result);
        void thirdPartyLoginFailed(String error);
        void getIsAwardSuccess(String result);
        void getIsAwardFailed(String error);
        void setBindingInviteCodeSuccess();
        void setBindingInviteCodeFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * requestCode takes only the phone number; requestLogin and requestThirdPartyLogin each
         * take one JSON String.
         */
        public abstract void requestLogin(String json);
        public abstract void requestCode(String phone);
        public abstract void requestThirdPartyLogin(String json);
        /**
         * getIsAward and setBindingInviteCode have the same signatures and callbacks as in
         * JverificateFailed_Contract.
         */
        public abstract void getIsAward(String phoneNum);
        public abstract void setBindingInviteCode(String json);
    }
}
