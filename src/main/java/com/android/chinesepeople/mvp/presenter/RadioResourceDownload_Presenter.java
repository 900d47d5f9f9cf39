/*
 * Fulfils the contract with an empty requestData: calling it sends no request and notifies no
 * view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.RadioResourceDownload_Constract;

public class RadioResourceDownload_Presenter extends RadioResourceDownload_Constract.Presenter {
    @Override
    public void requestData() {
    }
}
