/*
 * Makes two credential-free posts through OkUtil.postJsonRequest that both decode a
 * LuckyDrawConfirmReceiptBean. getData sends a bare id string as the body, and submitPrize sends
 * caller-built JSON. Each sends recvType 0 to the view's success method with extra and recvType 1
 * to its failed method with reason; other values are ignored.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LuckyDrawConfirmReceiptBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawConfirmReceipt_Contract;
import com.lzy.okgo.model.Response;

public class LuckyDrawConfirmReceiptPresenter extends LuckyDrawConfirmReceipt_Contract.Presenter {
    @Override
    public void getData(String id) {
        // The id is posted as is with no JSON wrapping, so the caller must pass the body in its
        // final form.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 21, 6, id, new JsonCallback<ResponseBean<LuckyDrawConfirmReceiptBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawConfirmReceiptBean>> response) {
                if (response.body().recvType == 0) {
                    mView.getDataSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.getDataFailed(response.body().reason);
                }
            }
        });
    }

    @Override
    public void submitPrize(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 21, 7, json, new JsonCallback<ResponseBean<LuckyDrawConfirmReceiptBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawConfirmReceiptBean>> response) {
                // Uses a different integer code from getData but decodes into the same bean type.
                if (response.body().recvType == 0) {
                    mView.submitPrizeSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.submitPrizeFailed(response.body().reason);
                }
            }
        });

    }
}
