/*
 * Implements the contract's requestData with an empty body, so calling it sends no request and
 * changes no state.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.VerifyApply_Contract;

public class VerifyApplyPresenter extends VerifyApply_Contract.Presenter {
    @Override
    public void requestData(String USERID) {
    }
}
