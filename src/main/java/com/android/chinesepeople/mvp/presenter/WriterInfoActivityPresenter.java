/*
 * Sends a follow or unfollow request for a writer and fetches an impression list, each as one JSON
 * POST whose recvType selects a success or failure method on the view. The follow request builds
 * its own JSON from a ConcernWriter. The impression request takes ready-made JSON and signs it
 * with the user cached when the presenter was constructed.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ConcernWriter;
import com.android.chinesepeople.bean.ImpressionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WriterInfoActivity_Contract;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WriterInfoActivityPresenter extends WriterInfoActivity_Contract.Presenter
{
    /**
     * Read once in the constructor from SingleInstance and never refreshed, so getImpression uses
     * whichever user was current when the presenter was made. If that value was null,
     * getImpression throws a NullPointerException when it reads the id.
     */
    UserInfo userInfo;

    public WriterInfoActivityPresenter()
    {
        userInfo = SingleInstance.getInstance().getUser();
    }

    @Override
    public void careWriter(String userId, String token, String passiveUserId, int addOrDel)
    {
        ConcernWriter concernWriter = new ConcernWriter();
        concernWriter.setPassiveUserId(passiveUserId);
        // The type is fixed at 1 for every call, while addOrDel is passed through as the caller
        // gives it.
        concernWriter.setType(1);
        concernWriter.setAddOrDel(addOrDel);
        Gson gson = new Gson();
        String result = gson.toJson(concernWriter);
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 18, 1, result, userId, token, new JsonCallback<ResponseBean<Object>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response)
            {
                // Every non-zero recvType counts as failure here, and both branches hand reason,
                // not extra, to the view.
                if (response.body().recvType == 0)
                    mView.careSuccess(response.body().reason);
                else
                    mView.careFailed(response.body().reason);
            }
        });
    }

    @Override
    public void getImpression(String json)
    {
        // Unlike careWriter, the credentials come from the cached userInfo rather than from
        // parameters.
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 16, 11, json, userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<List<ImpressionBean>>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<List<ImpressionBean>>> response)
            {
                if (response.body().recvType == 0)
                    mView.getImpressionSuccess(response.body().extra);
                else
                    mView.getImpressionFailed(response.body().reason);
            }
        });
    }
}
