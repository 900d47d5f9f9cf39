/*
 * Implements the contract's Presenter with an empty requestData, so calling it makes no request
 * and updates no view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BannerWebActivity_Contract;

public class BannerWebActivityPresenter extends BannerWebActivity_Contract.Presenter {

    @Override
    public void requestData() {
    }
}
