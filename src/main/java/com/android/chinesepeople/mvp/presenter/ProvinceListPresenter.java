/*
 * Loads area entries for the province list and runs keyword searches over them. Both calls go
 * through the shared GeneralServlet endpoint with code 14 and a second code of 1 or 2. Each
 * reply's recvType picks the view method: 0 hands the parsed list to a success method, 1 hands the
 * reason text to a failure method, and any other value is ignored. The caller supplies the user id
 * and token on each call.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ProvinceList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ProvinceListPresenter extends ProvinceList_Contract.Presenter {

    @Override
    public void requestAreaInfoData(String extra, String userId, String token) {
        // extra is forwarded untouched as the payload, so its format is up to the caller.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 14, 1, extra, userId, token,
                new JsonCallback<ResponseBean<List<AreaInfoListResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<AreaInfoListResult>>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("getAreaInfoDataSuccess:" + response.body().extra);
                            mView.getAreaInfoDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("getAreaInfoDataFailed:" + response.body().reason);
                            mView.getAreaInfoDataFailed(response.body().reason);
                        }
                    }

                });
    }

    @Override
    public void requestFuzzySearch(String keyword, String userId, String token) {
        // The keyword is sent as the payload in place of extra, with the second code 2.
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 14, 2, keyword, userId, token,
                new JsonCallback<ResponseBean<List<AreaInfoListResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<AreaInfoListResult>>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("getFuzzySearchSuccess:" + response.body().extra);
                            mView.getFuzzySearchSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("getFuzzySearchFailed:" + response.body().reason);
                            mView.getFuzzySearchFailed(response.body().reason);
                        }
                    }

                });
    }
}
