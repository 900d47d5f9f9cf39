/*
 * Fulfils the contract with an empty requestData: calling it sends no request and notifies no
 * view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.RadioPlayedHistoryItemForm_Contract;

public class RadioPlayedHistoryItemForm_Presenter extends RadioPlayedHistoryItemForm_Contract.Presenter {
    @Override
    public void requestData() {
    }
}
