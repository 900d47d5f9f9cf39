/*
 * Presenter for a vote selection screen: requestData loads a VoteNotice list from a JSON query,
 * and publishData fetches a ClassifyList list for a vote type. Both post to the GeneralServlet
 * endpoint and branch on recvType, with 0 for success and 1 for failure carrying the server's
 * reason. They treat a missing list differently: requestData passes null to Success, while
 * publishData reports a failure with a fixed message.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ClassifyList;
import com.android.chinesepeople.bean.VoteNotice;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.VoteSelection40_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class VoteSelection40Presenter extends VoteSelection40_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String json) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 11,
                json, userId, token, new JsonCallback<ResponseBean<List<VoteNotice>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<VoteNotice>>> response) {
                        if (response.body().recvType == 0) {
                            // Both inner branches end in Success, so a missing list reaches the
                            // view as null and not as an error.
                            if (response.body().extra != null) {
                                mView.Success(response.body().extra);
                            } else {
                                mView.Success(null);
                            }
                        } else if (response.body().recvType == 1) {
                            mView.error(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void publishData(String userId, String token, int voteType) {
        // voteType goes out as text, e.g. 40 becomes "40".
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 10, String.valueOf(voteType),
                userId, token, new JsonCallback<ResponseBean<List<ClassifyList>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ClassifyList>>> response) {
                        if (response.body().recvType == 0) {
                            // A recvType 0 reply with a null list is reported through requestError
                            // with a fixed message instead of passing null on.
                            if (response.body().extra != null) {
                                mView.requestSuccess(response.body().extra);
                            } else {
                                mView.requestError("查询失败");
                            }
                        } else if (response.body().recvType == 1) {
                            // recvType 1 passes the server's reason through the same requestError
                            // method, so the view cannot tell the two failure sources apart by
                            // method.
                            mView.requestError(response.body().reason);
                        }
                    }
                });
    }


}
