/*
 * Submits a withdrawal by posting jsonString with the number pair 23 and 6 to the shared servlet
 * and reporting the decoded TiXianResult to the view. A recvType of 0 with extra present calls
 * tixianSuccess. A recvType of 0 with a null extra calls tixianFailed with a fixed message, and 1
 * calls it with the server's reason. Other values call nothing.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.TiXianResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WalletTiXianActivity_Contract;
import com.lzy.okgo.model.Response;

public class WalletTiXianActivityPresenter extends WalletTiXianActivity_Contract.Presenter{

    @Override
    public void requestTixian(String userId, String token, String jsonString) {
        OkUtil.<TiXianResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 23, 6, jsonString, new
                JsonCallback<ResponseBean<TiXianResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<TiXianResult>> response) {
                        if (response.body().recvType == 0) {
                            if (response.body().extra != null) {
                                mView.tixianSuccess(response.body().extra);
                            } else {
                                mView.tixianFailed("提现失败");
                            }
                        } else if (response.body().recvType == 1){
                            mView.tixianFailed(response.body().reason);
                        }
                    }

                    // This override only forwards to JsonCallback's onError, so the view is not
                    // told of failed requests from here.
                    @Override
                    public void onError(Response<ResponseBean<TiXianResult>> response) {
                        super.onError(response);
                    }
                });
    }
}
