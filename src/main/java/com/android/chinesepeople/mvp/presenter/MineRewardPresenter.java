/*
 * Handles the wallet screen: loading wallet data, a sign-in and a withdrawal request, each posted
 * to the shared servlet endpoint with the caller's user id and token. The three methods share only
 * the attached view. Each maps recvType 0 to a success callback and 1 to a failure callback, and
 * makes no view call for other values. Sign-in and withdrawal hand the server's reason text to the
 * view on both branches, while the wallet load returns parsed data on success.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.MyRewardResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineReward_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class MineRewardPresenter extends MineReward_Contract.Presenter {
    @Override
    public void requestMyWalletData(String userId, String token) {
        // The data slot is empty; the user is identified only by userId and token.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                23,
                1,
                "",
                userId,
                token,
                new JsonCallback<ResponseBean<MyRewardResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<MyRewardResult>> response) {
                        if (response.body().recvType == 0) {
                            // On success the view gets extra, parsed as MyRewardResult, and reason
                            // is only logged.
                            LogUtils.e("getMyWalletDataSuccess:" + response.body().reason);
                            mView.getMyWalletDataSuccess(response.body().extra);
                        } else if(response.body().recvType == 1){
                            LogUtils.e("getMyWalletDataFailed:" + response.body().reason);
                            mView.getMyWalletDataFailed(response.body().reason);
                        }
                    }
                    // This override adds nothing beyond JsonCallback's own onError and calls no
                    // view method.
                    @Override
                    public void onError(Response<ResponseBean<MyRewardResult>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void requestSignin(String userId, String token) {
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                4,
                12,
                "",
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        LogUtils.i(response.body().toString());
                        if (response.body().recvType == 0) {
                            LogUtils.i("signinSuccess:" + response.body().reason);
                            // Both branches pass reason to the view; extra, typed only as Object,
                            // is ignored.
                            mView.signinSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            LogUtils.i("signinFailed:" + response.body().reason);
                            mView.signinFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void tixianShenqing(String userId, String token, String json) {
        // json is sent as the third argument, ahead of userId and token.
        OkUtil.postJsonRequest("https://app.example/api/GeneralServlet",
                23,
                8,
                json,
                userId,
                token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // The withdrawal outcome is reported through reason on both branches; for
                        // a recvType other than 0 or 1 the view hears nothing.
                        if (response.body().recvType == 0) {
                            mView.tixianSuccess(response.body().reason);
                        } else if (response.body().recvType == 1) {
                            mView.tixianFailed(response.body().reason);
                        }
                    }
                });
    }

}
