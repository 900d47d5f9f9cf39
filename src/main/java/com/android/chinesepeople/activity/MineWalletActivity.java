/*
 * Shows the user's reward balances, daily task progress and sign-in state, and drives payout
 * requests through a presenter. onResume asks the presenter for wallet data each time the screen
 * returns, and the presenter answers through the View callbacks, which fill the texts, progress
 * bars and button states. Tapping a payout button requests its condition: a state-0 reply stores
 * the amount and payout type in fields and opens a bottom sheet, whose WeChat choice forwards them
 * to the next screen, while the other handled states open a prompt. The bind-WeChat prompt starts
 * a ShareSDK login whose results are posted to handleMessage, which sends the account to the
 * presenter.
 */
package com.android.chinesepeople.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ActiveCashConditionResult;
import com.android.chinesepeople.bean.CashDrawBandWeixinBean;
import com.android.chinesepeople.bean.InvitationCashConditionResult;
import com.android.chinesepeople.bean.MyWalletResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.MineWallet_Contract;
import com.android.chinesepeople.mvp.presenter.MineWalletPresenter;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.AlertDialog;
import com.android.chinesepeople.weight.CustomAlertDialog;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * One instance serves as the presenter's view, the ShareSDK login listener, the click listener for
 * the bottom sheet's buttons and the Handler.Callback for login results.
 */
public class MineWalletActivity extends BaseActivity<MineWallet_Contract.View, MineWalletPresenter> implements MineWallet_Contract.View, PlatformActionListener, View.OnClickListener,Handler.Callback {
    /**
     * Used as the message code for every ShareSDK result; handleMessage tells success, error and
     * cancel apart by arg1, not by this value.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;
    @Bind(R.id.title_bar)
    TitleBar titleBar;  //标题栏
    @Bind(R.id.total_amount_value)
    TextView totalAmountValue;  //奖励总金额
    @Bind(R.id.active_bonus)
    TextView activeBonus;       //活跃奖励金额
    @Bind(R.id.invitation_bonus)
    TextView invitationBonus;   //邀请奖励金额
    @Bind(R.id.active_cash_btn)
    LinearLayout activeCashBtn; //活跃提现按钮
    @Bind(R.id.invitation_cash_btn)
    LinearLayout invitationCashBtn; //邀请提现按钮
    @Bind(R.id.discount_record_btn)
    LinearLayout discountRecordBtn; //奖励明细按钮
    @Bind(R.id.rule_btn)
    TextView ruleBtn;   //提现规则按钮
    @Bind(R.id.signin_btn)
    Button signinBtn;   //签到按钮

    @Bind(R.id.read_task_progress)
    ProgressBar readTaskProgress;   //阅读任务进度
    @Bind(R.id.comment_task_progress)
    ProgressBar commentTaskProgress;    //评论任务进度
    @Bind(R.id.share_task_progress)
    ProgressBar shareTaskProgress;      //分享任务进度

    /**
     * Holds the current payout bottom sheet. show replaces it on each call and onClick dismisses
     * it, so onClick relies on show having run first.
     */
    private Dialog dialog;
    /**
     * 微信绑定
     */
    private String wxuuId = "";
    /**
     * 提现类型：1是活跃提现，2是邀请提现
     */
    private int cashConditionType = -1;

    /**
     * 账户可提现余额
     */
    private String withdrawableAmount;

    /**
     * Sets up the title bar: the back arrow finishes the activity and a text action opens the
     * reward details screen. It then underlines the rule link.
     */
    @Override
    public void initview() {

        titleBar.setImmersive(true);    /*设置沉浸式*/

        titleBar.setTitle("我的奖励");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // addAction returns the view it created, cast to TextView here so the action's text can be
        // styled.
        TextView tv_action = (TextView) titleBar.addAction(new TitleBar.TextAction("奖励明细") {
            @Override
            public void performAction(View view) {
                readyGo(IncentiveDetailsActivity.class);
            }
        });
        tv_action.setTextColor(getResources().getColor(R.color.white));
        tv_action.setTextSize(13);

        //设置规则按钮下划线
        ruleBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ruleBtn.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_wallet;
    }

    /**
     * Does nothing; wallet data is loaded from onResume instead.
     */
    @Override
    public void initData() {

    }

