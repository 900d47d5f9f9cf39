/*
 * Uploads an avatar, uploads a location and logs the user out, each through the shared JSON POST
 * helper with a caller-built JSON string plus userId and token. The avatar and location uploads
 * use the same integer pair, 16 and 2, so only the payload tells them apart. Each reply is split
 * on recvType into a success callback and a failed callback on the view, and the server's reason
 * is logged along the way.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PersonInfo_Contact;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class PersonInfoPersenter extends PersonInfo_Contact.Presenter {

    @Override
    public void requestUploadAvatar(String json, String userId, String token) {
        // On recvType 0 the view receives extra, typed as a String; recvType 1 passes the reason
        // instead. Any other value, or a failed request, produces no view callback here.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 16, 2, json, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0){
                            LogUtils.e("uploadAvatarSuccess:" + response.body().reason);
                            mView.uploadAvatarSuccess(response.body().extra);
                        }else if (response.body().recvType == 1){
                            LogUtils.e("uploadAvatarFailed:" + response.body().reason);
                            mView.uploadAvatarFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestUploadLocation(String jsonStr, String userId, String token) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 16, 2, jsonStr, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        // Success is reported only when recvType is 0.
                        if (response.body().recvType == 0){
                            LogUtils.e("uploadLocationSuccess:" + response.body().reason);
                            // Unlike the avatar upload, a successful location upload passes
                            // nothing back, not even extra.
                            mView.uploadLocationSuccess();
                        }else if (response.body().recvType == 1){
                            LogUtils.e("uploadLocationFailed:" + response.body().reason);
                            mView.uploadLocationFailed(response.body().reason);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<String>> response) {
                        super.onError(response);
                        // a failed request usually carries no body
                        String reason = response.body() != null ? response.body().reason : null;
                        LogUtils.e("uploadLocationFailed:" + reason);
                        // reason may be null here and is handed on as it is, so the same failed
                        // callback serves both server rejections and transport errors.
                        mView.uploadLocationFailed(reason);
                    }
                });
    }

    @Override
    public void requestLogout(String jsonStr, String userId, String token) {
        // Uses the integer pair 1 and 6; both outcomes hand the view only the server's reason, and
        // extra is ignored.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 1, 6, jsonStr, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0){
                            mView.logoutSuccess(response.body().reason);
                        }else if (response.body().recvType == 1){
                            mView.logoutFailed(response.body().reason);
                        }
                    }
                });
    }
}
