/*
 * Submits a vote application by posting the caller's JSON, userId and token to the shared general
 * endpoint, and signals only the outcome to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ApplyVoteActivity_Contract;
import com.lzy.okgo.model.Response;

public class ApplyVoteActivityPresenter extends ApplyVoteActivity_Contract.Presenter {
    @Override
    public void commit(String userId, String token, String json) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 54, json, userId, token, new JsonCallback<ResponseBean<ApplyVoteInfo>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ApplyVoteInfo>> response) {
                // The ApplyVoteInfo in extra and the reason are both dropped. The view hears
                // commitSuccess for recvType 0, commitError for 1, and nothing for any other
                // value.
                if (response.body().recvType == 0) {
                    mView.commitSuccess();
                } else if (response.body().recvType == 1) {
                    mView.commitError();
                }
            }
        });
    }
}
