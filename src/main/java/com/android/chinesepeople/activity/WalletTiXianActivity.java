/*
 * Shows the withdrawable balance passed in the "availableAccount" extra, checks a typed withdrawal
 * amount against a 0.3 minimum and that balance, and sends it to the presenter as JSON. A loading
 * dialog is shown just before the request and dismissed in both tixianSuccess and tixianFailed. On
 * success the server's returned fields, not the typed text, go to ChargeOrTianSuccessActivity with
 * type 1, after a MessageWrap is posted on EventBus.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.TiXianResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.WalletTiXianActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WalletTiXianActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletTiXianActivity extends BaseActivity<WalletTiXianActivity_Contract.View, WalletTiXianActivityPresenter> implements WalletTiXianActivity_Contract.View {


    TitleBar titleBar;
    EditText inputEdittext;
    Button comfirmTixian;
    LinearLayout root_layout;
    TextView availbleJe;

    /**
     * Balance text from the launching intent, parsed as a double again on every confirm click.
     */
    private String account;
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_ti_xian;
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
        // Requires the launching intent to carry extras, since getExtras is dereferenced directly.
        account = getIntent().getExtras().getString("availableAccount");
        availbleJe.setText("可提现金额￥" + account);
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);//是否启用沉浸式
        titleBar.setTitle("提现");//文字标题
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


        // Does the same collapse and restore of the confirm button as the charge screen. It uses
        // LinearLayout params, which have no parent-bottom rule.
        root_layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int bottom, int i4, int i5, int i6, int oldBottom) {
                if (bottom - oldBottom < -1) {
                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    comfirmTixian.setLayoutParams(mLayoutParams);
                } else if (bottom - oldBottom > 1) {
                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_10);
                    mLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_10);
                    mLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_35);
                    comfirmTixian.setLayoutParams(mLayoutParams);
                }
            }
        });
    }

    @Override
    public WalletTiXianActivityPresenter initPresenter() {
        return new WalletTiXianActivityPresenter();
    }

    /**
     * Fills the success bundle from the server result (txje, txmb, xxts), so it shows what the
     * server reports rather than the typed amount.
     */
    @Override
    public void tixianSuccess(TiXianResult tiXianResult) {
        dismissLoadingDialog();

        MessageWrap messageWrap = new MessageWrap();
        messageWrap.setMessage("钱包金额");
        EventBus.getDefault().post(messageWrap);

        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("txje", tiXianResult.getTxje());
        bundle.putString("txmb", tiXianResult.getTxmb());
        bundle.putString("xxts", tiXianResult.getXxts());
        readyGo(ChargeOrTianSuccessActivity.class, bundle);
    }

    @Override
    public void tixianFailed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }


    /**
     * Traced with account "5.00": "" shows the prompt, "0" returns without a message, "0.2" is
     * below 0.3, "6" exceeds the balance, "1.5" is sent, and "abc" throws and shows the prompt.
     */
    public void onViewClicked() {
        String inputJe = inputEdittext.getText().toString();

        if (!inputJe.equals("")) {

            if (inputJe.equals("0")) {
                return;
            }

            try {
            // Both bounds are inclusive, so exactly 0.3 and exactly the full balance are accepted.
            // The surrounding catch also covers an account string that fails to parse.
            if (Double.valueOf(inputJe) >= 0.3 && Double.valueOf(inputJe) <= Double.valueOf(account)) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("txje", inputJe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog stays up until one of the two presenter callbacks dismisses it.
                showLoadingDialog();
                mPresenter.requestTixian(userInfo.getUserId(), userInfo.getToken(), jsonObject.toString());
            } else if (Double.valueOf(inputJe) < 0.3) {
                showToast("提现金额需高于0.3元");
            } else if (Double.valueOf(inputJe) > Double.valueOf(account)) {
                showToast("提现金额不得超出现有金额");
            }
            } catch (NumberFormatException e) {
                showToast("请输入提现金额");
            }


        } else {
            showToast("请输入提现金额");
        }
    }


}
