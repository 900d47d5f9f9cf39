/*
 * Implements the contract with an empty requestBusinessCardData that sends no request and calls no
 * view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.ShowBusinessCard_Contract;

public class ShowBusinessCardPresenter extends ShowBusinessCard_Contract.Presenter {
    @Override
    public void requestBusinessCardData() {
    }
}
