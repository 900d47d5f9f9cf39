/*
 * Submits a wallet charge by posting jsonString, userId and token with the number pair 23 and 10
 * to the shared servlet, then returns the decoded ChargeResult to the view. A recvType of 0 with a
 * non-null extra calls paySuccess. A recvType of 0 with a null extra calls payFailed with a fixed
 * message, and 1 calls payFailed with the server's reason. Any other recvType is dropped.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ChargeResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WalletChargeActivity_Contract;
import com.lzy.okgo.model.Response;

public class WalletChargeActivityPresenter extends WalletChargeActivity_Contract.Presenter{

    @Override
    public void requestpay(String userId, String token, String jsonString) {
        // jsonString is the third parameter here but is sent ahead of userId and token.
        OkUtil.<ChargeResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 23, 10, jsonString,userId, token, new
                JsonCallback<ResponseBean<ChargeResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ChargeResult>> response) {
                        if (response.body().recvType == 0) {
                            if (response.body().extra != null) {
                                mView.paySuccess(response.body().extra);
                            } else {
                                mView.payFailed("充值失败");
                            }
                        } else if (response.body().recvType == 1){
                            mView.payFailed(response.body().reason);
                        }
                    }
                });
    }
}
