/*
 * Saves a relative entry by posting the caller's JSON, userId and token to the shared general
 * endpoint. The reply's extra is typed as Object and ignored, and only reason reaches the view:
 * through Success when recvType is 0, or Failed when it is 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AddRelatives_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class AddRelativesPresenter extends AddRelatives_Contract.Presenter {


    @Override
    public void requestData(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 18, 3, json, userId,
                token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    LogUtils.i("Success:" + response.body().reason);
                    // The server's reason text is what the view shows on success, since no data is
                    // expected back.
                    mView.Success(response.body().reason);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("Failed:" + response.body().reason);
                    mView.Failed(response.body().reason);
                }
            }
        });
    }
}
