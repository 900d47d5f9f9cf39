/*
 * Loads one page of articles and the banner items for a list fragment. In requestArticleListData,
 * recvType 1 means failure and every other recvType counts as success, and its onError also
 * reaches the view. requestLunbo posts an empty payload and passes the banner list, which can be
 * null, to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleListCollectionResult;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ArticleListFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ArticleListFragmentPresenter extends ArticleListFragment_Contract.Presenter {

    @Override
    public void requestArticleListData(String json, String userId, String token) {
        // The caller's JSON goes out unchanged. The reply is expected to carry an
        // ArticleListCollectionResult.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2,
                13, json, userId, token,
                new JsonCallback<ResponseBean<ArticleListCollectionResult>>() {
                    // recvType 1 reports the failure reason to the view; otherwise whatever
                    // extra the body holds goes to the view as a success.
                    @Override
                    public void onSuccess(Response<ResponseBean<ArticleListCollectionResult>> response) {
                        if (response.body().recvType == 1) {
                            mView.getArticleListDataFailed(response.body().reason);
                            return;
                        }
                        mView.getArticleListDataSuccess(response.body().extra);
                    }

                    @Override
                    public void onError(Response<ResponseBean<ArticleListCollectionResult>> response) {
                        super.onError(response);
                        // a failed request usually carries no body
                        mView.getArticleListDataFailed(response.body() != null ? response.body().reason : "网络错误");
                    }
                });
    }

    @Override
    public void requestLunbo(String userId, String token) {
        // The payload is an empty string, so the banner request carries only the user id and
        // token.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 3
                , 2, "", userId, token,
                new JsonCallback<ResponseBean<List<LunboItem>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<LunboItem>>> response) {
                        if (response.body().recvType == 0) {
                        // data stays null when the server sends no extra, so getLunboSuccess must
                        // accept null as well as a list.
                        List<LunboItem> data = null;
                            if (response.body().extra != null) {
                                data = response.body().extra;
                            }
                            mView.getLunboSuccess(data);
                        } else if (response.body().recvType == 1) {
                            // getLunboError takes no argument, so the server's reason is not
                            // passed on.
                            mView.getLunboError();
                        }
                    }
                });
    }
}
