/*
 * Requests area information with service code 14 and interface code 1, sending the caller's JSON
 * along with userId and token. It routes either the parsed AreaInfoListResult list or the server's
 * reason to the view. Both outcomes are also written to the log at error level through LogUtils.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CityList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CityListPresenter extends CityList_Contract.Presenter {

    @Override
    public void requestAreaInfoData(String json, String userId, String token) {
        // CountyListPresenter sends the same request.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 14,
                1, json, userId, token,
                new JsonCallback<ResponseBean<List<AreaInfoListResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<AreaInfoListResult>>> response) {
                        // recvType 0 passes extra, unchecked for null, to getAreaInfoDataSuccess;
                        // 1 passes reason to getAreaInfoDataFailed; any other value reaches
                        // neither callback.
                        if (response.body().recvType == 0) {
                            LogUtils.e("getAreaInfoDataSuccess:" + String.valueOf(response.body().extra));
                            mView.getAreaInfoDataSuccess(response.body().extra);

                        } else if (response.body().recvType == 1) {

                            LogUtils.e("getAreaInfoDataFailed:" + response.body().reason);
                            mView.getAreaInfoDataFailed(response.body().reason);

                        }
                    }
                });
    }
}
