/*
 * Sends changed user details as a JSON string through the general endpoint. It signals success or
 * failure to mView, logging the server's reason in both cases.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.EditUserInfo_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class EditUserInfoPresenter extends EditUserInfo_Contract.Presenter {

    @Override
    public void requestUpdateUserInfo(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                16, 2, json, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            // The success path logs the reason as well, and the view gets only a
                            // signal with no data.
                            LogUtils.e("LogoutSuccess:" + response.body().reason);
                            mView.UpdateUserInfoSuccess();
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("logoutFailed:" + response.body().reason);
                            // Only on recvType 1 does the view receive the reason text; other
                            // values reach neither view method.
                            mView.UpdateUserInfoFailed(response.body().reason);
                        }

                    }

                });
    }
}
