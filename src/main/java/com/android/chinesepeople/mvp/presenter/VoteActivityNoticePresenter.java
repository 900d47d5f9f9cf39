/*
 * Presenter for a vote activity's notice page: one call loads the ActivityNotice for an id, and
 * the other checks a code sent as JSON. Both post to the GeneralServlet endpoint through OkUtil
 * and branch on recvType, where 0 reports success to the view and 1 passes the server's reason to
 * an error method. Any other value is dropped without notice.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ActivityNotice;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.VoteActivityNotice_Contract;
import com.lzy.okgo.model.Response;

public class VoteActivityNoticePresenter extends VoteActivityNotice_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String id) {
        // id is the payload, sent ahead of userId and token. recvType 0 passes extra to
        // Success; 1 passes reason to error.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 17, id,
                userId, token, new JsonCallback<ResponseBean<ActivityNotice>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ActivityNotice>> response) {
                        if (response.body().recvType == 0) {
                            mView.Success(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.error(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void checkCode(String userId, String token, String json) {
        // json is the payload, and only the second integer code differs from requestData.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 12, json,
                userId, token, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            // checkSuccess takes no argument, so on success the reply's extra and
                            // reason are both ignored.
                            mView.checkSuccess();
                        } else if (response.body().recvType == 1) {
                            mView.checkError(response.body().reason);
                        }
                    }
                });
    }
}
