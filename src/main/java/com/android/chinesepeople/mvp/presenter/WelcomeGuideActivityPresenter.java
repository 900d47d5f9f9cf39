/*
 * Fetches two texts for the welcome guide from the shared servlet with the same number pair, 14
 * and 10. Only the payload differs: "1" in requestUserProtocol and "9" in requestPrivacyPolicy.
 * Both send empty strings for userId and token. Each forwards extra as the text on recvType 0, or
 * reason on recvType 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WelcomeGuideActivity_Contract;
import com.lzy.okgo.model.Response;

public class WelcomeGuideActivityPresenter extends WelcomeGuideActivity_Contract.Presenter{

    @Override
    public void requestUserProtocol() {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 14, 10, "1", "", "", new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    mView.getUserProtocolSuccess(response.body().extra);
                } else if (response.body().recvType == 1){
                    mView.getUserProtocolFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void requestPrivacyPolicy() {
        // This is the same as requestUserProtocol apart from the payload "9" and the view methods.
        // Keep the numbers in step, because only the payload tells the two requests apart.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 14, 10, "9", "", "", new JsonCallback<ResponseBean<String>>() {

            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    mView.getPrivacyPolicySuccess(response.body().extra);
                } else if (response.body().recvType == 1){
                    mView.getPrivacyPolicyFailed(response.body().reason);
                }
            }
        });
    }
}
