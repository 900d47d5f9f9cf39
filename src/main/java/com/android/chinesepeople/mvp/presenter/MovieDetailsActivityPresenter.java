/*
 * Backs a video detail screen: it loads the video and its comments, posts a comment, and toggles
 * collect, praise and follow-author state. Each of these is a post to the shared servlet endpoint
 * with the caller's user id and token. The write methods build small beans (PushComent,
 * CollectOrPraise, ConcernWriter) and serialize them with Gson into the data slot, while the reads
 * pass the video id or a JSON built by the caller directly. The methods share only the attached
 * view and can be called in any order; most replies are routed to the view by recvType.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CollectOrPraise;
import com.android.chinesepeople.bean.ConcernWriter;
import com.android.chinesepeople.bean.MovieComent;
import com.android.chinesepeople.bean.MovieDetails;
import com.android.chinesepeople.bean.PushComent;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MovieDetailsActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MovieDetailsActivityPresenter extends MovieDetailsActivity_Contract.Presenter {
    @Override
    public void requestMovieDetails(String userId, String token, String vid) {
        // The video id goes into the data slot as a bare string, not wrapped in JSON.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                20,
                1,
                vid,
                userId,
                token,
                new JsonCallback<ResponseBean<MovieDetails>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<MovieDetails>> response) {
                        // Only recvType 0 reaches the view, and a null extra is passed on as null;
                        // other values produce no callback.
                        if(response.body().recvType == 0){
                            mView.Success(response.body().extra != null ? response.body().extra :null);
                        }
                    }
                });
    }

    @Override
    public void requestcomment(String userId, String token, String json) {
        // json is built by the caller and sent unchanged in the data slot.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                20,
                8,
                json,
                userId,
                token,
                new JsonCallback<ResponseBean<List<MovieComent>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MovieComent>>> response) {
                        // This reply is checked only for a non-null extra, not for recvType, so a
                        // reply whose extra is null produces no callback whatever its recvType.
                        if(response.body().extra != null) {
                            mView.commentData(response.body().extra);
                        }
                    }
                });
    }

    @Override
    public void pushComent(String userId, String token, String vid, String comment) {
        PushComent pushComent = new PushComent();
        pushComent.setVid(vid);
        pushComent.setComment(comment);
        // Gson serializes the bean into the data slot; for example, vid "v1" and comment "hi" give
        // a JSON object holding those two values under the field names PushComent declares.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                20,
                9,
                new Gson().toJson(pushComent),
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if(response.body().recvType == 0){
                            mView.pushSuccess();
                        } else if(response.body().recvType == 1){
                            mView.pusherror(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void collectVideo(String userId, String token, String vid, int addOrDelete) {
        CollectOrPraise collectOrPraise = new CollectOrPraise();
        collectOrPraise.setVid(vid);
        // addOrDelete is copied into the bean unchanged; which values mean add or remove is left
        // to the caller and the server.
        collectOrPraise.setAdd(addOrDelete);
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                20,
                11,
                new Gson().toJson(collectOrPraise),
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // Unlike the load methods, any recvType other than 0 counts as failure
                        // here, so once a reply is parsed the view always gets one of the two
                        // callbacks.
                        if(response.body().recvType == 0){
                            mView.collectSuccess(response.body().reason);
                        }else{
                            mView.collectFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void praiseVideo(String userId, String token, String vid,int addOrDelete) {
        CollectOrPraise collectOrPraise = new CollectOrPraise();
        collectOrPraise.setVid(vid);
        collectOrPraise.setAdd(addOrDelete);
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                20,
                12,
                new Gson().toJson(collectOrPraise),
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The same rule as collectVideo applies: 0 goes to praiseSuccess and every
                        // other value to praiseFailed, both with reason.
                        if(response.body().recvType == 0){
                            mView.praiseSuccess(response.body().reason);
                        } else{
                            mView.praiseFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void careWriter(String userId, String token, String passiveUserId, int addOrDelete) {
        ConcernWriter concernWriter = new ConcernWriter();
        concernWriter.setPassiveUserId(passiveUserId);
        // The type is fixed at 1 for every follow made from this screen; only the target user and
        // addOrDelete vary.
        concernWriter.setType(1);
        concernWriter.setAddOrDel(addOrDelete);
        // Unlike the other calls here, this one uses the first code 18, the same as the fan-list
        // request, with the ConcernWriter JSON in the data slot.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                18,
                1,
                new Gson().toJson(concernWriter),
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if(response.body().recvType == 0){
                            mView.careSuccess(response.body().reason);
                        } else{
                            mView.careFailed(response.body().reason);
                        }
                    }
                });
    }
}
