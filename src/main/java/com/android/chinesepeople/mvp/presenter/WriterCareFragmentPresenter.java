/*
 * Fetches a concern list by posting the caller's JSON with codes 16 and 7, and routes the reply to
 * the view. A recvType of 0 delivers the ConcernAuthorResult list. A recvType of 1 and transport
 * errors both call the argument-less error method, so the view cannot tell these two cases apart.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernAuthorResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WriterCareFragment_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 特学家中的关注
 */
public class WriterCareFragmentPresenter extends WriterCareFragment_Contract.Presenter
{
    @Override
    public void requestdata(String userId, String token, String json)
    {
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 16, 7, json, userId, token, new JsonCallback<ResponseBean<List<ConcernAuthorResult>>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<List<ConcernAuthorResult>>> response)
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
            public void onError(Response<ResponseBean<List<ConcernAuthorResult>>> response)
            {
                // The base handler runs first, then the view's error method, the same one used for
                // recvType 1.
                super.onError(response);
                mView.error();
            }
        });
    }
}
