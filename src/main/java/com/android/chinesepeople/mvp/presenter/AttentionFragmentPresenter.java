/*
 * Loads the followed-content collection and the banner items for the attention fragment. Both
 * requests go through OkUtil.postJsonRequest with the user's id and token. The collection call
 * logs the whole body before branching on recvType and hands extra or reason to the view. The
 * banner call sends an empty payload and may deliver a null list.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernDataCollectionResult;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AttentionFragment_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AttentionFragmentPresenter extends AttentionFragment_Contract.Presenter {

    @Override
    public void requestAttentionDataCollection(String extra, String userId, String token) {
        // The parameter named extra is the request body, not the response field of the same name.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 18,
                9, extra, userId, token,
                new JsonCallback<ResponseBean<ConcernDataCollectionResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ConcernDataCollectionResult>> response) {
                        // The body's toString is logged before any branch, so each parsed reply is
                        // logged whatever its recvType.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            // Gson serializes extra only for the log line. The view receives the
                            // parsed object itself.
                            LogUtils.i("getAttentionDataCollectionSuccess:" + new Gson().toJson(response.body().extra));
                            mView.getAttentionDataCollectionSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getAttentionDataCollectionFailed:" + response.body().reason);
                            mView.getAttentionDataCollectionFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestLunbo(String userId, String token) {
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 3
                , 2, "", userId, token,
                new JsonCallback<ResponseBean<List<LunboItem>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<LunboItem>>> response) {
                        if (response.body().recvType == 0) {
                        // data stays null when no extra arrives, and getLunboSuccess then receives
                        // null.
                        List<LunboItem> data = null;
                            if (response.body().extra != null) {
                                data = response.body().extra;
                            }
                            mView.getLunboSuccess(data);
                        } else if (response.body().recvType == 1) {
                            // getLunboError carries no reason, so the view only learns that the
                            // banner request failed.
                            mView.getLunboError();
                        }
                    }
                });
    }
}
