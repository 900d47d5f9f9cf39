/*
 * Covers getting a verification code for a mobile number and binding a new number with a content
 * payload; both requests take userId and token, and results or errors reach the view as strings.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface BundNewMobilePhoneNum_Contract {

    interface View extends BaseView {

        void getVerificationCodeSuccess(String results);

        void getVerificationCodeFailed(String error);

        void bundNewMobilePhoneNumSuccess(String results);

        void bundNewMobilePhoneNumFailed(String error);
    }

    abstract class Presenter extends BasePresenter<BundNewMobilePhoneNum_Contract.View> {

        public abstract void requestVerificationCode(String mobile,String userId,String token);

        public abstract void requestBundNewMobilePhoneNum(String content,String userId,String token);

    }
}
