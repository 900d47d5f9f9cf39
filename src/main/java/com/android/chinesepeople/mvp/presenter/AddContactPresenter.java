/*
 * Searches for friends by posting the caller's JSON query, userId and token to the shared general
 * endpoint. It logs the raw body, then forwards the result list to findGoodFriendSuccess when
 * recvType is 0, or the reason to findGoodFriendFailed when it is 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AddContact_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AddContactPresenter extends AddContact_Contract.Presenter {


    @Override
    public void requestFindGoodFriend(String json, String userId, String token) {
        // The argument order is payload, userId, token, which matches this method's own parameter
        // order.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 11, 10, json, userId, token, new JsonCallback<ResponseBean<List<FindGoodFriendResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<FindGoodFriendResult>>> response) {
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    // Logging calls toString on extra, so extra must be present whenever recvType
                    // is 0.
                    LogUtils.i("findGoodFriendSuccess:" + response.body().extra.toString());
                    mView.findGoodFriendSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("findGoodFriendFailed:" + response.body().reason);
                    mView.findGoodFriendFailed(response.body().reason);
                }
            }
        });
    }
}
