/*
 * request has an empty body, so calling it neither sends anything nor updates the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.OtherPayActivity_Contract;

public class OtherPayActivityPresenter extends OtherPayActivity_Contract.Presenter {
    @Override
    public void request() {
    }
}
