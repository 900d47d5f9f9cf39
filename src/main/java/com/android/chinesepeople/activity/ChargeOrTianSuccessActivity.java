/*
 * Shows a success screen after a withdrawal, top-up or cash transfer, picking its texts from the
 * "type" extra. initview reads the type, amount, target and tip strings from the intent and fills
 * the title and the four text views for types 1, 2 and 3. The completion button returns to
 * WalletActivity. initData and the presenter callbacks do nothing.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.ChargeOrTianSuccess_Contract;
import com.android.chinesepeople.mvp.presenter.ChargeOrTianSuccessPresenter;
import com.android.chinesepeople.weight.TitleBar;

public class ChargeOrTianSuccessActivity extends BaseActivity<ChargeOrTianSuccess_Contract.View,ChargeOrTianSuccessPresenter> implements ChargeOrTianSuccess_Contract.View {

    /**
     * Assigned by ChargeOrTianSuccessActivity_ViewBinding and cleared again by its unbind.
     */
    TitleBar titleBar;
    TextView result;
    TextView txje;
    TextView mbwz;
    TextView xxts;
    /**
     * 1 withdrawal, 2 top-up, 3 transfer; -1 when the key is missing and 0 when there are no
     * extras, and in both cases no branch runs and the layout's own texts stay.
     */
    private int type;
    private String wenxin_tx,jin_e,txmb;
    @Override
    public int initContentView() {
        return R.layout.activity_charge_or_tian_success;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("提现");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.charge_tx_title));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            type=bundle.getInt("type",-1);
            wenxin_tx=bundle.getString("xxts");
            jin_e=bundle.getString("txje");
            txmb=bundle.getString("txmb");
        }
        // For example type 1 with txje "100" shows the amount line ending in "100元".
        if (type==1){//提现
            titleBar.setTitle("提现申请成功");
            result.setText("提现申请成功");
            txje.setText("提现金额："+jin_e+"元");
            mbwz.setText("目标位置："+txmb);
            // Only withdrawals can show the tip, and only when the "xxts" extra was provided.
            if (wenxin_tx!=null){
                xxts.setVisibility(View.VISIBLE);
                xxts.setText("温馨提示："+wenxin_tx);
            }else{
                xxts.setVisibility(View.GONE);
            }
        }else if (type==2){//充值
            titleBar.setTitle("充值成功");
            result.setText("充值成功");
            txje.setText("充值金额："+jin_e+"元");
            mbwz.setText("目标位置："+txmb);
            mbwz.setText("目标位置："+txmb);
            xxts.setVisibility(View.GONE);
        }else if (type==3){//转现
            titleBar.setTitle("转现成功");
            result.setText("转现成功");
            txje.setText("转现金额："+jin_e+"元");
            mbwz.setText("目标位置："+txmb);
            xxts.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public ChargeOrTianSuccessPresenter initPresenter() {
        return new ChargeOrTianSuccessPresenter();
    }

    @Override
    public void success() {

    }

    @Override
    public void failed() {

    }

    public void onViewClicked() {
        // CLEAR_TOP closes any activities above an existing WalletActivity in the task, including
        // this screen, instead of stacking another wallet screen.
        Intent intent=new Intent(mcontext,WalletActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
