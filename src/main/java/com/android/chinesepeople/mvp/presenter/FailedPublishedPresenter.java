/*
 * Fetches a user's list of published articles through the general endpoint and passes it to mView.
 * On a recvType 1 reply it passes the server's reason instead, and both outcomes are logged at
 * info level.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.FailedPublished_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FailedPublishedPresenter extends FailedPublished_Contract.Presenter {

    @Override
    public void requestPublishedArticleList(String json, String userId, String token) {
        // The caller's JSON string is sent unchanged with 2 and 6; recvType values other than 0
        // and 1 reach neither view method.
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                2, 6, json, userId, token,
                new JsonCallback<ResponseBean<List<PublishedArticleListResult>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<List<PublishedArticleListResult>>> response) {
                        // Logs the whole ResponseBean through its toString before branching on
                        // recvType.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getPublishedArticleListSuccess:" + response.body().extra);
                            mView.getPublishedArticleListSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("getPublishedArticleListFailed:" + response.body().reason);
                            mView.getPublishedArticleListFailed(response.body().reason);
                        }
                    }

                });
    }
}
