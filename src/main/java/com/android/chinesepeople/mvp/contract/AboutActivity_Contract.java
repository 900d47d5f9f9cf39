/*
 * Pairs an about screen's view with its presenter: the view implements success and failure
 * callbacks for the user protocol and the privacy policy, and each of the presenter's two
 * parameterless requests answers through its own pair.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface AboutActivity_Contract {

    interface View extends BaseView {

        void getUserProtocolSuccess(String result);

        void getUserProtocolFailed(String error);

        void getPrivacyPolicySuccess(String result);

        void getPrivacyPolicyFailed(String error);
    }

    abstract class Presenter extends BasePresenter<AboutActivity_Contract.View> {

        public abstract void requestUserProtocol();

        public abstract void requestPrivacyPolicy();

    }
}
