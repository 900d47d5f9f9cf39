/*
 * Shows the user's wallet balance, growth rate and an ad banner, and drives two withdrawal flows
 * plus binding a Wechat account through ShareSDK. initData asks the presenter for wallet details,
 * and requestSuccess stores them in detail and fills the balance, rate, amount list and banner.
 * Withdrawing to an account needs a bound Wechat account, then a server check, then an amount
 * picked from a grid dialog; the shop flow sends a typed amount checked against the balance. After
 * either succeeds, the activity posts a wallet-amount EventBus message that it also receives,
 * which clears detail and reloads. ShareSDK authorization results come back on its callbacks and
 * are forwarded as messages to handleMessage, which sends the binding to the presenter.
 */
package com.android.chinesepeople.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.SelectTiXianAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CashDrawBandWeixinBean;
import com.android.chinesepeople.bean.CheckTixinResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.TiXianResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WalletDetail;
import com.android.chinesepeople.mvp.contract.WalletActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WalletActivityPresenter;
import com.android.chinesepeople.utils.DensityUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.GlideRoundImagloader;
import com.android.chinesepeople.weight.OnRecyclerItemClickListener;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.mob.tools.utils.UIHandler;
import com.noober.background.drawable.DrawableCreator;
import com.wenming.library.util.LogUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's View callbacks, ShareSDK's PlatformActionListener for authorization
 * results, and Handler.Callback so those results are handled in handleMessage.
 */
