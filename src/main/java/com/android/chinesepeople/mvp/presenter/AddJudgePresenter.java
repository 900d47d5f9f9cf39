/*
 * Runs the same friend search as AddContactPresenter for a different view. The JSON query goes to
 * the shared general endpoint with userId and token, and the result list or reason goes to
 * findGoodFriendSuccess or findGoodFriendFailed by recvType 0 or 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AddJudge_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AddJudgePresenter extends AddJudge_Contract.Presenter {
    /**
     * Parameters arrive as userId, token, json, but the request still sends the payload first.
     */
    @Override
    public void requestData(String userId, String token, String json) {
        // Same code pair 11/10 as AddContactPresenter.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 11, 10, json, userId, token, new JsonCallback<ResponseBean<List<FindGoodFriendResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<FindGoodFriendResult>>> response) {
                // Only the branch taken is logged, not the raw body. A recvType other than 0 or 1
                // produces no callback.
                if (response.body().recvType == 0) {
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
