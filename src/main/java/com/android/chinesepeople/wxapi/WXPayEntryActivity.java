/*
 * Receives the WeChat payment result and finishes the order flow that the payment belongs to.
 * onCreate hands the launching intent to the app-wide IWXAPI, which calls back onResp on this
 * activity. On success the JSON in PayResp.extData becomes a WxPayReq, and its type picks the
 * follow-up step. Types "1" to "3" post a request to the server and open the next screen only when
 * that request succeeds. Type "4" posts an EventBus message and opens ChargeOrTianSuccessActivity.
 * Cancel and denied results just close the screen.
 */
package com.android.chinesepeople.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.chinesepeople.ChinesePeopleApp;
import com.android.chinesepeople.activity.ChargeOrTianSuccessActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.MsmkOrderActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.WxPayReq;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description:  微信支付回调界面
 * project name：ChinesePeople
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Log tag for the Log.d calls in onResp, which record every result's error string and code.
     */
    private static final String TAG = "WXPayEntryActivityLog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared IWXAPI is held as a field on the application object, so getApplication() must
        // return a ChinesePeopleApp.
        ChinesePeopleApp chinesePeopleApp = (ChinesePeopleApp) getApplication();
        // handleIntent reads the intent WeChat launched this activity with and passes the request
        // or response to onReq or onResp on this handler.
        chinesePeopleApp.iwxapi.handleIntent(getIntent(), this);
    }

    /**
     * Requests sent from WeChat are not handled here; only payment responses matter.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onResp: " + baseResp.errStr);
        Log.d(TAG, "onResp: 错误码" + baseResp.errCode);

        // Only success, user cancel and auth denied are handled; any other code matches no case,
        // so nothing is shown and the activity is not finished here.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // extData is the string echoed back with the payment; parsed as a WxPayReq, it
                // carries the order id, user id, token and type that the later calls use.
                PayResp payResp = (PayResp) baseResp;
                WxPayReq extData = new Gson().fromJson(payResp.extData, WxPayReq.class);
                // Types "1" and "2" make the same call except for the second numeric argument (9
                // here, 11 below), and both continue to MsmkOrderActivity.
                if (extData.getType().equals("1")) {
                    //充值
                    OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",
                            7,
                            9,
                            extData.getDdid(),
                            extData.getUserId(),
                            extData.getToken(),
                            new JsonCallback<ResponseBean<Object>>() {
                                // The screen closes only after the server has answered; until then
                                // the activity stays open behind the toast.
                                @Override
                                public void onSuccess(Response<ResponseBean<Object>> response) {
                                    LogUtils.i(response.body().toString());
                                    Intent intent = new Intent(WXPayEntryActivity.this, MsmkOrderActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(Response<ResponseBean<Object>> response) {
                                    super.onError(response);
                                    // On failure the exception message is only logged, and the
                                    // user stays on this screen.
                                    LogUtils.i(response.getException().getMessage());
                                }
                            });
                } else if (extData.getType().equals("2")) {
                    //特权

                    OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",
                            7,
                            11,
                            extData.getDdid(),
                            extData.getUserId(),
                            extData.getToken(),
                            new JsonCallback<ResponseBean<Object>>() {
                                // Same success path as type "1": log the body, open
                                // MsmkOrderActivity and close this callback screen.
                                @Override
                                public void onSuccess(Response<ResponseBean<Object>> response) {
                                    LogUtils.i(response.body().toString());
                                    Intent intent = new Intent(WXPayEntryActivity.this, MsmkOrderActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(Response<ResponseBean<Object>> response) {
                                    super.onError(response);
                                    LogUtils.i(response.getException().getMessage());
                                }
                            });
                } else if (extData.getType().equals("3")) {
                    //商品订单
                    Map<String, Object> map = new HashMap<>();
                    // Type "3" sends a JSON payload built from this map in place of the bare order
                    // id, adding the QT user id, access token and device id.
                    map.put("orderId", extData.getDdid());
                    map.put("qtUserId", QTSPUtils.getQtUserId());
                    map.put("qtAccessToken", QTSPUtils.getQtAccessToken());
                    map.put("qtDeviceId", DeviceUtil.getDeviceId(this));
                    OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet",
                            8,
                            18,
                            GsonUtils.GsonString(map),
                            extData.getUserId(),
                            extData.getToken(),
                            new JsonCallback<ResponseBean<String>>() {
                                @Override
                                public void onSuccess(Response<ResponseBean<String>> response) {
                                    Intent intent = new Intent(WXPayEntryActivity.this, ListeningBooksChannelDetailActivity.class);
                                    // With CLEAR_TOP, if the detail activity is already in the
                                    // task, the activities above it are removed instead of another
                                    // copy being stacked.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(Response<ResponseBean<String>> response) {
                                    super.onError(response);
                                    // Errors for this order type are logged only, with no
                                    // navigation.
                                    LogUtils.i(response.getException().getMessage());
                                }
                            });

                } else if (extData.getType().equals("4")) {
                    //提现
                    LogUtils.i("支付成功");
                    // Type "4" needs no server call; a MessageWrap with this text goes to every
                    // subscriber on the default EventBus.
                    MessageWrap messageWrap = new MessageWrap();
                    messageWrap.setMessage("钱包金额");
                    EventBus.getDefault().post(messageWrap);

                    Bundle arguments = new Bundle();
                    // Type 2 in the extras, together with txje and txmb copied from extData, tells
                    // ChargeOrTianSuccessActivity what result to display.
                    arguments.putInt("type", 2);
                    arguments.putString("txje", extData.getTxje());
                    arguments.putString("txmb", extData.getTxmb());
                    Intent intent = new Intent(this, ChargeOrTianSuccessActivity.class);
                    intent.putExtras(arguments);
                    startActivity(intent);
                    // Finishing here takes the callback screen off the back stack, so Back from
                    // the success screen does not return to it.
                    finish();
                }
                break;
            // When the user cancels, a toast is shown and the activity closes at once.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消授支付", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // A denied authorisation closes the activity without a message.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
        }
    }
}
