/*
 * Loads the article collections for a three-level list. The caller's JSON goes to the shared
 * endpoint with routing numbers 2 and 3 plus the given user id and token. The reply is parsed into
 * an ArticleListCollectionResult and routed to the view by recvType.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleListCollectionResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ThreeLevelArticleList_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class ThreeLevelArticleListPresenter extends ThreeLevelArticleList_Contract.Presenter {
    /**
     * Loads the article collections for the given JSON payload with the caller's user id and token.
     */
    @Override
    public void requestArticleList(String json, String userId, String token) {
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet", 2, 3, json, userId, token,
                new JsonCallback<ResponseBean<ArticleListCollectionResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleListCollectionResult>> response) {
                // Logs the whole parsed body before branching, so every reply appears in the log
                // whatever its recvType.
                LogUtils.i(response.body().toString());
                // 0 passes extra to getArticleListSuccess and 1 passes the server's reason to
                // getArticleListFailed. Any other value reaches neither, so the view stays as it
                // was.
                if (response.body().recvType == 0){
                    LogUtils.i("getArticleListSuccess:"+response.body().extra);
                    mView.getArticleListSuccess(response.body().extra);
                }else if (response.body().recvType == 1){
                    LogUtils.i("getArticleListFailed:"+response.body().reason);
                    mView.getArticleListFailed(response.body().reason);
                }
            }
        });
    }
}
