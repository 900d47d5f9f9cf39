/*
 * Requests a recommended article list for a caller-built JSON query and passes either the list or
 * the server's reason to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.PopularRecommend_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PopularRecommendPresenter extends PopularRecommend_Contract.Presenter {
    @Override
    public void requestPopularRecommendData(String jsonStr, String userId, String token) {
        // Uses the integer pair 2 and 61, the same first integer as the popular author list.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 2, 61, jsonStr, userId, token,
                new JsonCallback<ResponseBean<List<ArticleListResult>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<ArticleListResult>>> response) {
                        // The reason is logged before recvType is checked, so it is logged on
                        // success and failure alike.
                        LogUtils.e("getPopularRecommendDataSuccess:" + response.body().reason);
                        if (response.body().recvType == 0){
                            // recvType 0 delivers extra and 1 delivers the reason; other values
                            // reach neither callback.
                            mView.getPopularRecommendDataSuccess(response.body().extra);
                        }else if (response.body().recvType == 1){
                            mView.getPopularRecommendDatafailed(response.body().reason);
                        }
                    }
                });
    }
}
