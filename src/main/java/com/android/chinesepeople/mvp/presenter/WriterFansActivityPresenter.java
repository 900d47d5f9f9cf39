/*
 * Requests a ConcernAuthorResult list with codes 16 and 7, the same pair
 * WriterCareFragmentPresenter sends, using the caller's param as payload. recvType 0 hands the
 * list to success. recvType 1 and transport failures both call error().
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernAuthorResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WriterFansActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WriterFansActivityPresenter extends WriterFansActivity_Contract.Presenter
{
    @Override
    public void requestdata(String userId, String token, String param)
    {
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 16, 7, param, userId, token, new JsonCallback<ResponseBean<List<ConcernAuthorResult>>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<List<ConcernAuthorResult>>> response)
            {
                // A recvType other than 0 or 1 produces no view call at all.
                if (response.body().recvType == 0)
                {
                    mView.success(response.body().extra);
                } else if (response.body().recvType == 1)
                {
                    mView.error();
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<ConcernAuthorResult>>> response)
            {
                super.onError(response);
                // The view is notified after the base handler runs, with the same error method
                // used for recvType 1.
                mView.error();
            }
        });
    }

}
