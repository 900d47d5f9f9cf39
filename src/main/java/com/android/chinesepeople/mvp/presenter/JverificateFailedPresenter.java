/*
 * Asks whether a phone number qualifies for an award and binds an invite code, for a
 * failed-verification screen. Both requests use the OkUtil.postJsonRequest form without a user id
 * or token. Each one calls the view's success or failure method according to recvType 0 or 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.JverificateFailed_Contract;
import com.lzy.okgo.model.Response;

public class JverificateFailedPresenter extends JverificateFailed_Contract.Presenter {
    @Override
    public void getIsAward(String phoneNum) {
        // Only the phone number is sent, with no user id or token.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 21, 12, phoneNum,  new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                // The award answer arrives in extra as a String; on failure only reason is passed.
                if (response.body().recvType == 0) {
                    mView.getIsAwardSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getIsAwardFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void setBindingInviteCode(String json) {
        // Uses the same two servlet codes as the invite-code submission in
        // InputInviteCodePresenter, but is sent without userId or token.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 17,
                5, json, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // Neither view callback receives the server's reason.
                        if (response.body().recvType == 0) {
                            mView.setBindingInviteCodeSuccess();
                        } else if (response.body().recvType == 1) {
                            mView.setBindingInviteCodeFailed();
                        }
                    }
                });
    }
}
