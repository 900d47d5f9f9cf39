/*
 * Implements the contract's Presenter with an empty requestData, so the call sends nothing and
 * never reaches the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.AuthorityVoteSetting_Contract;

public class AuthorityVoteSettingPresenter extends AuthorityVoteSetting_Contract.Presenter {

    @Override
    public void requestData() {
    }
}
