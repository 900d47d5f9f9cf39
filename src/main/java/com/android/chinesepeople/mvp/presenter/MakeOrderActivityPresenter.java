/*
 * Covers payment for a placed order: requesting alipay or WXpay parameters, reporting online and
 * underline pay results, notifying listening-book orders and paying from the wallet. The two pay
 * requests build a RequestPay from the order id, type and total, serialize it with Gson and post
 * it with the caller's user id and token. The other methods post a caller-supplied string.
 * notifyListeningBooksResult and requestWalletPay take credentials from the userInfo field. Every
 * callback reacts to recvType 0, and only those last two also report recvType 1 to the view.
 */
package com.android.chinesepeople.mvp.presenter;

import com.android.chinesepeople.bean.RequestPay;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WxPay;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.MakeOrderActivity_Contract;
import com.android.chinesepeople.utils.IsNull;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

public class MakeOrderActivityPresenter extends MakeOrderActivity_Contract.Presenter {
    /**
     * Captured once when the presenter is built, so notifyListeningBooksResult and
     * requestWalletPay send the user that was current then, not the one current at call time.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();

    @Override
    public void requestAlipay(String userId, String token, String ddid, int classType, double RMBtotal) {
        RequestPay requestPay = new RequestPay();
        // String.valueOf on the double yields Java's decimal text, so 12.5 is sent as "12.5" and
        // 10 as "10.0".
        requestPay.setMoney(String.valueOf(RMBtotal));
        requestPay.setDdid(ddid);
        requestPay.setType(classType);
        // Gson writes the RequestPay fields into the JSON text that is posted as the request
        // extra.
        String extra = new Gson().toJson(requestPay);
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 14, 6, extra, userId, token, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (response.body().recvType == 0) {
                    // extra is declared as Object, so the view receives its toString form rather
                    // than a typed bean.
                    mView.alipaySuccess(response.body().extra.toString());
                }
            }
        });
    }

    /**
     * Builds the same RequestPay as requestAlipay but posts with second code 7, and passes the
     * parsed WxPay bean to the view unchanged.
     */
    @Override
    public void requestWXpay(String userId, String token, String ddid, int classType, double RMBtotal) {

        RequestPay requestPay = new RequestPay();
        requestPay.setMoney(String.valueOf(RMBtotal));
        requestPay.setDdid(ddid);
        requestPay.setType(classType);
        String extra = new Gson().toJson(requestPay);
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 14, 7, extra, userId, token,
                new JsonCallback<ResponseBean<WxPay>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<WxPay>> response) {
                        if (response.body().recvType == 0) {
                            mView.wxpaySuccess(response.body().extra);
                        }
                    }
                });
    }

    /**
     * Online and underline result reports are handled alike and differ only in second code, 9
     * versus 11. Both post the order string as given and call uploadPayResult on recvType 0 only.
     */
    @Override
    public void notifyOnlineResult(String userId, String token, String order) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 7, 9, order, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            mView.uploadPayResult();
                        }
                    }
                });
    }

    @Override
    public void notifyUnderlineResult(String userId, String token, String order) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 7, 11, order, userId, token,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        if (response.body().recvType == 0) {
                            mView.uploadPayResult();
                        }
                    }
                });

    }

    @Override
    public void notifyListeningBooksResult(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 8, 18, extra, userInfo.getUserId(), userInfo.getToken(),
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        if (response.body().recvType == 0) {
                            // On recvType 0 the view is notified only when IsNull.hasValue accepts
                            // extra; otherwise no callback is made.
                            if(IsNull.hasValue(response.body().extra)) {
                                mView.listeningBookOrderNotifySuccess(response.body().reason, response.body().extra);
                            }
                        } else if (response.body().recvType == 1) {
                            mView.listeningBookOrderNotifyFailed(response.body().reason);
                        }
                    }
                });
    }

    @Override
    public void requestWalletPay(String extra) {
        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 23, 11, extra, userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                    // Success passes the reason string, not extra, so the server's message is what
                    // the view receives.
                    mView.requestWalletPaySuccess(response.body().reason);
                }else if (response.body().recvType == 1){
                    mView.requestWalletPayFailed(response.body().reason);
                }
            }
        });
    }
}
