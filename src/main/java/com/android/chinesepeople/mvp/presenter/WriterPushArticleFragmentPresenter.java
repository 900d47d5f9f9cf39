/*
 * Serves the writer's pushed-articles fragment by posting the caller's JSON with codes 16 and 6,
 * the same pair WriterCollectOrCommentPresenter uses. recvType 0 sends the ArticleListResult list
 * to success. recvType 1 and transport failures both call error().
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WriterPushArticleFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 作家推送范文，联网的presenter
 */
public class WriterPushArticleFragmentPresenter extends WriterPushArticleFragment_Contract.Presenter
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
                    mView.success(response.body().extra);
                } else if (response.body().recvType == 1)
                {
                    // Other recvType values end here with no view call.
                    mView.error();
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<ArticleListResult>>> response)
            {
                super.onError(response);
                // Runs after the library's default handling, matching the recvType 1 path.
                mView.error();
            }
        });
    }
}
