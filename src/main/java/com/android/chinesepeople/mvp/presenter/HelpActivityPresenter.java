/*
 * requestCityData here does nothing: no request is sent and the view is not called.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.HelpActivity_Contract;

public class HelpActivityPresenter extends HelpActivity_Contract.Presenter {


    @Override
    public void requestCityData() {
    }
}
