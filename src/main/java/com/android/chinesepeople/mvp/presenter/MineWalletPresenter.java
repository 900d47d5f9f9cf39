/*
 * Implements the wallet presenter. Each method posts to the same servlet URL with its own pair of
 * numbers, then waits for the JSON response. The response is deserialized into a ResponseBean
 * whose recvType chooses the branch. A recvType of 0 calls the view's success method, and 1 calls
 * its failure method with the reason. Calls are asynchronous and independent, so several can run
 * at once in any order.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.ActiveCashConditionResult;
import com.android.chinesepeople.bean.InvitationCashConditionResult;
import com.android.chinesepeople.bean.MyWalletResult;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MineWallet_Contract;
import com.android.chinesepeople.utils.LogUtils;
import com.lzy.okgo.model.Response;

/**
 * 契约类 - Presenter
 */
public class MineWalletPresenter extends MineWallet_Contract.Presenter {

    @Override
    public void requestMyWalletData(String userId, String token) {
        // The pair 4, 1 with an empty text argument selects the wallet data request at the shared
        // endpoint.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 4, 1, "", userId, token, new JsonCallback<ResponseBean<MyWalletResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<MyWalletResult>> response) {
                // Any recvType other than 0 or 1 calls no view method, and the screen gets no
                // update. Only onSuccess is overridden, so this class calls no view method for
                // transport failures either.
                if (response.body().recvType == 0) {
                    LogUtils.e("getMyWalletDataSuccess:" + response.body().reason);
                    // mView is used without a null check, so the view must still be attached when
                    // the response arrives.
                    mView.getMyWalletDataSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.e("getMyWalletDataFailed:" + response.body().reason);
                    mView.getMyWalletDataFailed(response.body().reason);
                }
            }

        });

    }

    @Override
    public void requestActiveCashCondition(String userId, String token) {
        // The pair 4, 10 selects this request. It differs from the rule request, which sends 14,
        // 10.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 4, 10, "", userId, token, new JsonCallback<ResponseBean<ActiveCashConditionResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ActiveCashConditionResult>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.e("activeCashConditionSuccess:" + response.body().reason);
                    mView.activeCashConditionSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.e("activeCashConditionFailed:" + response.body().reason);
                    mView.activeCashConditionFailed(response.body().reason);
                }
            }

        });

    }

    @Override
    public void requestInvitationCashCondition(String userId, String token) {
        // The pair 4, 5 selects this request. Its extra is deserialized into
        // InvitationCashConditionResult.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 4, 5, "", userId, token, new JsonCallback<ResponseBean<InvitationCashConditionResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<InvitationCashConditionResult>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.e("invitationCashConditionSuccess:" + response.body().reason);
                    mView.invitationCashConditionSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.e("invitationCashConditionFailed:" + response.body().reason);
                    mView.invitationCashConditionFailed(response.body().reason);
                }
            }
        });
    }
    @Override
    public void requestBindingWx(String json, String userId, String token) {
        // Only this request sends a non-empty text argument under the 4 group: the binding JSON.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 4, 6, json, userId, token, new JsonCallback<ResponseBean<Object>>() {
            // The extra is typed as Object and ignored. Only the reason text reaches the view.
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.e("bindingWxSuccess:" + response.body().reason);
                    mView.bindingWxSuccess(response.body().reason);
                } else if (response.body().recvType == 1) {
                    LogUtils.e("bindingWxFailed:" + response.body().reason);
                    mView.bindingWxFailed(response.body().reason);
                }
            }

        });

    }



    @Override
    public void requestSignin(String userId, String token) {
        // Signin uses the pair 4, 12. Like binding, it passes only the reason to the view.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 4, 12, "", userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                // Unlike the other requests, this one logs the whole body at info level before
                // branching.
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    LogUtils.i("signinSuccess:" + response.body().reason);
                    mView.signinSuccess(response.body().reason);
                } else if (response.body().recvType == 1) {
                    LogUtils.i("signinFailed:" + response.body().reason);
                    mView.signinFailed(response.body().reason);
                }
            }

        });

    }

    @Override
    public void requestCashConditionRule(String userId, String token) {

        // This is the one request outside group 4 that sends a non-empty text argument, "3". Its
        // extra is expected to be a String.
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 14, 10, "3", userId, token, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    LogUtils.e("getGradeRuleSuccess:" + response.body().extra);
                    // On success, the extra string itself goes to the view, not the reason.
                    mView.getCashConditionRuleSuccess(response.body().extra);
                } else if (response.body().recvType == 1) {
                    LogUtils.e("getCashConditionRuleFailed:" + response.body().reason);
                    mView.getCashConditionRuleFailed(response.body().reason);
                }
            }

        });
    }
}
