/*
 * Shows a result screen whose texts depend on which operation just finished: recharge, points
 * transfer, points exchange or withdrawal. initview reads every input from Intent string extras
 * into fields, and initData then picks one branch by the "OperationType" code and sets the text
 * and visibility of the shared views. The back button and the title bar's left icon both simply
 * finish the activity. The presenter callbacks for recharge results have empty bodies.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.SuccessTips_Contract;
import com.android.chinesepeople.mvp.presenter.SuccessTipsPresenter;
import com.android.chinesepeople.utils.NetWorkUtil;
import com.android.chinesepeople.weight.TitleBar;

public class SuccessTipsActivity extends BaseActivity<SuccessTips_Contract.View, SuccessTipsPresenter> implements SuccessTips_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tip_img)
    ImageView tipImg;
    @BindView(R.id.integral_text)
    TextView integralText;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.recipient_people)
    TextView recipientPeople;
    @BindView(R.id.donation_success_tips)
    TextView donationSuccessTips;
    @BindView(R.id.back_btn)
    Button backBtn;
    /**
     * Amount in yuan, shown by the payment and withdrawal branches and parsed as a number in the
     * points recharge branch.
     */
    private String money;
    /**
     * Operation code from the "OperationType" extra: "0" recharge, "1" points transfer, "2" points
     * exchange, "3" withdrawal; any other value leaves the views as the layout defines them.
     */
    private String operationType;
    //积分转账需要，传递的积分数量
    private String fraction;
    //积分转账需要，传递接收方人的 nick
    private String nick;
    /**
     * Points per unit of money, multiplied with money only in the points recharge branch.
     */
    private String integralRule;
    //充值类型
    private String mRechargeType;

    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("微信提现");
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

        //积分数量
        fraction = getIntent().getStringExtra("fraction");
        nick= getIntent().getStringExtra("nick");
        money = getIntent().getStringExtra("money");
        operationType = getIntent().getStringExtra("OperationType");
        integralRule = getIntent().getStringExtra("integralRule");
        // Consulted only when operationType is "0": "1" selects the plain payment text, any other
        // value the points recharge text.
        mRechargeType = getIntent().getStringExtra("RechargeType");

    }

    @Override
    public int initContentView() {
        return R.layout.activity_success_tips;
    }

    @Override
    public void initData() {
        //0是充值  1是积分转账  2是积分兑换   3 微信提现
        if (operationType.equals("0")){
            // The payment case shows the amount in yuan and hides both the recipient line and the
            // tips line.
            if (mRechargeType.equals("1")) {
                integralText.setVisibility(View.VISIBLE);
                integralText.setText(money + "元");
                successText.setText("支付完成!");
                recipientPeople.setVisibility(View.GONE);
                donationSuccessTips.setVisibility(View.GONE);
            }else {
                //在这儿计算要用户输入的钱乘以比例
                double monetaryResults = Double.parseDouble(money) * Double.parseDouble(integralRule);
                integralText.setVisibility(View.VISIBLE);
                integralText.setText(monetaryResults + "积分");
                successText.setText("充值成功!");
                recipientPeople.setVisibility(View.GONE);
                donationSuccessTips.setVisibility(View.GONE);
                // Only this branch checks connectivity, and it does so after the success views are
                // already filled, so when offline the user sees the success text together with the
                // toast.
                if (!NetWorkUtil.checkNetConnected(this)){
                    showToast("手机网络连接是否正确！");
                    return;
                }

            }
        }else if (operationType.equals("1")){
            integralText.setVisibility(View.VISIBLE);
            integralText.setText(fraction + "积分");
            successText.setText("转赠成功!");
            // The transfer still has to be accepted, so the recipient line names who must confirm
            // it; fraction and nick both come from the extras read in initview.
            recipientPeople.setText("等待"+nick + "确认接收");
            recipientPeople.setVisibility(View.VISIBLE);
            donationSuccessTips.setVisibility(View.VISIBLE);
        }else if (operationType.equals("2")){
            // The exchange swaps the tip image and hides the amount line, since no money or points
            // figure is shown for it.
            tipImg.setImageResource(R.drawable.basket);
            integralText.setVisibility(View.GONE);
            successText.setText("兑换成功!");
            recipientPeople.setVisibility(View.GONE);
            donationSuccessTips.setVisibility(View.VISIBLE);
            donationSuccessTips.setText("工作人员会在3-7日内送达");
        }else if (operationType.equals("3")){
            integralText.setVisibility(View.VISIBLE);
            integralText.setText(money + "元");
            successText.setText("提现申请成功!");
            recipientPeople.setText("请耐心等待系统审核");
            donationSuccessTips.setText("可在“提现记录”中查看进度");
            recipientPeople.setVisibility(View.VISIBLE);
            donationSuccessTips.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public SuccessTipsPresenter initPresenter() {
        return new SuccessTipsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back button's click handler to this activity's content
        // view.
        ButterKnife.bind(this);
    }

    /**
     * Both recharge callbacks are empty; the screen only displays results passed in through the
     * Intent.
     */
    @Override
    public void rechargeSuccess(String message) {

    }

    @Override
    public void rechargeFailed(String errorMessage) {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {

        finish();
    }
}
