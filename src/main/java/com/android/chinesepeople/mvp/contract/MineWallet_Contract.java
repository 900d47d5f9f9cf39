/*
 * Defines the wallet screen's presenter–view pair. The view implements paired success and failure
 * callbacks for six requests. The presenter issues each request and reports the outcome back
 * through mView.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ActiveCashConditionResult;
import com.android.chinesepeople.bean.InvitationCashConditionResult;
import com.android.chinesepeople.bean.MyWalletResult;

/**
 * 我的钱包 - 契约类
 */
public interface MineWallet_Contract {

    //View
    interface View extends BaseView {

        /**
         * For each request, at most one callback of a pair fires per response. Neither fires when
         * the response type is neither success nor failure.
         */
        void getMyWalletDataSuccess(MyWalletResult result);

        void getMyWalletDataFailed(String reason);

        void activeCashConditionSuccess(ActiveCashConditionResult result);

        void activeCashConditionFailed(String reason);

        void invitationCashConditionSuccess(InvitationCashConditionResult result);

        void invitationCashConditionFailed(String reason);

        /**
         * Binding and signin report success with the server's reason text, because they carry no
         * result object.
         */
        void bindingWxSuccess(String reason);

        void bindingWxFailed(String reason);

        void signinSuccess(String reason);

        void signinFailed(String reason);

        /**
         * The rule arrives as the raw string extra, not as a parsed bean.
         */
        void getCashConditionRuleSuccess(String result);

        void getCashConditionRuleFailed(String reason);
    }

    //Presenter   抽象类
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Every request takes the user id and token and forwards both unchanged to the HTTP
         * helper.
         */
        public abstract void requestMyWalletData(String userId, String token);

        public abstract void requestActiveCashCondition(String userId, String token);

        public abstract void requestInvitationCashCondition(String userId, String token);

        /**
         * The JSON is sent as the request's text argument; the other requests send an empty
         * string.
         */
        public abstract void requestBindingWx(String json, String userId, String token);

        public abstract void requestSignin(String userId, String token);

        public abstract void requestCashConditionRule(String userId, String token);
    }
}
