/*
 * Submits an invite code for the user and reports the server's message whether the submission
 * succeeds or fails. Only recvType and reason are read from the ResponseBean.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.InputInviteCode_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class InputInviteCodePresenter extends InputInviteCode_Contract.Presenter {
    @Override
    public void requestSaveInviteCode(String json, String userId, String token) {
        // json carries the code, and userId and token go with it. Network failures go only to
        // JsonCallback's default handling.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 17, 5, json, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                // The whole reply is logged before branching. recvType 0 calls
                // saveInviteCodeSuccess and 1 calls saveInviteCodeFailed, both with reason.
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    LogUtils.i("saveInviteCodeSuccess:" + response.body().reason);
                    mView.saveInviteCodeSuccess(response.body().reason);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("saveInviteCodeFailed:" + response.body().reason);
                    mView.saveInviteCodeFailed(response.body().reason);
                }
            }
        });
    }
}
