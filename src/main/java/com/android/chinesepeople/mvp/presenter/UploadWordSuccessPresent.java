/*
 * Presenter that looks up the two codes tied to a vote id: it posts voteId to the GeneralServlet
 * endpoint, passes the parsed Code to the view on recvType 0, and passes the reason text on
 * recvType 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.UploadWordSuccess_Contract;
import com.lzy.okgo.model.Response;

public class UploadWordSuccessPresent extends UploadWordSuccess_Contract.Presenter {
    @Override
    public void query(String userId, String token, String voteId) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 13, voteId, userId, token, new JsonCallback<ResponseBean<Code>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Code>> response) {

                if (response.body().recvType == 0) {
                    // A recvType 0 reply with no extra calls neither view method.
                    if (response.body().extra != null) {
                        mView.querySuccess(response.body().extra);

                    }
                } else if (response.body().recvType == 1) {
                    mView.queryfailed(response.body().reason);

                }
            }
        });
    }

    /**
     * This is the target type for extra in the reply, and its two public string fields are filled
     * from the response.
     */
    public class Code {
        public String itemCode;
        public String uploadorCode;

    }
}
