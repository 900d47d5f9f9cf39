/*
 * Loads the hot-recommendation list for the fragment from the general servlet and reports it to
 * the view. The request goes through OkUtil.cacheRequest, so cached replies and network replies
 * both pass through identical recvType checks. recvType 0 with a non-null extra is success, while
 * recvType 0 with a null extra, or recvType 1, is failure.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.HotListBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.HotRecommendFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HotRecommendFragmentPresenter extends HotRecommendFragment_Contract.Presenter {
    @Override
    public void requestHotData(String userId, String token, String json) {
        // The call has the same shape as the author list, but with its own first argument and
        // second numeric code. Here json is the payload, and userId and token follow it.
        OkUtil.cacheRequest("MainRecommed", "https://api.example/cpmsi/GeneralServlet", 2, 64, json, userId, token, new JsonCallback<ResponseBean<List<HotListBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<HotListBean>>> response) {
                // Example: recvType 0 with extra as an empty list still counts as success, because
                // only null is rejected, so the view must handle an empty list.
                if (response.body().recvType == 0) {
                    if (response.body().extra != null) {
                        mView.requestSuccess(response.body().extra);
                    } else {
                        mView.requestFailed("数据解析错误");
                    }
                } else if (response.body().recvType == 1) {
                    mView.requestFailed(response.body().reason);
                }
            }

            @Override
            public void onCacheSuccess(Response<ResponseBean<List<HotListBean>>> response) {
                // Cached replies go through the same checks, so requestSuccess or requestFailed
                // can fire once from the cache and again from the network.
                super.onCacheSuccess(response);
                if (response.body().recvType == 0) {
                    if (response.body().extra != null) {
                        mView.requestSuccess(response.body().extra);
                    } else {
                        mView.requestFailed("数据解析错误");
                    }
                } else if (response.body().recvType == 1) {
                    mView.requestFailed(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<HotListBean>>> response) {
                // Failures here go only to JsonCallback's default onError.
                super.onError(response);
            }
        });
    }
}
