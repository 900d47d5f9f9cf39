/*
 * Fetches two text documents from the shared general endpoint and hands them to the bound view.
 * Both methods post the same request through OkUtil.postJsonRequest and differ only in the fourth
 * argument. Each routes the parsed ResponseBean by its recvType: 0 passes extra to a success
 * callback, and 1 passes reason to a failure callback.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AboutActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class AboutActivityPresenter extends AboutActivity_Contract.Presenter {
    @Override
    public void requestUserProtocol() {
        // The empty strings fill the userId and token slots, which follow the payload in OkUtil's
        // argument order, so this request carries no user identity.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 14, 10, "1", "", "", new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                LogUtils.i(response.body().toString());
                // A recvType other than 0 or 1 falls through both branches, and the view gets no
                // callback at all.
                if (response.body().recvType == 0) {
                    LogUtils.i("getUserProtocolSuccess:" + response.body().extra);
                    mView.getUserProtocolSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("getUserProtocolFailed:" + response.body().reason);
                    mView.getUserProtocolFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void requestPrivacyPolicy() {
        // Same request shape as requestUserProtocol, with "9" in place of "1" as the payload.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 14, 10, "9", "", "", new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    LogUtils.i("getPrivacyPolicySuccess:" + response.body().extra);
                    mView.getPrivacyPolicySuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("getPrivacyPolicyFailed:" + response.body().reason);
                    mView.getPrivacyPolicyFailed(response.body().reason);
                }
            }
        });
    }
}
