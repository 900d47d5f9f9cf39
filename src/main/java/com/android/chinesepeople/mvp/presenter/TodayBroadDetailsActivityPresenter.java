/*
 * Backs the broadcast detail screen with four requests on routing number 13. They load the detail
 * (2) and its comments (5), post a comment (3) and send a praise (6). Each method takes the user
 * id and token first but passes its id or JSON to OkUtil as the payload ahead of them. Only
 * onSuccess is overridden, and each result is routed to the view by recvType.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.BBComment;
import com.android.chinesepeople.bean.BbDetail;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.TodayBroadDetailsActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TodayBroadDetailsActivityPresenter extends TodayBroadDetailsActivity_Contract.Presenter {


    @Override
    public void requestData(String userId, String token, String bbId) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 13, 2, bbId, userId, token, new JsonCallback<ResponseBean<BbDetail>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BbDetail>> response) {
                // 0 delivers the BbDetail and 1 calls error(); other values are ignored.
                if (response.body().recvType == 0) {
                    mView.success(response.body().extra);
                } else if (response.body().recvType == 1){
                    mView.error();
                }
            }
        });
    }

    @Override
    public void requestComment(String userId, String token, String bbId) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 13, 5, bbId, userId, token, new JsonCallback<ResponseBean<List<BBComment>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<BBComment>>> response) {
                // The list is forwarded only when recvType is 0 and extra is non-null. An empty
                // list still reaches commentSuccess, while a null one is dropped silently.
                if (response.body().recvType == 0 && response.body().extra != null) {
                    mView.commentSuccess(response.body().extra);
                }
            }
        });

    }

    @Override
    public void pushComment(String userId, String token, String jsonString) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 13, 3, jsonString, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                // On failure the server's reason is passed to pushError so the view can show why
                // the comment was rejected.
                if (response.body().recvType == 0) {
                    mView.pushSuccess();
                } else if (response.body().recvType == 1) {
                    mView.pushError(response.body().reason);
                }
            }
        });
    }

    @Override
    public void doPrise(String userId, String token, String jsonString) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 13, 6, jsonString, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                // Only success is reported. A recvType of 1 gives the view no praise callback at
                // all.
                if (response.body().recvType == 0) {
                    mView.priseSuccess();
                }
            }
        });
    }

}
