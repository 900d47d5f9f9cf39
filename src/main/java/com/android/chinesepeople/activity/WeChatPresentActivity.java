/*
 * Withdraws the full withdrawable amount to a WeChat account; the user types no amount. The intent
 * supplies the account id, the amount and a condition type, and a click sends the amount and
 * account as JSON with a code chosen by that type. The button stays disabled while a request is
 * pending. Failure re-enables it at once. Success opens SuccessTipsActivity, then re-enables the
 * button and closes this screen after 3 seconds.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CashDrawFromWeixinBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.WeChatPresent_Contract;
import com.android.chinesepeople.mvp.presenter.WeChatPresentPresenter;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import java.math.BigDecimal;

public class WeChatPresentActivity extends BaseActivity<WeChatPresent_Contract.View,WeChatPresentPresenter>
        implements WeChatPresent_Contract.View{
    TitleBar titleBar;
    TextView maxCashWithdrawalAmount;
    Button presentBtn;
    private String wxuuId;
    private String withdrawableAmount;
    /**
     * Stays -1 when the intent has no "CashConditionType" extra. Then a click sends nothing.
     */
    private int cashConditionType=-1;
    @Override
    public int initContentView() {
        return R.layout.activity_wechat_present;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);//是否启用沉浸式
        titleBar.setTitle("微信提现");//文字标题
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

        // Read in initview, so they are set before any click can reach onViewClicked.
        wxuuId = this.getIntent().getStringExtra("WxuuId");
        withdrawableAmount = this.getIntent().getStringExtra("WithdrawableAmount");
        cashConditionType=this.getIntent().getIntExtra("CashConditionType",-1);
        maxCashWithdrawalAmount.setText(withdrawableAmount);
    }

    @Override
    public void initData() {

    }

    @Override
    public WeChatPresentPresenter initPresenter() {
        return new WeChatPresentPresenter();
    }

    @Override
    public void cashDrawSuccess(String msg) {
        Intent intent = new Intent();
        intent.setClass(this, SuccessTipsActivity.class);
        intent.putExtra("money", withdrawableAmount);
        intent.putExtra("OperationType", "3");
        startActivity(intent);
        // Waits 3000 ms before closing, which leaves the success screen in front while this
        // activity finishes behind it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presentBtn.setEnabled(true);
                finish();
            }
        }, 3000);
    }

    @Override
    public void cashDrawFailed(String msg) {
        // 允许失败后重新提交
        presentBtn.setEnabled(true);
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated WeChatPresentActivity_ViewBinding, which assigns the view fields and
        // the click listener.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // Example: "0.25" becomes 0.25, which is below 0.3, so the toast shows and the method
        // returns before the button is disabled.
        if(new BigDecimal(withdrawableAmount).doubleValue()<0.3)
        {
            showToast("最低提现金额0.3元，小于0.3元不予提现！");
            return;
        }
        CashDrawFromWeixinBean mBean = new CashDrawFromWeixinBean();
        mBean.setCash(withdrawableAmount);
        mBean.setWxzh(wxuuId);
        //提现备注不用填写
        mBean.setName(ToolUtil.changeStringEncode(""));
        String strData=new Gson().toJson(mBean).toString();
        // Disabled here to block duplicate submits, then re-enabled by cashDrawFailed, by the
        // delayed runnable after success, or by the branch below.
        presentBtn.setEnabled(false);
        // Type 1 sends request code 11, type 2 sends 7, and any other type re-enables the button
        // without a request.
        if(cashConditionType==1){
            mPresenter.requestCashDraw(strData,
                    11,SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
        }else if(cashConditionType==2){
            mPresenter.requestCashDraw(strData,
                    7,SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
        }else{
            presentBtn.setEnabled(true);
        }
    }
}
