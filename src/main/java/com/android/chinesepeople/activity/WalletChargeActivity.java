/*
 * Collects a top-up amount and a payment channel, asks the presenter for a charge order, then
 * hands the returned order to the Alipay SDK or the WeChat SDK. The radio group keeps payType at 1
 * or 2, and that value is sent as czly together with the typed amount. The presenter answers
 * through paySuccess or payFailed, and paySuccess branches on getQmlx. The Alipay branch runs
 * payV2 on a worker thread and passes its result map to mHandler, which shows the outcome, posts a
 * MessageWrap on EventBus and opens ChargeOrTianSuccessActivity. The WeChat branch only sends a
 * PayReq through the application's iwxapi, and this activity receives no WeChat outcome.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.android.chinesepeople.ChinesePeopleApp;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ChargeResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.PayResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WxPay;
import com.android.chinesepeople.bean.WxPayReq;
import com.android.chinesepeople.mvp.contract.WalletChargeActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WalletChargeActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletChargeActivity extends BaseActivity<WalletChargeActivity_Contract.View, WalletChargeActivityPresenter> implements WalletChargeActivity_Contract.View {


    /**
     * Assigned by WalletChargeActivity_ViewBinding before they are used, and set back to null by
     * its unbind.
     */
    TitleBar titleBar;
    EditText inputEdittext;
    RadioGroup pay_radiogroup;
    Button comfirmCharge;
    RelativeLayout root_layout;

    private UserInfo userInfo;
    /**
     * Starts at 1, so a confirm click made before the radio group ever changes sends czly 1.
     */
    private int payType = 1;
    /**
     * Holds the text from the last confirm click. It is read again later by the WeChat extData and
     * the Alipay success bundle, so it must still hold the submitted amount when the result
     * arrives.
     */
    private String inputJin_e;

    /**
     * The what value that links the Alipay worker thread's message to the branch in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    @Override
    public int initContentView() {
        return R.layout.activity_wallet_charge;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);//是否启用沉浸式
        titleBar.setTitle("充值");//文字标题
        titleBar.setTitleColor(getResources().getColor(R.color.white));//标题颜色
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));//背景
        titleBar.setLeftImageResource(R.drawable.left_return);//设置左边按钮的图标
        titleBar.setLeftClickListener(new View.OnClickListener() {//设置左边按钮事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cached once here; onViewClicked reads its user id and token for every request.
        userInfo = SingleInstance.getInstance().getUser();

        // Maps the checked radio id to payType. Any other id leaves the previous value in place.
        pay_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ali_radio) {
                    payType = 1;
                } else if (checkedId == R.id.wx_radio) {
                    payType = 2;
                }
            }
        });


        // Watches the root's bottom edge. A drop of more than 1 pixel (for example 1800 to 1100, a
        // difference of -700) collapses the confirm button to height 0. A rise of more than 1
        // pixel restores wrap_content with side and bottom margins. Moves of -1 to 1 pixels change
        // nothing, so tiny relayouts do not toggle the button.
        root_layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int bottom, int i4, int i5, int i6, int oldBottom) {
                if (bottom - oldBottom < -1) {
                    RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    comfirmCharge.setLayoutParams(mLayoutParams);
                } else if (bottom - oldBottom > 1) {
                    RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // getDimension returns pixels as a float, and the cast truncates them to an
                    // int.
                    mLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_10);
                    mLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_10);
                    mLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_35);
                    comfirmCharge.setLayoutParams(mLayoutParams);
                }
            }
        });
    }

    @Override
    public WalletChargeActivityPresenter initPresenter() {
        return new WalletChargeActivityPresenter();
    }


    /**
     * Called by the debounced click listener that the ViewBinding sets on the confirm button.
     */
    public void onViewClicked() {
        inputJin_e = inputEdittext.getText().toString();
        // Empty input only shows a prompt. Text that is not a number, or not above zero, is
        // rejected here, and any other text is sent as typed.
        if (!inputJin_e.equals("")) {
            // Traced: "abc" fails to parse, so the toast shows and the method returns. "0.00" and
            // "-5" parse, but signum gives 0 and -1, so they are rejected. "12.5" gives 1 and goes
            // on.
            BigDecimal amount;
            try {
                amount = new BigDecimal(inputJin_e);
            } catch (NumberFormatException e) {
                showToast("请输入正确的充值金额");
                return;
            }
            if (amount.signum() <= 0) {
                showToast("充值金额不能少于0元");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("czje", inputJin_e);
                jsonObject.put("czly", payType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The request completes asynchronously, and its result comes back through paySuccess
            // or payFailed.
            mPresenter.requestpay(userInfo.getUserId(), userInfo.getToken(), jsonObject.toString());

        } else {
            showToast("请输入充值金额");
        }


    }

    @Override
    public void paySuccess(final ChargeResult chargeResult) {
        // qmlx 1 reads a signed Alipay order string and qmlx 2 reads a WeChat order object; any
        // other value does nothing.
        if (chargeResult.getQmlx() == 1) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(WalletChargeActivity.this);
                    // payV2 blocks until the user finishes or leaves the Alipay flow, which is why
                    // this runs on payThread rather than the UI thread.
                    Map<String, String> result = alipay.payV2(chargeResult.getZfbqm(), true);

                    // The result goes through mHandler because the toast and the navigation in
                    // handleMessage must run on the thread that owns the handler.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (chargeResult.getQmlx() == 2) {
            WxPay wxPay = chargeResult.getWxqm();
            // Copies each field of the server's WeChat order into the SDK request without changing
            // it.
            PayReq request = new PayReq();
            request.appId = wxPay.getAppid();
            request.partnerId = wxPay.getPartnerid();
            request.prepayId = wxPay.getPrepayid();
            request.packageValue = wxPay.getPackageX();
            request.nonceStr = wxPay.getNoncestr();
            request.timeStamp = wxPay.getTimestamp();
            request.sign = wxPay.getSign();


            // extData carries a JSON form of WxPayReq (type "4", the typed amount and a label) and
            // is returned with the WeChat pay response.
            WxPayReq wxPayReq = new WxPayReq();
            wxPayReq.setType("4");
            wxPayReq.setTxje(inputJin_e);
            wxPayReq.setTxmb("我的钱包");
            Gson gson = new Gson();
            request.extData = gson.toJson(wxPayReq);//传入预留字段

            // The cast requires the application class to be ChinesePeopleApp, which owns the
            // iwxapi used to send the request.
            ChinesePeopleApp chinesePeopleApp = (ChinesePeopleApp) getApplication();
            chinesePeopleApp.iwxapi.sendReq(request);
        }
    }

    @Override
    public void payFailed(String msg) {
        showToast(msg);
    }


    /**
     * Created as a field while the activity is being constructed, so it is tied to that thread's
     * looper, and it handles only SDK_PAY_FLAG messages.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");

                        // Posts a MessageWrap carrying the text "钱包金额" to every EventBus
                        // subscriber registered for it.
                        MessageWrap messageWrap = new MessageWrap();
                        messageWrap.setMessage("钱包金额");
                        EventBus.getDefault().post(messageWrap);

                        // Uses type 2 and the typed inputJin_e. The withdrawal screen opens the
                        // same activity with type 1 and adds xxts.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("txje", inputJin_e);
                        bundle.putString("txmb", "我的钱包");
                        readyGo(ChargeOrTianSuccessActivity.class, bundle);

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
