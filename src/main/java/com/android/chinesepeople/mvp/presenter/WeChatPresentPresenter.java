/*
 * Sends a cash-draw request whose second number is chosen by the caller through cmd, with the
 * first fixed at 4, and reports the outcome to the view as text.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WeChatPresent_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class WeChatPresentPresenter extends WeChatPresent_Contract.Presenter{

    @Override
    public void requestCashDraw(String jsonString, int cmd, String userId, String token) {
        OkUtil.<Object>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 4, cmd, jsonString, userId, token, new
                JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The whole decoded body is logged before branching, so every reply leaves
                        // a log line, including those whose recvType is neither 0 nor 1.
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.e("cashDrawSuccess:" + response.body().reason);
                            // Both branches pass reason, since the Object-typed extra is not used.
                            mView.cashDrawSuccess(response.body().reason);
                        } else if (response.body().recvType == 1){
                            LogUtils.e("cashDrawFailed:" + response.body().reason);
                            mView.cashDrawFailed(response.body().reason);
                        }
                    }
                });
    }
}
