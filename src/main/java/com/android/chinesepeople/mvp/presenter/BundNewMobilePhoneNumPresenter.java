/*
 * Sends two requests through OkUtil with caller-supplied user id and token:
 * requestVerificationCode sends the mobile number, and requestBundNewMobilePhoneNum submits the
 * new-number content. Both read only the response's recvType and reason. recvType 0 calls the
 * view's success method and 1 its failure method. Only those two values reach the view, and
 * onError is not overridden here.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.BundNewMobilePhoneNum_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class BundNewMobilePhoneNumPresenter extends BundNewMobilePhoneNum_Contract.Presenter{

    @Override
    public void requestVerificationCode(String mobile, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 1, 2, mobile, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The whole body is logged before branching, so every reply shows in the
                        // log even when no view method runs.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getVerificationCodeSuccess:" + response.body().reason);
                            // On success the view receives the server's reason text, not extra;
                            // the Object payload is never read.
                            mView.getVerificationCodeSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getVerificationCodeFailed:" + response.body().reason);
                            mView.getVerificationCodeFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestBundNewMobilePhoneNum(String content, String userId, String token) {
        // The payload goes first and user id and token after, matching the helper's parameter
        // order; both integer codes differ from the verification-code request.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 16, 3, content, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("bundNewMobilePhoneNumSuccess:" + response.body().reason);
                            mView.bundNewMobilePhoneNumSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("bundNewMobilePhoneNumFailed:" + response.body().reason);
                            mView.bundNewMobilePhoneNumFailed(response.body().reason);
                        }
                    }
                });
    }
}
