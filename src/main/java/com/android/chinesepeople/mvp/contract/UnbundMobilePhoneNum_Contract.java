/*
 * Declares two requests: one asks for a verification code for a mobile number, and the other sends
 * a JSON string to unbind the phone number. Each request has its own success and failure callback
 * on the View, and every callback carries a String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface UnbundMobilePhoneNum_Contract {
    interface View extends BaseView {
        void getVerificationCodeSuccess(String result);
        void getVerificationCodeFailed(String errorMessage);
        void unbundMobilePhoneNumSuccess(String result);
        void unbundMobilePhoneNumFailed(String errorMessage);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestVerificationCode(String mobile, String userId, String token);
        public abstract void requestUnbundMobilePhoneNum(String json, String userId, String token);
    }
}
