/*
 * requestData here does nothing: no request is sent and the view is never called.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.CultureOrGoodDetailsActivity_Contract;

public class CultureOrGoodDetailsActivityPresenter extends CultureOrGoodDetailsActivity_Contract.Presenter {
    @Override
    public void requestData() {
    }
}
