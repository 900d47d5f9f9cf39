/*
 * Presenter whose requestData is empty, so it sends nothing and never calls its view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.CreatThemeSuccess_Contract;

public class CreatThemeSuccessPresenter extends CreatThemeSuccess_Contract.Presenter {
    @Override
    public void requestData() {
    }
}
