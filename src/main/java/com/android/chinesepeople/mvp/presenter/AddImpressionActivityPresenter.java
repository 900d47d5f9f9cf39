/*
 * Reads and adds impression entries for the signed-in user through the shared general endpoint.
 * The user is taken from SingleInstance once, when the presenter is created, and every request
 * sends that user's id and token. getImpression and getImpressionList return lists of
 * ImpressionBean, while addImpression returns a plain string reply. Each method routes recvType 0
 * to a success callback and any other value to a failure callback.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ImpressionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AddImpressionActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AddImpressionActivityPresenter extends AddImpressionActivity_Contract.Presenter {
    /**
     * Read at construction, so SingleInstance must already hold a user when this presenter is
     * built. Later changes to the stored user are not seen here.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();
    @Override
    public void getImpression(String json) {
        // The JSON payload goes first, then userId and token.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 16, 11, json, userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<List<ImpressionBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ImpressionBean>>> response) {
                // Here every non-zero recvType counts as failure, not just 1.
                if (response.body().recvType == 0) {
                    mView.getImpressionSuccess(response.body().extra);
                }else {
                    mView.getImpressionFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void getImpressionList() {
        // Uses the same first code as getImpression with 10 instead of 11, and an empty payload
        // because the list takes no query.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 16, 10, "", userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<List<ImpressionBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ImpressionBean>>> response) {
                if (response.body().recvType == 0) {
                    mView.getImpressionListSuccess(response.body().extra);
                }else {
                    mView.getImpressionListFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void addImpression(String content) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 16, 9, content, userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    // On success the view gets reason, not extra, since the reply carries no data
                    // beyond its message.
                    mView.addImpressionSuccess(response.body().reason);
                }else {
                    mView.addImpressionFailed(response.body().reason);
                }
            }
        });
    }
}
