/*
 * Fetches a list of popular authors and sends follow requests for one author, passing each server
 * reply on to the view. Both methods post to the same general servlet through OkUtil and read a
 * ResponseBean whose recvType picks the path: 0 means success with data in extra, 1 means failure
 * with a message in reason. The author list is a cached request, so cached replies and network
 * replies go through the same handling.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.PopularAuthorResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.HotAuthorFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HotAuthorFragmentPresenter extends HotAuthorFragment_Contract.Presenter {
    @Override
    public void requestAuthorData(String userId, String token, String tag) {
        // userId and token follow the payload, here the tag. One callback receives both cached and
        // network replies, so the view may get requestSuccess twice for a single call.
        OkUtil.cacheRequest("MainAuthor", "https://api.example/cpmsi/GeneralServlet", 2, 65, tag, userId, token, new JsonCallback<ResponseBean<List<PopularAuthorResult>>>() {

            @Override
            public void onSuccess(Response<ResponseBean<List<PopularAuthorResult>>> response) {
                // A success reply whose extra is null is turned into a failure with a fixed
                // parse-error message. A recvType other than 0 or 1 calls neither view method.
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
            public void onCacheSuccess(Response<ResponseBean<List<PopularAuthorResult>>> response) {
                // A reply read from the cache goes through the same checks as onSuccess, so it
                // reaches the view the same way as a fresh reply.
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
            public void onError(Response<ResponseBean<List<PopularAuthorResult>>> response) {
                // Network errors get only JsonCallback's default handling, and requestFailed is
                // not called here.
                super.onError(response);
            }
        });
    }

    /**
     * 用户关注
     * @param json
     * @param userId
     * @param token
     * @param position
     */
    @Override
    public void requestAttention(String json, String userId, String token,final int position) {
        // position is final so the anonymous callback can hand it back with attentionSuccess,
        // letting the view update the item at that position.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 18, 1, json, userId, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if(response.body().recvType == 0){
                    mView.attentionSuccess(response.body().reason,position);
                }else if(response.body().recvType == 1){
                    mView.attentionFailed(response.body().reason);
                }
            }
        });
    }
}
