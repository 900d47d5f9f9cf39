/*
 * Fetches a list of popular authors and sends follow requests, each through the shared JSON POST
 * helper with a caller-built JSON string. Replies are split on recvType into success and failed
 * view callbacks, and the server's result or reason is logged in both cases.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PopularAuthorResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PopularAuthor_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PopularAuthorPresenter extends PopularAuthor_Contract.Presenter {
    @Override
    public void requestPopularAuthorData(String jsonStr, String userId, String token) {
        // Uses the integer pair 2 and 12; the list in extra reaches the view only when recvType is
        // 0.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 2, 12, jsonStr, userId, token,
                new JsonCallback<ResponseBean<List<PopularAuthorResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<PopularAuthorResult>>> response) {
                if (response.body().recvType == 0){
                    LogUtils.e("getPopularAuthorDataSuccess:" + String.valueOf(response.body().extra));
                    mView.getPopularAuthorDataSuccess(response.body().extra);
                }else if (response.body().recvType == 1){
                    LogUtils.e("getPopularAuthorDataFailed:" + response.body().reason);
                    mView.getPopularAuthorDataFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void requestAttention(String jsonStr, String userId, String token, int position) {
        // position is not sent to the server. The anonymous callback captures it and returns it
        // unchanged with extra to attentionSuccess, so with several requests in flight each reply
        // carries its own position.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 18, 1, jsonStr, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0){
                            LogUtils.e("attentionSuccess:" + response.body().extra);
                            mView.attentionSuccess(response.body().extra, position);
                        }else if (response.body().recvType == 1){
                            LogUtils.e("attentionFailed:" + response.body().reason);
                            // The failed callback gets only the reason, not the position.
                            mView.attentionFailed(response.body().reason);
                        }
                    }
                });
    }
}
