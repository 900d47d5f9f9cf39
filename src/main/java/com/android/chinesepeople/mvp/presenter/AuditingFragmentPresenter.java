/*
 * Loads the user's published articles and hands them to the auditing fragment's view. The whole
 * response body is logged first. recvType 0 then delivers the List of PublishedArticleListResult
 * and recvType 1 delivers reason; other values show up only in the log.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AuditingFragment_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class AuditingFragmentPresenter extends AuditingFragment_Contract.Presenter {

    @Override
    public void requestPublishedArticleList(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                6, json, userId, token,
                new JsonCallback<ResponseBean<List<PublishedArticleListResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<PublishedArticleListResult>>> response) {
                        LogUtils.i(response.body().toString());

                        if (response.body().recvType == 0) {
                            // String concatenation uses the List's toString, so the log shows each
                            // element's toString rather than JSON.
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
