/*
 * Sends the actions of the article detail screen to the server and routes each reply back to the
 * view held in mView. Every method makes one OkUtil.postJsonRequest call with the same endpoint,
 * two integer codes that pick the server action, the caller's JSON string, and the user's id and
 * token. The reply is parsed into a ResponseBean typed for the expected payload. In each callback,
 * recvType 0 hands extra (or, for some actions, reason) to a success method on the view, recvType
 * 1 hands reason to a failure method, and any other recvType reaches neither. The calls share no
 * state and may be made in any order.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.AnswerQuestionResult;
import com.android.chinesepeople.bean.AnswerRewardResult;
import com.android.chinesepeople.bean.ArticleDetailResult;
import com.android.chinesepeople.bean.CommentAwardResult;
import com.android.chinesepeople.bean.CommentListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ArticleDetail_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Every method returns void, so the view learns each outcome only through the matching callback
 * method, never from the call itself.
 */
public class ArticleDetailPresenter extends ArticleDetail_Contract.Presenter {
    @Override
    public void requestArticleDetailData(String json, String userId, String token) {
        // The two integers before json select the article detail action. The callback expects
        // extra to hold an ArticleDetailResult.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                4, json, userId, token,
                new JsonCallback<ResponseBean<ArticleDetailResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ArticleDetailResult>> response) {
                        // recvType 0 marks a successful reply. extra is logged via String.valueOf,
                        // which prints "null" rather than throwing when extra is absent, and is
                        // then passed to the view.
                        if (response.body().recvType == 0) {
                            LogUtils.e("getArticleDetailDataSuccess:" + String.valueOf(response.body().extra));
                            mView.getArticleDetailDataSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("getArticleDetailDataFailed:" + response.body().reason);
                            mView.getArticleDetailDataFailed(response.body().reason);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ArticleDetailResult>> response) {
                        // super.onError runs the shared JsonCallback error handling first. The
                        // view is then told through the same failure method used for a server
                        // reason, with the fixed text 网络错误 (network error), so both failures reach
                        // the view the same way.
                        super.onError(response);
                        mView.getArticleDetailDataFailed("网络错误");
                    }
                });
    }

    @Override
    public void requestCommentList(String json, String userId, String token) {
        // Comment list request. extra is a List of CommentListResult and is handed to the view as
        // received.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                24, json, userId, token,
                new JsonCallback<ResponseBean<List<CommentListResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<CommentListResult>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getCommentListSuccess(response.body().extra);
                            // A new Gson instance turns the list back into JSON only for this log
                            // line, which runs after the view has already been updated.
                            LogUtils.e("getCommentListSuccess:" + new Gson().toJson(response.body().extra));
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("getCommentListFailed:" + response.body().reason);
                            mView.getCommentListFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestAttention(String json, String userId, String token) {
        // The follow action uses a different first code from the article calls. extra is a plain
        // String passed to the view unchanged.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 18,
                1, json, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("attentionSuccess:" + response.body().extra);
                            mView.attentionSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("attentionFailed:" + response.body().reason);
                            mView.attentionFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestComment(String json, String userId, String token) {
        // Posting a comment returns a single CommentListResult, the same type as each element of
        // the comment list.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                23, json, userId, token,
                new JsonCallback<ResponseBean<CommentListResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<CommentListResult>> response) {
                        if (response.body().recvType == 0) {
                            // The log prints reason, while the view receives extra.
                            LogUtils.e("commentSuccess:" + response.body().reason);
                            mView.commentSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("commentFailed:" + response.body().reason);
                            mView.commentFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestPraiset(String json, String userId, String token) {
        // The praise request expects a String in extra, and that String is forwarded as is.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                9, json, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("praisetSuccess:" + response.body().extra);
                            mView.praisetSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("praisetFailed:" + response.body().reason);
                            mView.praisetFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestCollection(String json, String userId, String token) {
        // The collect request works like praise: a String in extra on recvType 0, and reason on
        // recvType 1.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                21, json, userId, token,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("collectionSuccess:" + response.body().extra);
                            mView.collectionSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("collectionFailed:" + response.body().reason);
                            mView.collectionFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestAnswerQuestion(String json, String userId, String token) {
        // The answer-question request expects an AnswerQuestionResult in extra.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                60, json, userId, token,
                new JsonCallback<ResponseBean<AnswerQuestionResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<AnswerQuestionResult>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("answerQuestionSuccess:" + response.body().reason);
                            mView.answerQuestionSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("answerQuestionFailed:" + response.body().reason);
                            mView.answerQuestionFailed(response.body().reason);
                        }
                    }
                });
    }

    /**
     * position is not sent to the server. It is handed back to the view with a successful result,
     * so the view knows which item the result belongs to.
     */
    @Override
    public void requestCommentPraise(String json, String userId, String token, int position) {
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                22, json, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("commentPraisetSuccess:" + response.body().reason);
                            // The body is typed Object, so extra is not read. On success the view
                            // gets the server's reason string together with position.
                            mView.commentPraiseSuccess(response.body().reason, position);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("commentPraisetFailed:" + response.body().reason);
                            mView.commentPraiseFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestCommentAward(String json, String userId, String token) {
        // Comment award and answer reward use first code 4, unlike the article calls above. The
        // view receives a CommentAwardResult.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 4,
                3, json, userId, token,
                new JsonCallback<ResponseBean<CommentAwardResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<CommentAwardResult>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("commentAwardSuccess:" + response.body().reason);
                            mView.commentAwardSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("commentAwardFailed:" + response.body().reason);
                            mView.commentAwardFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestAnswerReward(String json, String userId, String token) {
        // On recvType 0 the view gets the AnswerRewardResult from extra.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 4,
                2, json, userId, token,
                new JsonCallback<ResponseBean<AnswerRewardResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<AnswerRewardResult>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("answerRewardSuccess:" + response.body().reason);
                            mView.answerRewardSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("answerRewardFailed:" + response.body().reason);
                            mView.answerRewardFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestSubmitShareTask(String json, String userId, String token) { // 提交分享任务
        // This call parses the body as AnswerRewardResult but never reads extra. The view gets
        // reason on both outcomes, so the success and failure methods receive the same field.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 4,
                13, json, userId, token,
                new JsonCallback<ResponseBean<AnswerRewardResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<AnswerRewardResult>> response) {
                        if (response.body().recvType == 0) {
                            LogUtils.e("submitShareTaskSuccess:" + response.body().reason);
                            mView.submitShareTaskSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.e("submitShareTaskFailed:" + response.body().reason);
                            mView.submitShareTaskFailed(response.body().reason);
                        }
                    }
                });
    }
}
