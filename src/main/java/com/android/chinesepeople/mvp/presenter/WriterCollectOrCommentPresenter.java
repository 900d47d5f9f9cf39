/*
 * Loads a list of ArticleListResult items by posting the caller's JSON with codes 16 and 6.
 * WriterPushArticleFragmentPresenter uses the same pair, so any difference between the two
 * requests lies in the json, userId and token passed in. recvType 0 passes the list to success,
 * while recvType 1 and transport errors both end in error().
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WriterCollectOrComment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WriterCollectOrCommentPresenter extends WriterCollectOrComment_Contract.Presenter
{
    @Override
    public void requestdata(String userId, String token, String json)
    {
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 16, 6, json, userId, token, new JsonCallback<ResponseBean<List<ArticleListResult>>>()
        {

            @Override
            public void onSuccess(Response<ResponseBean<List<ArticleListResult>>> response)
            {
                if (response.body().recvType == 0)
                {

                    // extra is passed without a null check, so success may receive null.
                    mView.success(response.body().extra);
                } else if (response.body().recvType == 1)
                {
                    mView.error();
                }
            }
            @Override
            public void onError(Response<ResponseBean<List<ArticleListResult>>> response)
            {
                super.onError(response);
                // Runs after the library's default handling, so failed transport and recvType 1
                // look the same to the view.
                mView.error();
            }
        });
    }
}
