/*
 * Fetches the user's published article list from the shared endpoint with codes 2 and 6 and passes
 * the result to the view. recvType 0 sends the parsed list to the success method and 1 sends the
 * reason to the failure method. Any other value is logged but not reported.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PublishedFragment_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PublishedFragmentPresenter extends PublishedFragment_Contract.Presenter {
    @Override
    public void requestPublishedArticleList(String extra, String userId, String token) {
        OkUtil.postJsonRequest("https://app.service.example/api/GeneralServlet", 2, 6, extra, userId, token,
                new JsonCallback<ResponseBean<List<PublishedArticleListResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<PublishedArticleListResult>>> response) {
                        // The whole body is logged before the branch, so every reply appears in
                        // the log whatever its recvType.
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
