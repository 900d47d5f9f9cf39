/*
 * Posts caller-built JSON through the four-argument OkUtil.postJsonRequest, with no user id or
 * token. It returns a LuckyDrawConfirmReceiptBean to the view on recvType 0 or the reason text on
 * recvType 1; other recvType values get no callback.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.LuckyDrawConfirmReceiptBean;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.LuckyDrawAddConsignee_Contract;
import com.lzy.okgo.model.Response;

public class LuckyDrawAddConsigneePresenter extends LuckyDrawAddConsignee_Contract.Presenter {
    @Override
    public void addConsignee(String json) {
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 21, 9, json, new JsonCallback<ResponseBean<LuckyDrawConfirmReceiptBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LuckyDrawConfirmReceiptBean>> response) {
                if (response.body().recvType == 0) {
                    // extra reaches the view without a null check.
                    mView.addConsigneeSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    mView.addConsigneeFailed(response.body().reason);
                }
            }
        });
    }
}
