/*
 * Backs the dynamic-feed screen: follow, praise, comment, deleting a dynamic or a comment, and
 * loading the feed. Each is an asynchronous post to the shared servlet through
 * OkUtil.postJsonRequest, with a caller-built JSON payload, userId and token. Every callback
 * branches on recvType, 0 for success and 1 for failure, logs the outcome through LogUtils and
 * calls the matching view method. Methods that take a position hand it back unchanged with the
 * success result, so the view knows which item the reply belongs to. The failure calls do not
 * carry the position.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CommentDynamicResult;
import com.android.chinesepeople.bean.FriendsDynamicResult;
import com.android.chinesepeople.bean.PraiseDynamicResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WenYouQuan_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class WenYouQuanPresenter extends WenYouQuan_Contract.Presenter{

    /**
     * The callback captures position and returns it with the result, so it must still point to the
     * same item when the reply arrives.
     */
    @Override
    public void requestAttention(String jsonString, String userId, String token,
                                 int position) {
        // This uses the number pair 18 and 1, while the feed load below uses 11 and 1, so only the
        // first number separates following from loading the feed.
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 18, 1, jsonString, userId, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.e("attentionSuccess:" + response.body().extra);
                    mView.attentionSuccess(response.body().extra, position);
                } else if (response.body().recvType == 1){
                    LogUtils.e("attentionFailed:" + response.body().reason);
                    mView.attentionFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void requestPraiset(String jsonString, int cmd, String userId, String token,
                               int position) {
        // The second number comes from cmd, so the caller chooses which numbered action is sent.
        // The first number stays 11, like the other feed calls.
        OkUtil.<PraiseDynamicResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 11, cmd, jsonString, userId, token, new
                JsonCallback<ResponseBean<PraiseDynamicResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<PraiseDynamicResult>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("praisetSuccess:" + response.body().extra);
                            mView.praisetSuccess(response.body().extra, position);
                        } else if (response.body().recvType == 1){
                            LogUtils.e("praisetFailed:" + response.body().reason);
                            mView.praisetFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestComment(String jsonString, String userId, String token, int position) {
        OkUtil.<CommentDynamicResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 11, 5, jsonString, userId, token, new
                JsonCallback<ResponseBean<CommentDynamicResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<CommentDynamicResult>> response) {
                        if (response.body().recvType == 0) {
                            // The log shows reason, but the view receives extra, the decoded
                            // CommentDynamicResult, together with position.
                            LogUtils.e("commentSuccess:" + response.body().reason);
                            mView.commentSuccess(response.body().extra, position);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("commentFailed:" + response.body().reason);
                            mView.commentFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestDeleteDynamic(String jsonString, String userId, String token, int
            position) {
        // The outgoing payload is logged before sending; this is the only method here that does
        // so.
        LogUtils.e("jsonBean:" + jsonString);
        OkUtil.<String>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 11, 14, jsonString, userId, token, new
                JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.e("deleteDynamicSuccess:" + response.body().reason);
                            // Success hands the view reason rather than extra, so the server's
                            // message is what the view gets along with position.
                            mView.deleteDynamicSuccess(response.body().reason, position);
                        } else if (response.body().recvType == 1){
                            LogUtils.e("deleteDynamicFailed:" + response.body().reason);
                            mView.deleteDynamicFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestDeleteComment(String jsonString, String userId, String token) {
        OkUtil.<String>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 11, 12, jsonString, userId, token, new
                JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("deleteCommentSuccess:" + response.body().reason);
                            // Unlike requestDeleteDynamic, success passes extra while the log
                            // prints reason, and no position is involved.
                            mView.deleteCommentSuccess(response.body().extra);
                        } else if (response.body().recvType == 1){
                            LogUtils.e("deleteCommentFailed:" + response.body().reason);
                            mView.deleteCommentFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestFriendsDynamicData(String jsonString, String userId, String token) {
        // This shares the first number 11 with the praise, comment and delete calls. The second
        // number tells them apart: 1 here, 5 for comments, and 12 and 14 for the two deletions.
        OkUtil.<FriendsDynamicResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 11, 1, jsonString, userId, token, new
                JsonCallback<ResponseBean<FriendsDynamicResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<FriendsDynamicResult>> response) {
                        // The full body is logged at info level before branching, so replies with
                        // an unexpected recvType still appear in the log.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("getFriendsDynamicDataSuccess:" + response.body().extra);
                            mView.getFriendsDynamicDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1){
                            LogUtils.i("getFriendsDynamicDataFailed:" + response.body().reason);
                            mView.getFriendsDynamicDataFailed(response.body().reason);
                        }
                    }
                });
    }
}
