/*
 * Supplies the contract's Presenter; requestData has an empty body and sends nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.LiteraryQuotientSupermarket_Contract;

public class LiteraryQuotientSupermarketPresenter extends LiteraryQuotientSupermarket_Contract.Presenter {
    @Override
    public void requestData() {
    }

}
