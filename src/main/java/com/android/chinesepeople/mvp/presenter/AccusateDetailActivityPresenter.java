/*
 * Loads one detail record by id for the bound view. It posts id, userId and token to the shared
 * general endpoint, then passes the AccusateDetail in extra to requestSuccess when recvType is 0,
 * or reason to requestError when it is 1.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.AccusateDetail;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.AccusateDetailActivity_Contract;
import com.lzy.okgo.model.Response;

public class AccusateDetailActivityPresenter extends AccusateDetailActivity_Contract.Presenter {
    @Override
    public void requestData(String id, String userId, String token) {
        OkUtil.postJsonRequest("https://server.example/cpmsi/GeneralServlet", 12, 49, id, userId, token, new JsonCallback<ResponseBean<AccusateDetail>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AccusateDetail>> response) {
                // Any other recvType leaves the view without a callback.
                if (response.body().recvType == 0) {
                    mView.requestSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.requestError(response.body().reason);
                }
            }
        });
    }
}
