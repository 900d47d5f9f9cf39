/*
 * Implements the contract's Presenter with an empty requestData, so calling it makes no request
 * and never calls the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.BatchDownloadFragment_Contract;

public class BatchDownLoadFragment_Persenter extends BatchDownloadFragment_Contract.Presenter {

    @Override
    public void requestData() {
    }
}
