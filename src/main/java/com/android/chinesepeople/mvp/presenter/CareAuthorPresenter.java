/*
 * Loads a list of ConcernAuthorResult entries and posts an operation for one entry. The operation
 * echoes the caller's list position back to the view, so the view knows which entry the reply is
 * for. Both calls use first code 18, with second codes 5 and 1, and log at error level through
 * LogUtils.e. Each maps recvType 0 and 1 to the view's success and failure methods.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernAuthorResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CareAuthor_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareAuthorPresenter extends CareAuthor_Contract.Presenter{

    @Override
    public void requestAuthorData(String content, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 18, 5, content, userId, token,
                new JsonCallback<ResponseBean<List<ConcernAuthorResult>>>(){
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ConcernAuthorResult>>> response) {
                        if (response.body().recvType == 0) {
                            // String.valueOf renders the list for the log, printing null when
                            // extra is absent; the list itself goes to the view unchanged.
                            LogUtils.e("requestAuthorDataSuccess:" + String.valueOf(response.body().extra));
                            mView.requestAuthorDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("requestAuthorDataFailed:" + response.body().reason);
                            mView.requestAuthorDataFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestOperationConcernAuthor(String content, String userId, String token, final int position) {
        // position is final so the anonymous callback can capture it; it is not sent to the
        // server, only returned to the view with the reply.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 18, 1, content, userId, token,
                new JsonCallback<ResponseBean<Object>>(){
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("requestOperationConcernAuthorSuccess:" + response.body().reason);
                            // Success returns reason, not extra, together with the captured
                            // position; the failure call carries no position.
                            mView.requestOperationConcernAuthorSuccess(response.body().reason, position);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("requestOperationConcernAuthorFailed:" + response.body().reason);
                            mView.requestOperationConcernAuthorFailed(response.body().reason);
                        }
                    }
                });
    }
}
