/*
 * Drives the wallet screen: it fetches wallet details, sends a binding request (requestBindingWx),
 * checks whether a withdrawal is allowed, and submits withdrawals to a shop or to an account. All
 * of these post to one servlet endpoint through OkUtil.postJsonRequest. Each callback branches on
 * recvType: 0 means success, 1 means failure with the server's reason, and other values are
 * ignored. For the wallet details, the check and both withdrawals, a success reply with a null
 * extra becomes a failure with a fixed local message. As a result, those success methods on the
 * view only ever receive a non-null object.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.CheckTixinResult;
import com.android.chinesepeople.bean.TiXianResult;
import com.android.chinesepeople.bean.WalletDetail;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.WalletActivity_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

public class WalletActivityPresenter extends WalletActivity_Contract.Presenter{

    @Override
    public void requestData(String userId, String token) {
        OkUtil.<WalletDetail>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 23, 3, "", new
                JsonCallback<ResponseBean<WalletDetail>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<WalletDetail>> response) {
                        if (response.body().recvType == 0) {
                            // A success reply that has no body object is treated as a failure, so
                            // requestSuccess never receives null.
                            if (response.body().extra != null) {
                                mView.requestSuccess(response.body().extra);
                            } else {
                                // The fixed message takes the place of a server reason when extra
                                // is missing, so requestFailed always gets text.
                                mView.requestFailed("请求数据错误");
                            }
                        } else if (response.body().recvType == 1){
                            mView.requestFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestBindingWx(String jsonString, String userId, String token) {
        OkUtil.<Object>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 4, 6, jsonString, userId, token, new
                JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // On success the view gets reason, not extra, because the reply is typed
                        // as Object and its extra is not used.
                        if (response.body().recvType == 0) {
                            LogUtils.e("bindingWxSuccess:" + response.body().reason);
                            mView.bindingWxSuccess(response.body().reason);
                        } else if (response.body().recvType == 1){
                            LogUtils.e("bindingWxFailed:" + response.body().reason);
                            mView.bindingWxFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void checkTixin(String userId, String token) {
        OkUtil.<CheckTixinResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 23, 12, "", userId, token, new
                JsonCallback<ResponseBean<CheckTixinResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<CheckTixinResult>> response) {
                        if (response.body().recvType == 0) {
                            if (response.body().extra != null) {
                                mView.checkResult(response.body().extra);
                            } else {
                                mView.checkFailed("检测失败");
                            }
                        } else if (response.body().recvType == 1){
                            mView.checkFailed(response.body().reason);
                        }
                    }
                });
    }

    /**
     * This method takes userId and token before jsonString, the reverse of requestBindingWx, but
     * the request still sends jsonString first.
     */
    @Override
    public void txToShop(String userId, String token, String jsonString) {
        // Shop withdrawals use the number pair 6 and 7, while account withdrawals below use 23 and
        // 6. Both decode a TiXianResult and report through separate view methods.
        OkUtil.<TiXianResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 6, 7, jsonString, userId, token, new
                JsonCallback<ResponseBean<TiXianResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<TiXianResult>> response) {
                        if (response.body().recvType == 0) {
                            if (response.body().extra != null) {
                                mView.txShopSuccess(response.body().extra);
                            } else {
                                mView.txShopFailed("提现失败");
                            }
                        } else if (response.body().recvType == 1){
                            mView.txShopFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void txToAccount(String userId, String token, String jsonString) {
        OkUtil.<TiXianResult>postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 23, 6, jsonString, new
                JsonCallback<ResponseBean<TiXianResult>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<TiXianResult>> response) {
                        if (response.body().recvType == 0) {
                            if (response.body().extra != null) {
                                mView.txAccountSuccess(response.body().extra);
                            } else {
                                mView.txAccountFailed("提现失败");
                            }
                        } else if (response.body().recvType == 1){
                            mView.txAccountFailed(response.body().reason);
                        }
                    }

                    // This override only defers to JsonCallback's own error handling, and no
                    // failure method on the view is called from here.
                    @Override
                    public void onError(Response<ResponseBean<TiXianResult>> response) {
                        super.onError(response);
                    }
                });
    }
}
