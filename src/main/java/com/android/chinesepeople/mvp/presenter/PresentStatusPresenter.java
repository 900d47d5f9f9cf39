/*
 * request is empty, so calling it sends nothing and leaves the view unchanged.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.PresentStatus_Contract;

public class PresentStatusPresenter extends PresentStatus_Contract.Presenter {
    @Override
    public void request() {
    }
}
