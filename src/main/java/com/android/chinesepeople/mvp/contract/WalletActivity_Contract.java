/*
 * The Presenter exposes five wallet requests, all needing the user id and token, and the View has
 * a success and a failure callback for each. Data comes back typed as WalletDetail, TiXianResult
 * or CheckTixinResult. The binding success and every failure report plain Strings instead.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CheckTixinResult;
import com.android.chinesepeople.bean.TiXianResult;
import com.android.chinesepeople.bean.WalletDetail;

public interface WalletActivity_Contract {
    interface View extends BaseView {
        void requestSuccess(WalletDetail walletDetail);
        void requestFailed(String errorMsg);
        void bindingWxSuccess(String msg);
        void bindingWxFailed(String errorMsg);
        void txShopSuccess(TiXianResult tiXianResult);
        void txShopFailed(String errorMsg);
        void txAccountSuccess(TiXianResult tiXianResult);
        void txAccountFailed(String errorMsg);
        void checkResult(CheckTixinResult checkTixinResult);
        void checkFailed(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<WalletActivity_Contract.View> {
        public abstract void requestData(String userId, String token);
        /**
         * requestBindingWx puts the JSON string first, while txToShop and txToAccount put it last,
         * so argument order differs between these requests and must be matched at each call.
         */
        public abstract void requestBindingWx(String jsonString, String userId, String token);
        /**
         * Both tx requests yield a TiXianResult but to different callbacks. The amount travels
         * inside jsonString, so the caller formats it.
         */
        public abstract void txToShop(String userId, String token, String jsonString);
        public abstract void txToAccount(String userId, String token, String jsonString);
        /**
         * This request's success callback is checkResult, which breaks the Success naming the
         * other callbacks follow.
         */
        public abstract void checkTixin(String userId, String token);
    }
}
