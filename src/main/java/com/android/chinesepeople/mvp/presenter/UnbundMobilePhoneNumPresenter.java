/*
 * Presenter for unbinding a phone number. One method asks the server for a verification code for a
 * mobile number, and the other submits the unbind request as a JSON string. Both post to the
 * GeneralServlet endpoint through OkUtil with the user id and token, log the whole response body,
 * and then pass the server's reason text to the view's success or failure method, chosen by
 * recvType 0 or 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.UnbundMobilePhoneNum_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class UnbundMobilePhoneNumPresenter extends UnbundMobilePhoneNum_Contract.Presenter {

    @Override
    public void requestVerificationCode(String mobile, String userId, String token) {
        // The mobile number itself is the payload string.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 1, 2, mobile,
                userId, token, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The body is logged before the branch, so the log still records replies
                        // whose recvType neither branch handles.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0){
                            LogUtils.i("getVerificationCodeSuccess:" + response.body().reason);
                            // The view receives the reason text in both branches, and extra is
                            // never read.
                            mView.getVerificationCodeSuccess(response.body().reason);
                        }else if (response.body().recvType == 1){
                            LogUtils.i("getVerificationCodeFailed:" + response.body().reason);
                            mView.getVerificationCodeFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestUnbundMobilePhoneNum(String json, String userId, String token) {
        // The prepared json is the payload, and only the two integer codes differ from the
        // verification request.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 16, 4, json,
                userId, token, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0){
                            LogUtils.i("unbundMobilePhoneNumSuccess:" + response.body().reason);
                            mView.unbundMobilePhoneNumSuccess(response.body().reason);
                        }else if (response.body().recvType == 1){
                            LogUtils.i("unbundMobilePhoneNumFailed:" + response.body().reason);
                            mView.unbundMobilePhoneNumFailed(response.body().reason);
                        }
                    }
                });
    }
}