public class WalletActivity extends BaseActivity<WalletActivity_Contract.View, WalletActivityPresenter> implements WalletActivity_Contract.View, PlatformActionListener, Handler.Callback {

    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.wallet_je)
    TextView walletJe;
    @BindView(R.id.banner_ad)
    Banner bannerAd;
    @BindView(R.id.increases)
    TextView increases;

    /**
     * Logged-in user from SingleInstance, read in initview; its id and token go with every
     * presenter request.
     */
    private UserInfo userInfo;

    /**
     * Created anew on each showProgressDialog call; hideProgressDialog dismisses whichever one was
     * shown last.
     */
    private ProgressDialog progressDialog;

    /**
     * Kept so txShopSuccess and txShopFailed can close the dialog that sent the request.
     */
    private CustomPopWindow popWindowShop;

    /**
     * Kept so txAccountSuccess and txAccountFailed can close the dialog that sent the request.
     */
    private CustomPopWindow popWindowAccount;

    /**
     * Put in msg.what by all three ShareSDK callbacks; handleMessage switches on arg1 instead.
     */
    private final static int MSG_ACTION_CCALLBACK = 0;
    /**
     * Amounts offered in the account dialog's grid, replaced by the server's list on each
     * requestSuccess.
     */
    private List<String> moneyLists = new ArrayList<>();

    /**
     * Amount sent by the account dialog; reset to the first list entry on each load and changed by
     * tapping a grid cell, so an earlier choice carries into a later dialog until the next load.
     */
    private String selectMoney;

    /**
     * Banner entries in the same order as the image URLs, so a banner click position indexes
     * straight into this list.
     */
    private List<WalletDetail.WallAdInfo> adInfoList = new ArrayList<>();

    /**
     * Last loaded wallet details: null before the first load, and again after a wallet-amount
     * event until the reload returns, during which onViewClicked ignores every button but charge.
     */
    private WalletDetail detail;

    @Override
    public int initContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的钱包");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The text action opens DiscountRecordActivity; the view it returns is restyled just
        // below.
        TextView txAccount = (TextView) titleBar.addAction(new TitleBar.TextAction("钱包明细") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                readyGo(DiscountRecordActivity.class);
            }
        });
        txAccount.setTextColor(getResources().getColor(R.color.white));
        txAccount.setTextSize(12.0f);
        userInfo = SingleInstance.getInstance().getUser();
        // Pairs with the isRegistered check in onDestroy.
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap message) {
        if (message.getMessage().equals("钱包金额")) {
            LogUtils.i("钱包金额发生变化");
            detail=null;
            mPresenter.requestData(userInfo.getUserId(),userInfo.getToken());
        }
    }
    @Override
    public void onStart() {
        // Starting and stopping in onStart and onStop keeps the banner animating only while the
        // activity is visible.
        super.onStart();
        //开始轮播
        bannerAd.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        bannerAd.stopAutoPlay();
    }

    @Override
    public void initData() {
        // Depends on userInfo having been set in initview.
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken());
    }

    @Override
    public WalletActivityPresenter initPresenter() {
        return new WalletActivityPresenter();
    }

    @Override
    public void requestSuccess(WalletDetail walletDetail) {
        detail = walletDetail;
        String walletMoney;
        if (TextUtils.isEmpty(detail.getQbje())){
            walletMoney = "0 元";
        }else {
            walletMoney = detail.getQbje()+" 元";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(walletMoney);
        builder.setSpan(new RelativeSizeSpan(0.3f), walletMoney.length()-1, walletMoney.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        walletJe.setText(builder);
        walletJe.setMovementMethod(LinkMovementMethod.getInstance());
        // The ratio is a decimal fraction: "0.5" gives 0.5*100 = 50.0, shown as "增值50.0%".
        increases.setText("增值"+Double.valueOf(detail.getSczxRatio())*100+"%");
        moneyLists = detail.getTxjeList();
        // Preselects the first amount so the account dialog's confirm button has a value even when
        // nothing is tapped.
        selectMoney = moneyLists.get(0);
        adInfoList = detail.getTzInfoList();
        List<String> ImagerUrls = new ArrayList<>();
        for (int i = 0; i < adInfoList.size(); i++) {
            ImagerUrls.add(adInfoList.get(i).getTzImgUrl());
        }
        //设置图片加载器
        bannerAd.setImageLoader(new GlideRoundImagloader())
                .setBannerStyle(BannerConfig.NOT_INDICATOR)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Only entries whose mode is "2" react to a click, opening
                        // ListeningBooksMainActivity; other modes do nothing.
                        if (adInfoList.get(position).getTzMode().equals("2")){
                            readyGo(ListeningBooksMainActivity.class);
                        }
                    }
                })
                //设置图片集合
                .setImages(ImagerUrls)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }

    @Override
    public void requestFailed(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void bindingWxSuccess(String message) {
        LogUtil.i(message);
        detail.setSfbdwx("1");
        showDialog("绑定成功","微信已绑定成功,现在可以提现啦",true,null,"去提现");
    }

    @Override
    public void bindingWxFailed(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void checkResult(CheckTixinResult result) {
        if (result.getTxzt()==0){
            showTxAccountDialog();
        }else {
            showToast(result.getBzsm());
        }
    }

    @Override
    public void checkFailed(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void txShopSuccess(TiXianResult result) {
        popWindowShop.dissmiss();
        MessageWrap wrap =new MessageWrap();
        wrap.setMessage("钱包金额");
        EventBus.getDefault().post(wrap);
        Bundle bundle=new Bundle();
        bundle.putInt("type",3);
        bundle.putString("txje",result.getZscje());
        bundle.putString("txmb",result.getTxmb());
        readyGo(ChargeOrTianSuccessActivity.class,bundle);
    }

    @Override
    public void txShopFailed(String errorMessage) {
        showToast(errorMessage);
        popWindowShop.dissmiss();
    }

    @Override
    public void txAccountSuccess(TiXianResult result) {
        popWindowAccount.dissmiss();
        MessageWrap wrap =new MessageWrap();
        wrap.setMessage("钱包金额");
        EventBus.getDefault().post(wrap);
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        bundle.putString("txje",result.getTxje());
        bundle.putString("txmb",result.getTxmb());
        bundle.putString("xxts",result.getXxts());
        readyGo(ChargeOrTianSuccessActivity.class,bundle);
    }

    @Override
    public void txAccountFailed(String errorMessage) {
        showToast(errorMessage);
        popWindowAccount.dissmiss();
    }

    @OnClick({R.id.charge_linear, R.id.tixian_linear, R.id.tx_shop_linear})
    public void onViewClicked(View view) {
        if (detail == null && view.getId() != R.id.charge_linear) {
            return;
        }
        switch (view.getId()) {
            case R.id.charge_linear:
                readyGo(WalletChargeActivity.class);
                break;
            case R.id.tixian_linear:
                // "1" means bound, so the server is asked whether withdrawal is allowed; "0" asks
                // the user to bind first; null or any other value does nothing.
                if (detail.getSfbdwx()!=null && detail.getSfbdwx().equals("1")){
                    mPresenter.checkTixin(userInfo.getUserId(),userInfo.getToken());
                }else if (detail.getSfbdwx()!=null && detail.getSfbdwx().equals("0")){
                    showDialog("提示","请绑定您的微信账号，以便我们向您发放微信红包",false,"取消","去绑定");
                }
                break;
            case R.id.tx_shop_linear:
                showTXToShopDialog();
                break;
        }
    }

    /**
     * Opens a fixed-size centered popup with a free-text amount and validates it on confirm before
     * calling txToShop.
     */
    private void showTXToShopDialog(){
        View TXShopView =  LayoutInflater.from(mcontext).inflate(R.layout.mine_wallet_tx_dialog,null);
        setDialogBackRound(TXShopView);
        popWindowShop =
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(TXShopView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_280), (int) getResources().getDimension(R.dimen.dp_216))
                        .create()
                        .showAtLocation(root_layout, Gravity.CENTER, 0, 0);
        EditText inputJe = TXShopView.findViewById(R.id.input_text);
        TextView makeSure = TXShopView.findViewById(R.id.tixian);
        makeSure.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(6.0f))
                .setSolidColor(Color.parseColor("#E44036"))
                .build());
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double inputValue;
                try {
                    // Unparsable text such as "abc" becomes 0 and falls into the empty-amount
                    // prompt below.
                    inputValue = Double.valueOf(inputJe.getText().toString());
                } catch (NumberFormatException e) {
                    inputValue = 0;
                }
                if (inputJe.getText().toString().equals("")||inputValue==0){
                    showToast("请输入转现金额");
                }else if (inputValue>(TextUtils.isEmpty(detail.getQbje()) ? 0 : Double.valueOf(detail.getQbje()))){
                    showToast("转现金额不得大于钱包余额");
                }else {
                    // The body carries the typed text as cash and the growth ratio as zzbl; the
                    // JSONException catch only logs, so the body keeps whatever keys were already
                    // put.
                    JSONObject object=new JSONObject();
                    try {
                        object.put("cash",inputJe.getText().toString());
                        object.put("zzbl",detail.getSczxRatio());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.txToShop(userInfo.getUserId(),userInfo.getToken(),object.toString());
                }
            }
        });
    }

    /**
     * Reached after checkResult approves; shows the server amounts in a three-column grid with
     * content height, and the adapter also receives detail.getFirstTx().
     */
    private void showTxAccountDialog(){
        View TXAccountView =  LayoutInflater.from(mcontext).inflate(R.layout.mine_wallet_tx_shop_dialog,null);
        setDialogBackRound(TXAccountView);
        popWindowAccount =
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(TXAccountView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_280), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(root_layout, Gravity.CENTER, 0, 0);
        RecyclerView moneyRecyler =TXAccountView.findViewById(R.id.charge_recyler);
        TextView makeSure = TXAccountView.findViewById(R.id.tixian);
        makeSure.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(6.0f))
                .setSolidColor(Color.parseColor("#E44036"))
                .build());
        // The grid lays itself out inside the popup without taking focus or scrolling on its own.
        moneyRecyler.setFocusable(false);
        moneyRecyler.setHasFixedSize(true);
        moneyRecyler.setNestedScrollingEnabled(false);
        moneyRecyler.setLayoutManager(new GridLayoutManager(mcontext,3));
        SelectTiXianAdapter adapter = new SelectTiXianAdapter(mcontext,moneyLists,detail.getFirstTx());
        moneyRecyler.setAdapter(adapter);
        moneyRecyler.addOnItemTouchListener(new OnRecyclerItemClickListener(moneyRecyler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                super.onItemClick(vh, position);
                selectMoney = moneyLists.get(position);
                adapter.setSelectedIndex(position);
            }
        });
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends selectMoney under txje; this flow does no local balance check.
                JSONObject object=new JSONObject();
                try {
                    object.put("txje",selectMoney);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.txToAccount(userInfo.getUserId(),userInfo.getToken(),object.toString());
            }
        });

    }

    /**
     * Serves both the bind prompt and the bind-success notice. With singleChoice true, the divider
     * and comfirm view are hidden, leaving one button labelled btnText that rechecks withdrawal;
     * otherwise comfirm, labelled with cancel, just closes and the other button starts WxLogin.
     */
    private void showDialog(String title,String content,boolean singleChoice,String cancel,String btnText) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
        CustomPopWindow popWindow =
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(root_layout, Gravity.CENTER,0, 0);
        TextView titleView = view.findViewById(R.id.title);
        TextView describe = view.findViewById(R.id.describe);
        titleView.setText(title);
        describe.setText(content);
        //输入密码内容
        EditText pass = view.findViewById(R.id.pass);
        // The layout's password field is hidden because neither dialog here asks for one.
        pass.setVisibility(View.GONE);
        TextView comfirmView = view.findViewById(R.id.comfirm);
        TextView cancelView = view.findViewById(R.id.cancel);
        if (singleChoice){
            view.findViewById(R.id.middle_line).setVisibility(View.GONE);
            view.findViewById(R.id.comfirm).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.middle_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.comfirm).setVisibility(View.VISIBLE);
        }
        comfirmView.setText(cancel);
        cancelView.setText(btnText);
        comfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleChoice){
                    mPresenter.checkTixin(userInfo.getUserId(),userInfo.getToken());
                }else {
                    WxLogin();
                }
                popWindow.dissmiss();
            }
        });
    }

    /**
     * Gives popup content a white background with 8dp rounded corners.
     */
    private void setDialogBackRound(View view) {
        view.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(8.0f))
                .setSolidColor(Color.WHITE)
                .build());
    }

    /**
     * Shows progress, then asks the ShareSDK Wechat platform for user info with this activity as
     * listener; the outcome comes back through onComplete, onError or onCancel.
     */
    private void WxLogin(){
        showProgressDialog("正在打开微信，请稍后...");
        Platform weixinPlatform = ShareSDK.getPlatform(Wechat.NAME);
        weixinPlatform.setPlatformActionListener(this);
        weixinPlatform.SSOSetting(false);
        // Drops any stored authorization so showUser must authorize afresh rather than reuse the
        // saved account.
        if (weixinPlatform.isAuthValid()) {
            weixinPlatform.removeAccount(true);
        }
        weixinPlatform.showUser(null);
    }

    public void showProgressDialog(String text) {
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hideProgressDialog(){
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = android.R.attr.action;
        msg.obj = platform;
        UIHandler.sendMessage(msg,this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = android.R.attr.action;
        msg.obj = throwable;
        UIHandler.sendMessage(msg,this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = android.R.attr.action;
        msg.obj = platform;
        UIHandler.sendMessage(msg,this);
    }

    @Override
    public boolean handleMessage(Message message) {
        hideProgressDialog();
        switch (message.arg1) {
            case 1: {
                Platform plat = (Platform) message.obj;
                String openid = plat.getDb().getUserId();
                String nick = plat.getDb().getUserName();
                CashDrawBandWeixinBean cashDrawBandWeixinBean = new CashDrawBandWeixinBean();
                cashDrawBandWeixinBean.setWxnick(ToolUtil.changeStringEncode(nick));
                cashDrawBandWeixinBean.setWxopenId(openid);
                cashDrawBandWeixinBean.setWxzh("");
                String json = new Gson().toJson(cashDrawBandWeixinBean).toString();
                mPresenter.requestBindingWx(json,userInfo.getUserId(),userInfo.getToken());
            }break;
            case 2:
                // 失败
                showToast("绑定失败");
                break;
            case 3:
                // 取消
                showToast("取消绑定");
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registered, matching the registration in initview.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
