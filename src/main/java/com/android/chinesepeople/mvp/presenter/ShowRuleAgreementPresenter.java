/*
 * Implements the contract with an empty requestData that sends no request and calls no view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.ShowRuleAgreement_Contract;

public class ShowRuleAgreementPresenter extends ShowRuleAgreement_Contract.Presenter {
    @Override
    public void requestData() {
    }
}
