/*
 * Presenter for submitting the application, whose request method sends nothing when called.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.SubmitApplication_Contract;

/**
 * 提交配置结果
 *
 */
public class SubmitApplicationPresenter extends SubmitApplication_Contract.Presenter {
    @Override
    public void request() {
    }
}
