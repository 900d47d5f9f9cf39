/*
 * Fetches two lists of MsmkOrderBean through the shared JSON POST helper and hands each to the
 * view, one for online and one for underline data. Both requests send an empty payload with the
 * caller's userId and token. They differ only in the second integer, 8 versus 10, and in which
 * success callback they call.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MsmkOrderBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MsmkOrderActivity_Contract;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MsmkOrderActivityPresenter extends MsmkOrderActivity_Contract.Presenter {
    @Override
    public void requestOnlineData(String userId, String token){
        // The list reaches the view only when recvType is 0; any other value, 1 included, goes to
        // the single error callback, which gets no reason.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 7, 8, "", userId, token,
                new JsonCallback<ResponseBean<List<MsmkOrderBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MsmkOrderBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.onlinesuccess(response.body().extra);
                        }else {
                            mView.error();
                        }
                    }

                });

    }


    @Override
    public void requestUnderlineData(String userId, String token) {
        // Mirrors requestOnlineData except for the integer pair 7 and 10 and the underlinesuccess
        // callback, so both requests share one error path on the view.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 7, 10, "", userId, token,
                new JsonCallback<ResponseBean<List<MsmkOrderBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<MsmkOrderBean>>> response) {
                        if (response.body().recvType == 0) {
                            mView.underlinesuccess(response.body().extra);
                        }else {
                            mView.error();
                        }
                    }

                });

    }
}