    /**
     * Fills the screen from wallet data; a null result leaves every view as it was.
     */
    @Override
    public void getMyWalletDataSuccess(MyWalletResult result) {
        if (result!=null){
            //QBSY  乾币剩余金额
            //HYSY  活跃剩余金额
            //YQSY  邀请剩余金额
            //READRWS  阅读任务设置
            //READWCS  阅读任务完成数
            //COMTRWS  评论任务设置
            //COMTWCS  评论任务完成数
            //SHARERWS  分享阅读任务设置
            //SHAREWCS  分享任务完成数
            //HADQD  是否签到
            totalAmountValue.setText(result.getQbsyCash()+"");
            activeBonus.setText("活跃奖励金额 "+result.getHysyCash()+"元");
            invitationBonus.setText("邀请奖励金额 "+result.getYqsyCash()+"元");
            // Counts default to 0, so a null or empty field gives an empty bar instead of reaching
            // parseInt; a non-numeric string still makes parseInt throw NumberFormatException.
            int read_rws =0,read_wcs=0,comt_rws=0,comt_wcs=0,share_rws=0,share_wcs=0;

            if(!TextUtils.isEmpty(result.getReadRWS()))
                read_rws = Integer.parseInt(result.getReadRWS());
            if(!TextUtils.isEmpty(result.getReadWCS()))
                read_wcs = Integer.parseInt(result.getReadWCS());

            // Max is the task target and progress the completed count: with a target of 5 and 3
            // done, the bar is three fifths full. Secondary progress repeats the same value. A
            // target of 0 keeps the bar empty, because progress is clamped to max.
            readTaskProgress.setMax(read_rws);
            readTaskProgress.setProgress(read_wcs);
            readTaskProgress.setSecondaryProgress(read_wcs);

            if(!TextUtils.isEmpty(result.getComtRWS()))
                comt_rws = Integer.parseInt(result.getComtRWS());
            if(!TextUtils.isEmpty(result.getComtWCS()))
                comt_wcs = Integer.parseInt(result.getComtWCS());
            commentTaskProgress.setMax(comt_rws);
            commentTaskProgress.setProgress(comt_wcs);
            commentTaskProgress.setSecondaryProgress(comt_wcs);

            if(!TextUtils.isEmpty(result.getShareRWS()))
                share_rws = Integer.parseInt(result.getShareRWS());
            if(!TextUtils.isEmpty(result.getShareWCS()))
                share_wcs = Integer.parseInt(result.getShareWCS());
            shareTaskProgress.setMax(share_rws);
            shareTaskProgress.setProgress(share_wcs);
            shareTaskProgress.setSecondaryProgress(share_wcs);

            // Only the string "1" counts as signed in. Any other non-empty value re-enables the
            // button, and an empty value leaves it untouched.
            if(!TextUtils.isEmpty(result.getHadQD())){
                //1 =已签到，其他=未签到
                if (result.getHadQD().equals("1")){
                    signinBtn.setEnabled(false);
                    signinBtn.setText("已签到");
                    signinBtn.setBackgroundResource(R.drawable.cash_out_bg);
                }else {
                    signinBtn.setEnabled(true);
                    signinBtn.setText("立即签到");
                    signinBtn.setBackgroundResource(R.drawable.save_bg_img);
                }
            }

            //lxwcTS  连续完成天数，满3天才可提现
            if(!TextUtils.isEmpty(result.getLxwcTS())){
                // The streak string picks one of four background stages, and the two payout
                // buttons are enabled only at "3". Any value outside "0" to "3" leaves both
                // buttons as they were.
                if (result.getLxwcTS().equals("0")){
                    //连续完成0天
                    activeCashBtn.setEnabled(false);
                    activeCashBtn.setBackgroundResource(R.drawable.active_cash_bg_1);

                    invitationCashBtn.setEnabled(false);
                    invitationCashBtn.setBackgroundResource(R.drawable.invitation_cash_bg_1);
                } else if (result.getLxwcTS().equals("1")){
                    //连续完成一天
                    activeCashBtn.setEnabled(false);
                    activeCashBtn.setBackgroundResource(R.drawable.active_cash_bg_2);

                    invitationCashBtn.setEnabled(false);
                    invitationCashBtn.setBackgroundResource(R.drawable.invitation_cash_bg_2);
                }else if (result.getLxwcTS().equals("2")){
                    //连续完成2天
                    activeCashBtn.setEnabled(false);
                    activeCashBtn.setBackgroundResource(R.drawable.active_cash_bg_3);

                    invitationCashBtn.setEnabled(false);
                    invitationCashBtn.setBackgroundResource(R.drawable.invitation_cash_bg_3);
                }else if (result.getLxwcTS().equals("3")){
                    //连续完成3天
                    activeCashBtn.setEnabled(true);
                    activeCashBtn.setBackgroundResource(R.drawable.active_cash_bg_4);

                    invitationCashBtn.setEnabled(true);
                    invitationCashBtn.setBackgroundResource(R.drawable.invitation_cash_bg_4);
                }
            }
        }
    }

