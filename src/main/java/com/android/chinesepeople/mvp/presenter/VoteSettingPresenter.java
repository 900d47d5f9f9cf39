/*
 * Implements requestPopularAuthorData with an empty body, so calling it sends no request.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.VoteSetting_Contract;

public class VoteSettingPresenter extends VoteSetting_Contract.Presenter {
    @Override
    public void requestPopularAuthorData() {
    }
}
