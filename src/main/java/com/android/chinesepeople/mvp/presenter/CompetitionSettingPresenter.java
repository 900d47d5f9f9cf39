/*
 * Presenter whose requestSearchData is empty, so it sends no request and never reaches its view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.CompetitionSetting_Contract;

public class CompetitionSettingPresenter extends CompetitionSetting_Contract.Presenter {
    @Override
    public void requestSearchData() {
    }
}
