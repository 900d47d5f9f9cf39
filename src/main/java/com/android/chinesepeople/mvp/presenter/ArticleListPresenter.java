/*
 * Fetches the sub-menu entries for one category and forwards them to the view. On recvType 0 the
 * view gets a List of ArticleMainMenuBean, on recvType 1 it gets reason, and other values reach
 * neither method.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleMainMenuBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ArticleList_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ArticleListPresenter extends ArticleList_Contract.Presenter {
    @Override
    public void requestSubMenu(String catId, String userId, String token) {
        // catId sits in the JSON position of postJsonRequest, so the string the caller passes
        // becomes the request body unchanged.
        OkUtil.postJsonRequest("https://api.app.example/cpmsi/GeneralServlet", 2
                , 36, catId, userId, token,
                new JsonCallback<ResponseBean<List<ArticleMainMenuBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ArticleMainMenuBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.getSubMenuSuccess(response.body().extra);
                        } else if (response.body().recvType == 1) {
                            mView.getSubMenuFailed(response.body().reason);
                        }
                    }
                });
    }
}
