/*
 * request accepts a timestamp, user id and token but has an empty body, so it does nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.mvp.contract.NearbyPreferentialActivity_Contract;

public class NearbyPreferentialActivityPresenter extends NearbyPreferentialActivity_Contract.Presenter {
    @Override
    public void request(String timeStamp, String userId, String token) {
    }
}
