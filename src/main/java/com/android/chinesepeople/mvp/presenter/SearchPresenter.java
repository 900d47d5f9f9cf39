/*
 * Drives the search screen with three requests to the shared servlet, all under first number 2:
 * hot search terms (37), the user's search history (38) and the search itself (29). Each posts the
 * caller's JSON with a caller-supplied user id and token. Every success callback branches on
 * recvType, sending extra to the view on 0 and the reason text on 1, and other codes reach neither
 * view callback. The onError overrides only call super.onError, so transport failures produce no
 * view call.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.bean.HotSearchResult;
import com.android.chinesepeople.bean.SearchHistoryResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.Search_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SearchPresenter extends Search_Contract.Presenter {
    @Override
    public void requestHotSearchList(String postData, String userId, String token) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 2, 37, postData, userId, token, new JsonCallback<ResponseBean<List<HotSearchResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<HotSearchResult>>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.i("getHotSearchListSuccess:" + response.body().extra.toString());
                    mView.getHotSearchListSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("getHotSearchListField:" + response.body().reason);
                    // The failure callback receives only the reason string, not the response.
                    mView.getHotSearchListField(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<HotSearchResult>>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void requestSearchHistory(String postData, String userId, String token) {
        // The history request has the same shape as the hot search one: only the second number 38,
        // the SearchHistoryResult type and the view callbacks differ.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 2, 38, postData, userId, token, new JsonCallback<ResponseBean<List<SearchHistoryResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchHistoryResult>>> response) {

                if (response.body().recvType == 0) {
                    LogUtils.i("getSearchHistorySuccess:" + response.body().extra.toString());
                    mView.getSearchHistorySuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("getSearchHistoryField:" + response.body().reason);
                    mView.getSearchHistoryField(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<SearchHistoryResult>>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void requestSearch(String postData, String userId, String token) {
        // postData is passed through unchanged, so the presenter adds nothing to the query beyond
        // the separate user id and token arguments, and the results parse into ArticleListResult
        // items.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 2, 29, postData, userId, token, new JsonCallback<ResponseBean<List<ArticleListResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ArticleListResult>>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.i("searchSuccess:" + response.body().extra.toString());
                    mView.searchSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("searchField:" + response.body().reason);
                    // As with the other two requests, a failure code hands the view only the
                    // reason text.
                    mView.searchField(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<ArticleListResult>>> response) {
                super.onError(response);
            }
        });
    }

}
