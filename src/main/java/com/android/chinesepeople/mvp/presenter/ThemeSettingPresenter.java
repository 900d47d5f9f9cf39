/*
 * Presenter for theme settings whose search request is empty and sends nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.ThemeSetting_Contract;

public class ThemeSettingPresenter extends ThemeSetting_Contract.Presenter {
@Override
public void requestSearchData() {

}
}
