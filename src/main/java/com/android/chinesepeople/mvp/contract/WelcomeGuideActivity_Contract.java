/*
 * Two requests, one for the privacy policy and one for the user protocol, take no user id or
 * token. Each has its own success and failure callback on the View, and all four callbacks deliver
 * a String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface WelcomeGuideActivity_Contract {
    interface View extends BaseView{
        void getPrivacyPolicySuccess(String msg);
        void getPrivacyPolicyFailed(String msg);
        void getUserProtocolSuccess(String msg);
        void getUserProtocolFailed(String msg);
    }
    abstract class Presenter extends BasePresenter<WelcomeGuideActivity_Contract.View>{
        public abstract void requestPrivacyPolicy();
        public abstract void requestUserProtocol();
    }
}
