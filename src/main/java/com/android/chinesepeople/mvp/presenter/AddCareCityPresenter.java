/*
 * Presenter whose city-data request has an empty body and does nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.AddCareCity_Contract;

public class AddCareCityPresenter extends AddCareCity_Contract.Presenter {
    @Override
    public void requestCityData() {
    }
}
