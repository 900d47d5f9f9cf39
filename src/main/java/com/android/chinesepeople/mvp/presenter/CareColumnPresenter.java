/*
 * Loads the column list and performs an operation on one column. requestCareColumnData uses codes
 * 18 and 10 and decodes a list of MainMenuBean; requestOperationConcernColumn uses 18 and 4 and
 * reads only reason. Both log with LogUtils.e and map recvType 0 to a success view call and 1 to a
 * failure call. Other values produce no view call.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MainMenuBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.CareColumn_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareColumnPresenter extends CareColumn_Contract.Presenter {

    @Override
    public void requestCareColumnData(String content, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 18, 10, content, userId, token,
                new JsonCallback<ResponseBean<List<MainMenuBean>>>(){
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MainMenuBean>>> response) {
                        if (response.body().recvType == 0) {
                            // The log tags here are plain Success and Failed, unlike the
                            // method-named tags used elsewhere, so searching logs by method name
                            // will not find them.
                            LogUtils.e("Success:" + String.valueOf(response.body().extra));
                            mView.Success(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("Failed:" + response.body().reason);
                            mView.Failed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestOperationConcernColumn(String content, String userId, String token) {
        // Unlike CareAuthorPresenter's operation call, no position is captured, so the view has to
        // work out on its own which column a reply concerns.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 18, 4, content, userId, token,
                new JsonCallback<ResponseBean<Object>>(){
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("requestOperationConcernColumnSuccess:" + response.body().reason);
                            // reason carries the result to the view; the Object extra is ignored.
                            mView.requestOperationConcernColumnSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("requestOperationConcernColumnFailed:" + response.body().reason);
                            mView.requestOperationConcernColumnFailed(response.body().reason);
                        }
                    }
                });
    }
}
