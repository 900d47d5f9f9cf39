/*
 * Submits a caller-built JSON string through the general endpoint and reports the result to mView.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.DoAccusateActivity_Contract;
import com.lzy.okgo.model.Response;

public class DoAccusateActivityPresenter extends DoAccusateActivity_Contract.Presenter {


    @Override
    public void requestdata(String json, String userId, String token) {
        // Sent with 12 and 34; recvType 0 passes extra as text to the view, recvType 1 passes the
        // reason, and other values reach neither view method.
        OkUtil.postJsonRequest("https://app.service.example/cpmsi/GeneralServlet",
                12, 34, json, userId, token,
                new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {

                        if (response.body().recvType == 0) {
                            mView.doAaccusateSuccess(response.body().extra.toString());
                        } else if (response.body().recvType == 1) {
                            mView.doAaccusateError(response.body().reason);
                        }
                    }

                });
    }

}
