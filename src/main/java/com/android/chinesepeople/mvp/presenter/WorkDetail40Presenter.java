/*
 * Loads one work's detail and sends two kinds of vote for it. Each request is a single JSON POST
 * through OkUtil carrying a pair of numeric codes, a payload string, and the caller's userId and
 * token. Every success callback checks recvType on the response body. A value of 0 hands extra to
 * the matching view success method, a value of 1 hands reason to the error method, and any other
 * value reaches the view not at all. The three requests share no state, so they may be issued in
 * any order.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.WorkBean40;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WorkDetail40_Contract;
import com.lzy.okgo.model.Response;

public class WorkDetail40Presenter extends WorkDetail40_Contract.Presenter
{
    @Override
    public void requestData(String userId, String token, String voteId)
    {

        // voteId is sent as the payload string as it stands, with the code pair 12 and 3.
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 12, 3, voteId, userId, token, new JsonCallback<ResponseBean<WorkBean40>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<WorkBean40>> response)
            {
                if (response.body().recvType == 0)
                {
                    // A recvType of 0 with a null extra produces no view call, so the screen gets
                    // neither success nor error.
                    if (response.body().extra != null)
                    {
                        mView.requestSuccess(response.body().extra);
                    }
                } else if (response.body().recvType == 1)
                {
                    mView.requestError(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<WorkBean40>> response)
            {
                // Only JsonCallback's default error handling runs here, and the view is not told
                // the request failed.
                super.onError(response);
            }
        });
    }

    @Override
    public void quanweiVote(String info, String userId, String token, int index, int num)
    {
        // index and num are captured by the callback and handed back unchanged to quanweiSuccess,
        // so the view can match the reply to the item it came from.
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 12, 52, info, userId, token, new JsonCallback<ResponseBean<String>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response)
            {
                if (response.body().recvType == 0)
                {
                    mView.quanweiSuccess(response.body().extra, index, num);
                } else if (response.body().recvType == 1)
                {
                    mView.quanweierror(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<String>> response)
            {
                super.onError(response);
            }
        });
    }

    @Override
    public void Vote(String id, String userId, String token, int index)
    {
        // Unlike the other two requests, this one overrides no onError, so transport failures get
        // only JsonCallback's default handling.
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 12, 51, id, userId, token, new JsonCallback<ResponseBean<String>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response)
            {

                if (response.body().recvType == 0)
                {
                    mView.voteSuccess(response.body().extra, index);

                } else if (response.body().recvType == 1)
                {
                    mView.voteError(response.body().reason);
                }
            }
        });
    }
}
