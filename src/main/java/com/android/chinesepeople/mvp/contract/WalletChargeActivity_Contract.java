/*
 * A single pay request sends a JSON string after the user id and token. The View gets a
 * ChargeResult on success or an error message String on failure.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ChargeResult;

public interface WalletChargeActivity_Contract {
    interface View extends BaseView {
        void paySuccess(ChargeResult chargeResult);
        void payFailed(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<WalletChargeActivity_Contract.View> {
        public abstract void requestpay(String userId, String token, String jsonString);
    }
}
