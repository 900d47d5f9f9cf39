/*
 * Presenter for the recommendation tab. It loads the column menu and the carousel items through
 * OkUtil.cacheRequest, labelled "MainColumn" and "MainLoBo", fetches a supermarket link, and posts
 * a news classification id whose reply is only logged, all against the GeneralServlet endpoint.
 * The two cached requests override both onSuccess and onCacheSuccess with identical branch logic,
 * so a result reaching either callback is reported to the view the same way. Every handler
 * switches on recvType in the body, with 0 for success and 1 for failure, and any other value is
 * silently dropped. Only mView is shared between the methods.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleMainMenuBean;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.TodayRecommendFragment_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * @Describe TodayRecommendFragment的具体逻辑实现方法    //     P
 */

public class TodayRecommendFragmentPresenter extends TodayRecommendFragment_Contract.Presenter {
    @Override
    public void requestRecommendColumn(String extra, String userId, final String token) {
        // The extra argument is passed straight through as the request payload, and "MainColumn"
        // is the label given to cacheRequest for this request.
        OkUtil.cacheRequest("MainColumn", "https://server.example/cpmsi/GeneralServlet", 2, 63, extra, userId, token, new JsonCallback<ResponseBean<List<ArticleMainMenuBean>>>() {

            @Override
            public void onSuccess(Response<ResponseBean<List<ArticleMainMenuBean>>> response) {
                // A success reply with null extra becomes a failure with a fixed message, so
                // getRecommendColumnSuccess is only ever given a non-null list on this path.
                if (response.body().recvType == 0) {
                    if (response.body().extra != null) {
                        mView.getRecommendColumnSuccess(response.body().extra);
                    } else {
                        mView.getRecommendColumnFailed("数据解析错误");
                    }
                } else if (response.body().recvType == 1) {
                    mView.getRecommendColumnFailed(response.body().reason);
                }
            }

            @Override
            public void onCacheSuccess(Response<ResponseBean<List<ArticleMainMenuBean>>> response) {
                // The superclass handler runs first, and then the cached body goes through the
                // same three-way check as onSuccess.
                super.onCacheSuccess(response);
                if (response.body().recvType == 0) {
                    if (response.body().extra != null) {
                        mView.getRecommendColumnSuccess(response.body().extra);
                    } else {
                        mView.getRecommendColumnFailed("数据解析错误");
                    }
                } else if (response.body().recvType == 1) {
                    mView.getRecommendColumnFailed(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<ArticleMainMenuBean>>> response) {
                // Only the superclass handling runs here, so the view gets no failure call for a
                // transport error on this request.
                super.onError(response);
            }
        });
    }

    @Override
    public void requestLunbo(String userId, String token) {
        OkUtil.cacheRequest("MainLoBo", "https://server.example/cpmsi/GeneralServlet",
                3, 2, "", userId, token, new JsonCallback<ResponseBean<List<LunboItem>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<LunboItem>>> response) {
                        if (response.body().recvType == 0) {
                            // getLunboSuccess can receive null when the body carries no list,
                            // while recvType 1 calls getLunboError without any reason text.
                            mView.getLunboSuccess(response.body().extra != null ? response.body().extra : null);
                        } else if (response.body().recvType == 1) {
                            mView.getLunboError();
                        }
                    }
                    @Override
                    public void onCacheSuccess(Response<ResponseBean<List<LunboItem>>> response) {
                        // After the superclass step, the cached carousel body is handled exactly
                        // as in onSuccess.
                        super.onCacheSuccess(response);
                        if (response.body().recvType == 0) {
                            mView.getLunboSuccess(response.body().extra != null ? response.body().extra : null);
                        } else if (response.body().recvType == 1) {
                            mView.getLunboError();
                        }
                    }
                });
    }

    @Override
    public void requestSupermarketLink(String userId, String token) {
        // This request goes through postJsonRequest instead of cacheRequest, and the link arrives
        // as a plain String in extra.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 6, 1,
                "", userId, token, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            mView.getSupermarketLinkSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getSupermarketLinkFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestRecord(String userId, String token, String tidings_classify_Id) {
        // Both outcomes are only logged, so nothing reaches the view, and the classification id is
        // the only payload.
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 14, 11, tidings_classify_Id, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.i("Success:");

                } else if (response.body().recvType == 1) {
                    LogUtils.i("Failed:");

                }
            }
        });
    }
}
