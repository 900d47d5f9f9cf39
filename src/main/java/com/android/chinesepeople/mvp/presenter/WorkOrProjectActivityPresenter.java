/*
 * Requests a list of HotSelectionBean items with the code pair 12 and 62 and the caller's info
 * payload, and passes the list to the view's success method when recvType is 0.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.HotSelectionBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WorkOrProjectActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WorkOrProjectActivityPresenter extends WorkOrProjectActivity_Contract.Presenter
{
    @Override
    public void requestData(String userId, String token, String info)
    {
        OkUtil.postJsonRequest("https://server.example/api/GeneralServlet", 12, 62, info, userId, token, new JsonCallback<ResponseBean<List<HotSelectionBean>>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<List<HotSelectionBean>>> response)
            {
                // Any other recvType, including 1, and any transport error produce no view call,
                // so the view hears nothing in those cases.
                if (response.body().recvType == 0)
                {
                    mView.success(response.body().extra);
                }
            }
        });
    }
}
