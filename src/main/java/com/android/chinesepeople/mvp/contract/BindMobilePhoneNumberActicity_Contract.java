/*
 * Covers binding a phone number after a third-party login: the presenter requests a code by phone,
 * binds with a data string, asks about an award and sets an invite code, each answered on the
 * view. getCodeSuccess has no failure partner, and the invite-code callbacks carry no text.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LoginResult;

public interface BindMobilePhoneNumberActicity_Contract {

    interface View extends BaseView {
        void getCodeSuccess();

        void thirdPartyLoginBoundMobileSuccess(LoginResult result);

        void thirdPartyLoginBoundMobileFailed(String error);

        void getIsAwardSuccess(String msg);

        void getIsAwardFailed(String error);

        void setBindingInviteCodeSuccess();

        void setBindingInviteCodeFailed();
    }

    abstract class Presenter extends BasePresenter<BindMobilePhoneNumberActicity_Contract.View> {

        public abstract void requestCode(String phone);

        public abstract void requestThirdPartyLoginBoundMobile(String data);

        public abstract void getIsAward(String phoneNum);

        public abstract void setBindingInviteCode(String json);
    }

}
