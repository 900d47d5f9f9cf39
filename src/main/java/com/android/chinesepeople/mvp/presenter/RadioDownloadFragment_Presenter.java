/*
 * Satisfies the download fragment's presenter contract with a requestData that sends nothing and
 * never calls the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.RadioDownloadFragment_Contract;

public class RadioDownloadFragment_Presenter extends RadioDownloadFragment_Contract.Presenter {
    @Override
    public void requestData() {
    }
}
