/*
 * Makes the phone-binding screen's server calls: sending a phone number for a code, binding a
 * phone to a third-party login, and requests for an award status and an invite code. Each call
 * goes through OkUtil.postJsonRequest, but the credentials differ. requestCode passes null for id
 * and token, the third-party bind passes empty strings, and getIsAward and setBindingInviteCode
 * use the overload without them. Results reach mView on recvType 0 or 1, except in requestCode,
 * which only logs reason.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LoginResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.BindMobilePhoneNumberActicity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class BindMobilePhoneNumberPresenter extends BindMobilePhoneNumberActicity_Contract.Presenter {

    @Override
    public void requestCode(String phone) {
        // The phone number alone is the body, and null id and token mean no signed-in user's
        // credentials are sent.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 1,
                2, phone, null, null, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // Only reason is logged. No view method is called, so the screen gets no
                        // result from this request.
                        LogUtils.e(response.body().reason);
                    }

                    @Override
                    public void onError(Response<ResponseBean<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void requestThirdPartyLoginBoundMobile(String data) {
        // Here id and token are empty strings rather than null, unlike requestCode.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 1,
                5, data, "", "", new JsonCallback<ResponseBean<LoginResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<LoginResult>> response) {
                        if (response.body().recvType == 0) {
                            // On success the view receives the LoginResult from extra.
                            mView.thirdPartyLoginBoundMobileSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.thirdPartyLoginBoundMobileFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void getIsAward(String phoneNum) {
        // The shorter overload sends only the two codes and the phone number. extra is expected to
        // be a String.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 21,
                12, phoneNum,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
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
        // The invite-code JSON goes through the same overload as getIsAward, without user id or
        // token.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 17,
                5, json, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            mView.setBindingInviteCodeSuccess();
                        } else if (response.body().recvType == 1) {
                            // Neither view method takes an argument, so reason and extra are
                            // dropped on both outcomes.
                            mView.setBindingInviteCodeFailed();
                        }
                    }
                });

    }
}
