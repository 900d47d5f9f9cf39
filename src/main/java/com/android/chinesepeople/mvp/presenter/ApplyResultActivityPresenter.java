/*
 * Presenter whose reques method ignores its userId and token and sends nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.ApplyResultActivity_Contract;

public class ApplyResultActivityPresenter extends ApplyResultActivity_Contract.Presenter {
    @Override
    public void reques(String userId, String token) {
    }
}
