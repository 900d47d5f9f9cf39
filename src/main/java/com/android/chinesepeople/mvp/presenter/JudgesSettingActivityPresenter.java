/*
 * Loads the list of people for a judges setting and saves changes to it. Both requests go through
 * the general servlet under the same first numeric code. Each reply branches on recvType: 0 hands
 * extra to the view, 1 hands reason to the error callback, and any other value is ignored.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.JudgesSettingActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class JudgesSettingActivityPresenter extends JudgesSettingActivity_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String id) {
        // Both requests in this class send the payload before userId and token.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 12,
                55, id, userId, token, new JsonCallback<ResponseBean<List<FindGoodFriendResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<FindGoodFriendResult>>> response) {
                        // id is the whole payload, so the caller must already format it as the
                        // servlet reads it.
                        if (response.body().recvType == 0) {
                            mView.success(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            // The error callback errorDate receives only the reason text.
                            mView.errorDate(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void saveChange(String userId, String token, String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 12,
                56, json, userId, token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            // The save reply's extra is a String, and that string, not the reason
                            // text, is what saveSuccess receives.
                            mView.saveSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.saveFailed(response.body().reason);
                        }
                    }
                });
    }
}