    @Override
    public void getMyWalletDataFailed(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * The reply's state decides what happens. State 0 stores the payable amount, marks payout type
     * 1 and opens the payout sheet. State 2 shows a plain notice. States 1, 3 and 4 open the
     * prompt whose button depends on the state, and any other state does nothing.
     */
    @Override
    public void activeCashConditionSuccess(ActiveCashConditionResult result) {
        if (result!=null){
            if (result.getState()==4){
                //没有绑定微信
                showAlertDialog(result.getBzsm(),result.getState());
            }else if (result.getState()==2){
                //已提现
                AlertDialog alertDialog = new AlertDialog(this,result.getBzsm());
                alertDialog.show();
            }else if (result.getState()==0){
                //达到提现条件
                withdrawableAmount = result.getCanDrawCash();
                cashConditionType = 1;
                show();
            }else if (result.getState()==1){
                //尚未达到提现条件
                showAlertDialog(result.getBzsm(),result.getState());
            }else if (result.getState() == 3){
                //尚未完成今日任务
                showAlertDialog(result.getBzsm(),result.getState());
            }
        }
    }

    @Override
    public void activeCashConditionFailed(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Handles states the same way as the active payout, except that a state-0 reply marks payout
     * type 2.
     */
    @Override
    public void invitationCashConditionSuccess(InvitationCashConditionResult result) {
        if (result!=null){
            if (result.getState()==4){
                //没有绑定微信
                showAlertDialog(result.getBzsm(),result.getState());
            }else if (result.getState()==2){
                //已提现
                AlertDialog alertDialog = new AlertDialog(this,result.getBzsm());
                alertDialog.show();
            }else if (result.getState()==0){
                //达到提现条件
                withdrawableAmount = result.getCanDrawCash();
                cashConditionType = 2;
                show();
            }else if (result.getState()==1){
                //尚未达到提现条件
                showAlertDialog(result.getBzsm(),result.getState());
            }else if (result.getState() == 3){
                //尚未完成今日任务
                showAlertDialog(result.getBzsm(),result.getState());
            }
        }
    }

    @Override
    public void invitationCashConditionFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void bindingWxSuccess(String successMsg) {
        showToast(successMsg);
    }

    @Override
    public void bindingWxFailed(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Puts the button in the same disabled, signed-in look that wallet data with a sign-in flag of
     * "1" produces, without waiting for the next refresh.
     */
    @Override
    public void signinSuccess(String successMsg) {
        showToast(successMsg);
        signinBtn.setEnabled(false);
        signinBtn.setText("已签到");
        signinBtn.setBackgroundResource(R.drawable.cash_out_bg);
    }

    @Override
    public void signinFailed(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * If the rule address is empty, shows a notice instead of opening the page; otherwise the
     * title and url go to the rule screen in a Bundle.
     */
    @Override
    public void getCashConditionRuleSuccess(String ruleUrl) {
        if (!TextUtils.isEmpty(ruleUrl)){
            Bundle bundle = new Bundle();
            bundle.putString("title","提现说明");
            bundle.putString("url",ruleUrl);
            readyGo(ShowRuleAgreementActivity.class,bundle);
        }else {
            showToast("目前还没有提现说明！");
        }

    }

    @Override
    public void getCashConditionRuleFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public MineWalletPresenter initPresenter() {
        return new MineWalletPresenter();
    }

    /**
     * Binding runs after super.onCreate, because the binder throws for any id not yet in the view
     * hierarchy, so the layout must already be set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloads wallet data every time the screen becomes visible, so balances and button states
     * refresh after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestMyWalletData(SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
    }

    /**
     * The generated binder routes the same five ids here, and the switch picks the action by id.
     * The payout, rule and sign-in buttons only send requests, and their results arrive through
     * the matching success and failed callbacks.
     */
    @OnClick({R.id.active_cash_btn, R.id.invitation_cash_btn, R.id.discount_record_btn, R.id.rule_btn, R.id.signin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_cash_btn:
                /**活跃提现*/
                mPresenter.requestActiveCashCondition(SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
                break;
            case R.id.invitation_cash_btn:
                /**邀请提现*/
                mPresenter.requestInvitationCashCondition(SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
                break;
            case R.id.discount_record_btn:
                /**奖励记录*/
                readyGo(DiscountRecordActivity.class);
                break;
            case R.id.rule_btn:
                /**提现规则*/
                mPresenter.requestCashConditionRule(SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
                break;
            case R.id.signin_btn:
                /**签到*/
                mPresenter.requestSignin(SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
                break;
        }
    }


    /**
     * Builds a new sheet anchored to the bottom on each call. If the dialog has no window, it
     * returns without showing, though the field already points to the new dialog.
     */
    public void show() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.buttom_dialog_layout, null);
        inflate.findViewById(R.id.wechat).setOnClickListener(this);
        inflate.findViewById(R.id.alipay).setOnClickListener(this);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Handles the sheet's three buttons, each of which dismisses the sheet first. The WeChat
     * choice passes wxuuId together with the amount and payout type stored by the last state-0
     * condition reply.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wechat:
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(this, WeChatPresentActivity.class);
                intent.putExtra("WxuuId",wxuuId);
                intent.putExtra("WithdrawableAmount",withdrawableAmount);
                intent.putExtra("CashConditionType",cashConditionType);//提现类型：1是活跃提现，2是邀请提现
                startActivity(intent);
                break;
            case R.id.alipay:
                dialog.dismiss();
                Intent intent2 = new Intent();
                intent2.setClass(this, AlipayCashActivity.class);
                startActivity(intent2);
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Builds a non-cancelable prompt with a centered message. The positive button depends on the
     * state and is left out for any state other than 1, 3 or 4, while Cancel is always added.
     */
    private void showAlertDialog(String msgString, int state) {
        final CustomAlertDialog dialog = new CustomAlertDialog(this).builder();
        dialog.setTitle("提示");
        dialog.setCancelable(false);
        dialog.setMsg(msgString);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL; //居中对齐
        dialog.mTvMsg.setLayoutParams(layoutParams);
        dialog.btn_neg.setTextColor(getResources().getColor(R.color.black));
        // state    1是没有达到阅读、评论、分享设定次数,0是达到次数，2是已经提现
        // 3. 今天尚未完成，去完成按钮
        // 4. 尚未绑定微信，去绑定按钮

        if (state==1){
            //没有达到阅读、评论、分享设定次数
            dialog.setPositiveButton("查看规则", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the rule page through the same request the rule link uses, then closes
                    // the prompt.
                    mPresenter.requestCashConditionRule(SingleInstance.getInstance().getUserId(MineWalletActivity.this),SingleInstance.getInstance().getToken(MineWalletActivity.this));
                    dialog.dismiss();
                }
            });
        }else if (state==3){
            //3 今天尚未完成 去完成按钮
            dialog.setPositiveButton("去完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }else if (state==4){
            //未绑定微信
            dialog.setPositiveButton("去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The prompt is dismissed before the login starts, so the progress dialog from
                    // WxLogin is the only one left on screen.
                    WxLogin();  //微信绑定
                }
            });
        }
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private ProgressDialog progressDialog;

    /**
     * Starts WeChat login through ShareSDK. It registers this activity for the results, clears any
     * stored authorization and requests the user profile. The result comes back through
     * onComplete, onError or onCancel.
     */
    private void WxLogin() {
        showProgressDialog("正在打开微信，请稍后...");
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        // Dropping a still-valid authorization makes showUser run a fresh login, so the user can
        // pick an account again instead of reusing the old one.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }

    /**
     * Creates a new dialog on each call and keeps only the latest in the field, so
     * hideProgressDialog can dismiss only that one.
     */
    public void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Wraps each result in a Message and hands it to UIHandler, which calls handleMessage on this
     * callback. arg1 values 1, 2 and 3 mark complete, error and cancel.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        // handleMessage reads neither arg2 nor what; only arg1 and obj matter.
        msg.arg2 = android.R.attr.action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = android.R.attr.action;
        // On error, obj carries the Throwable rather than the platform; handleMessage does not
        // read it for this case.
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);

    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = android.R.attr.action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);

    }

    /**
     * Closes the progress dialog first, whatever the outcome. On success it reads the WeChat id
     * and nickname from the platform's store, builds a bind request with an empty account field,
     * serializes it with Gson and sends it with the user's id and token. Error and cancel only
     * show a toast.
     */
    @Override
    public boolean handleMessage(Message msg) {
        hideProgressDialog();
        switch (msg.arg1) {
            case 1: {
                Platform plat = (Platform) msg.obj;
                String userId = plat.getDb().getUserId();
                String userName = plat.getDb().getUserName();
                CashDrawBandWeixinBean bandWeixinBean = new CashDrawBandWeixinBean();
                // changeStringEncode is applied only to the nickname; the open id is sent exactly
                // as read.
                bandWeixinBean.setWxnick(ToolUtil.changeStringEncode(userName));
                bandWeixinBean.setWxopenId(userId);
                bandWeixinBean.setWxzh("");
                Gson gson = new Gson();
                String gsonString = gson.toJson(bandWeixinBean).toString();
                //调用绑定方法
                mPresenter.requestBindingWx(gsonString,SingleInstance.getInstance().getUserId(this),SingleInstance.getInstance().getToken(this));
            }
            break;
            case 2: {
                showToast("绑定失败");
            }
            break;
            case 3: {
                showToast("取消绑定");
            }
            break;

        }
        return false;
    }

}
