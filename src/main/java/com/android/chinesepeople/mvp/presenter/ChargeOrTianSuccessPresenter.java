/*
 * Presenter whose only method, requestData, does nothing, so it sends no request and never calls
 * its view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.ChargeOrTianSuccess_Contract;

public class ChargeOrTianSuccessPresenter extends ChargeOrTianSuccess_Contract.Presenter {
    @Override
    public void requestData() {
    }
}
