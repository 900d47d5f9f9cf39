/*
 * Fetches one GoodThingInfoDetailsResult through the general endpoint and passes it to mView. On a
 * recvType 1 reply it passes the server's reason instead, logging each step at info level.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.GoodThingInfoDetailsResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.GoodThingInfoDetails_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class GoodThingInfoDetailsPresenter extends GoodThingInfoDetails_Contract.Presenter {
    @Override
    public void requestData(String json, String userId, String token) {
        // The caller's JSON string is sent unchanged with 19 and 2; recvType values other than 0
        // and 1 reach neither view method.
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                19, 2, json, userId, token,
                new JsonCallback<ResponseBean<GoodThingInfoDetailsResult>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodThingInfoDetailsResult>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            // extra.toString() is built for the log before the same extra object
                            // goes to the view.
                            LogUtils.i("getMineCareListSuccess:" + response.body().extra.toString());
                            mView.getGoodThingInfoSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getMineCareListFailed:" + response.body().reason);
                            mView.getGoodThingInfoFailed(response.body().reason);
                        }
                    }

                });
    }
}
