/*
 * Shows an order's price, lets the user pick a payment channel, and starts that payment through
 * the presenter. initview reads the order ID, total price and class type from the intent extras.
 * For class type "3" it recomputes the total and the discount from the passed channel-detail bean
 * and the episode count. click sends the request for the chosen mode. The presenter callbacks then
 * run the Alipay SDK on a worker thread that posts its result to mHandler, or hand a signed
 * request to the WeChat API held by the application, or report a wallet payment. After a
 * successful Alipay or wallet payment the activity notifies the server according to the class
 * type.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.android.chinesepeople.ChinesePeopleApp;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.PayResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WxPay;
import com.android.chinesepeople.bean.WxPayReq;
import com.android.chinesepeople.mvp.contract.MakeOrderActivity_Contract;
import com.android.chinesepeople.mvp.presenter.MakeOrderActivityPresenter;
import com.android.chinesepeople.utils.BigDecimalUtils;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.XRadioGroup;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class MakeOrderActivity extends BaseActivity<MakeOrderActivity_Contract.View, MakeOrderActivityPresenter> implements MakeOrderActivity_Contract.View {

    /**
     * The message "what" value that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG=1;

    TitleBar titleBar;
    TextView price;
    TextView tvType;
    XRadioGroup pay_radiogroup;
    TextView tvDiscountPrice;
    LinearLayout llWalletPay;
    RelativeLayout llOtherType;
    TextView tvOtherType;

    /**
     * Episode count from the extras. getInt yields 0 when it is absent, and 0 means the bean price
     * is used as is.
     */
    int buyNum;

    /**
     * Order ID from the extras, sent with every payment and notification request.
     */
    private String ddid;

    private int payMode=1;//1代表支付宝  2代表微信  3代表银联支付  4代表钱包支付
    /**
     * Set to 10 only for class type "3" and otherwise left at 0. It goes into the wallet request,
     * and requestWalletPaySuccess sends the follow-up notification only when it is 10.
     */
    private int payType;

    /**
     * Shown for Alipay and WeChat and sent as the amount with those two requests.
     */
    private double total_price;

    /**
     * Stays 0 unless the bean has a yhPrice. It is the price shown and the cash sent for wallet
     * payment.
     */
    private double discountPrice;

    /**
     * Kept as a string: it is compared with "1", "2" and "3" in mHandler and parsed with
     * Integer.valueOf for the payment requests.
     */
    private String classType;

    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_make_order;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("提交订单");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The user is read once here; its user ID and token are reused by every later request.
        userInfo=SingleInstance.getInstance().getUser();
        Bundle extras=getIntent().getExtras();
        // Without extras every order field keeps its default: ddid null, total_price 0, classType
        // null.
        if (IsNull.hasValue(extras)){
            ddid=extras.getString("ddid");
            total_price=extras.getDouble("total_price");
            classType=extras.getString("classType");
            if (IsNull.hasValue(classType)&&classType.equals("3")) {
                tvType.setText("听书节目");
                buyNum = extras.getInt("buyNum");
                payType=10;//有声书籍
                //听书
                ListeningBooksChannelDetailBean bean = (ListeningBooksChannelDetailBean) extras.getSerializable("channelDetail");
                if (bean != null) {
                    // Per-episode pricing: a bean price of "1.50" with buyNum 3 gives 4.5, which
                    // is then passed to BigDecimalUtils.round with scale 2.
                    if (buyNum>0){//按所选集数计价
                        llOtherType.setVisibility(View.VISIBLE);
                        if (buyNum>1)
                            tvOtherType.setText("已选"+buyNum+"集");
                        else
                            tvOtherType.setText("单集");
                        total_price=BigDecimalUtils.round(Double.valueOf(bean.getPrice())*buyNum,2);
                    }else{
                        // With no episode count, the bean price replaces the total_price that came
                        // from the extras.
                        total_price=Double.valueOf(bean.getPrice());
                    }
                    String yhPrice=bean.getYhPrice();
                    String yhMsg=bean.getYhMsg();
                    if (IsNull.hasValue(yhPrice)){
                        discountPrice=Double.valueOf(yhPrice);
                        // The discount is scaled by the same episode count, so it stays comparable
                        // to total_price.
                        if (buyNum>0){//按所选集数计价
                            discountPrice=BigDecimalUtils.round(discountPrice*buyNum,2);
                        }
                    }
                    // The wallet option row is shown only when a discount message exists, so mode
                    // 4 can be chosen only in that case.
                    if (IsNull.hasValue(yhMsg)){
                        tvDiscountPrice.setText(yhMsg);//优惠信息
                        tvDiscountPrice.setVisibility(View.VISIBLE);
                        llWalletPay.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The initial display matches the default payMode 1, which shows the full total.
        price.setText(String.valueOf(total_price));
        // Keeps payMode and the shown price in step: Alipay and WeChat show total_price, and the
        // wallet shows discountPrice.
        pay_radiogroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group,int checkedId) {
                if (checkedId == R.id.ali_radio) {
                    payMode=1;
                    price.setText(String.valueOf(total_price));
                } else if (checkedId == R.id.wx_radio) {
                    payMode=2;
                    price.setText(String.valueOf(total_price));
                } else if (checkedId == R.id.unionpay_radio) {
                    payMode=3;
                }else if (checkedId == R.id.otherpay_radio) {
                    payMode=4;
                    price.setText(String.valueOf(discountPrice));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public MakeOrderActivityPresenter initPresenter() {
        return new MakeOrderActivityPresenter();
    }

    /**
     * Bound to the comfirm_pay button by the view binding. The branch taken depends only on the
     * payMode last set by the radio group.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.comfirm_pay:
                if (payMode==1){
                    mPresenter.requestAlipay(userInfo.getUserId(),userInfo.getToken(),ddid,Integer.valueOf(classType),total_price);
                }else if (payMode==2){
                    mPresenter.requestWXpay(userInfo.getUserId(),userInfo.getToken(),ddid,Integer.valueOf(classType),total_price);
                }else if (payMode==3){
                }else if (payMode==4){//钱包支付
                    // The wallet request carries the discounted amount as a string plus payType,
                    // serialized by HttpParamsBean.toString.
                    HttpParamsBean bean=new HttpParamsBean();
                    bean.put("cash",""+discountPrice);
                    bean.put("paytype",payType);
                    mPresenter.requestWalletPay(bean.toString());
                }
                break;
        }
    }

    @Override
    public void alipaySuccess(final String orderInfo) {
        // A null orderInfo starts nothing, so the screen stays as it is.
        if (orderInfo!=null){
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(MakeOrderActivity.this);
                    // payV2 blocks until the Alipay flow ends, so it runs on this worker thread,
                    // and its result map is handed to mHandler instead of touching views here.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread  payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void wxpaySuccess(WxPay wxPay) {
        // The server-signed fields are copied into the WeChat request unchanged.
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.packageValue =  wxPay.getPackageX();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        WxPayReq wxPayReq=new WxPayReq();
        wxPayReq.setType(classType);
        wxPayReq.setDdid(ddid);
        wxPayReq.setUserId(userInfo.getUserId());
        wxPayReq.setToken(userInfo.getToken());
        // extData holds the order type, order ID and user credentials as JSON, so the code that
        // receives the WeChat response can identify which order was paid.
        req.extData = new Gson().toJson(wxPayReq);
        ((ChinesePeopleApp) getApplication()).iwxapi.sendReq(req);
    }

    @Override
    public void uploadPayResult() {
        startActivity(new Intent(mcontext, MsmkOrderActivity.class));
    }

    @Override
    public void listeningBookOrderNotifySuccess(String msg, String data) {
        Intent intent=new Intent(mcontext,ListeningBooksChannelDetailActivity.class);
        // With CLEAR_TOP, an existing detail screen in the back stack is brought forward and the
        // activities above it are removed; finish also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void listeningBookOrderNotifyFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void requestWalletPaySuccess(String msg) {
        // Only listening-book orders (payType 10) are followed by a server notification. It
        // carries the order ID, the QTSPUtils credentials and the device ID as JSON.
        if (payType==10){//听书支付成功，更新购买信息
            Map<String,Object> map = new HashMap<>();
            map.put("orderId",ddid);
            map.put("qtUserId", QTSPUtils.getQtUserId());
            map.put("qtAccessToken",QTSPUtils.getQtAccessToken());
            map.put("qtDeviceId", DeviceUtil.getDeviceId(mcontext));
            mPresenter.notifyListeningBooksResult(GsonUtils.GsonString(map));
        }
        showToast(msg);
    }

    @Override
    public void requestWalletPayFailed(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * A Handler built with no Looper argument binds to the thread that creates the activity, so
     * the toasts and presenter calls below run on that thread, not on the payment thread.
     */
    private Handler mHandler = new Handler(){
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:{
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // The class type picks the notification: "1" and "2" call two different
                        // presenter methods with the user credentials, and "3" sends the same JSON
                        // map as the wallet path.
                        if (classType.equals("1")){
                            mPresenter.notifyOnlineResult(userInfo.getUserId(),userInfo.getToken(),ddid);
                        }else if (classType.equals("2")){
                            mPresenter.notifyUnderlineResult(userInfo.getUserId(),userInfo.getToken(),ddid);
                        }else if (classType.equals("3")){
                            Map<String,Object> map = new HashMap<>();
                            map.put("orderId",ddid);
                            map.put("qtUserId",QTSPUtils.getQtUserId());
                            map.put("qtAccessToken",QTSPUtils.getQtAccessToken());
                            map.put("qtDeviceId",DeviceUtil.getDeviceId(mcontext));
                            mPresenter.notifyListeningBooksResult(GsonUtils.GsonString(map));
                        }

                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

}
