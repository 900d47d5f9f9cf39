/*
 * Implements the contract's Presenter with an empty requestData, so calling it makes no request
 * and never calls the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BatchDownloadRadioActivity_Contract;

public class BatchDownloadActivity_Presenter extends BatchDownloadRadioActivity_Contract.Presenter {

    @Override
    public void requestData() {
    }
}
