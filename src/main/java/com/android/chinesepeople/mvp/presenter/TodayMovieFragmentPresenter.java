/*
 * Presenter for a movie list screen that loads items and sets or clears following a writer, each
 * with one JSON post to the GeneralServlet endpoint through OkUtil. Replies are routed by recvType
 * in the body: 0 passes data or a confirmation to mView, and a failure passes the server's reason
 * text.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernWriter;
import com.android.chinesepeople.bean.TodayMovie;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.TodayMovieFragment_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TodayMovieFragmentPresenter extends TodayMovieFragment_Contract.Presenter {
    @Override
    public void requestData(String userId, String token, String json) {
        // json is forwarded unchanged as the payload, and a recvType other than 0 or 1 is dropped
        // without a view call.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 20, 2, json, userId,
                token, new JsonCallback<ResponseBean<List<TodayMovie>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<TodayMovie>>> response) {

                        if (response.body().recvType == 0) {
                            mView.Success(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.errorData(response.body().reason);

                        }
                    }

                });
    }

    @Override
    public void careWriter(String userId, String token, String eventUserId, int change_add, int position) {
        // This builds the follow body from the target user, type 1 and the add or remove flag in
        // change_add, then serializes it with Gson as the payload string.
        ConcernWriter postBean = new ConcernWriter();
        postBean.setPassiveUserId(eventUserId);
        postBean.setType(1);
        postBean.setAddOrDel(change_add);
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 18, 1, new Gson().toJson(postBean), userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    // position is handed back unchanged along with the reason, so the caller gets
                    // back the index it passed in.
                    mView.careSuccess(response.body().reason, position);
                } else {
                    mView.careFailed(response.body().reason);
                }
            }
        });
    }
}
