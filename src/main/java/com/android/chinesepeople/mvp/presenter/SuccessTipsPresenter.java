/*
 * Reports a recharge for a device. requestRecharge posts the device id as the payload with routing
 * numbers 4 and 7, plus the given user id and token. The server's reason text is logged and passed
 * to rechargeSuccess or rechargeFailed.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.SuccessTips_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class SuccessTipsPresenter extends SuccessTips_Contract.Presenter {
    @Override
    public void requestRecharge(String deviceid,String userId,String token) {
        // The device id string takes the payload position that sibling presenters use for a JSON
        // body.
        OkUtil.postJsonRequest("https://api.vendor.example/cpmsi/GeneralServlet",4,7, deviceid, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                LogUtils.e("rechargeSuccess:"+response.body().reason);
                mView.rechargeSuccess(response.body().reason);
            }
            @Override
            public void onError(Response<ResponseBean<Object>> response) {
                super.onError(response);
                // The failure text is the server's reason if a body was parsed, otherwise the
                // exception message, otherwise null. A timeout with no reply, for example, reports
                // the exception's message.
                String reason = response.body() != null ? response.body().reason
                        : (response.getException() != null ? response.getException().getMessage() : null);
                LogUtils.e("rechargeFailed:"+reason);
                mView.rechargeFailed(reason);
            }
        });

    }
}
