/*
 * Sets up the withdrawal status screen: an immersive title bar titled "提现状态" with a white 17-size
 * title, the title_bg background and a return icon that closes the activity. The status and time
 * views are bound through the companion view binding class.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.PresentStatus_Contract;
import com.android.chinesepeople.mvp.presenter.PresentStatusPresenter;
import com.android.chinesepeople.weight.TitleBar;

//我的提现状态
public class PresentStatusActivity extends BaseActivity<PresentStatus_Contract.View, PresentStatusPresenter> implements PresentStatus_Contract.View {


    TitleBar titleBar;
    TextView presentState;
    TextView dismissal;
    TextView applicationTime;
    LinearLayout applicationTimeLayout;
    TextView auditTime;
    LinearLayout auditTimeLayout;
    TextView dismissalTime;
    LinearLayout dismissalTimeLayout;
    TextView paymentTime;
    LinearLayout paymentTimeLayout;
    TextView paymentDate;
    LinearLayout paymentDateLayout;
    TextView cashAmount;

    @Override
    public int initContentView() {
        return R.layout.activity_present_status;
    }

    @Override
    public void initData() {

    }

    /**
     * The left icon's listener calls finish, which returns to the screen that opened this one.
     */
    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("提现状态");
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
    }


    /**
     * Supplies a new PresentStatusPresenter, typed to the contract's View, which this activity
     * implements.
     */
    @Override
    public PresentStatusPresenter initPresenter() {
        return new PresentStatusPresenter();
    }

    @Override
    public void Success() {

    }
}
