/*
 * Screen for unbinding the user's old mobile phone number: the user enters the old number,
 * requests a verification code and submits both. Taps on the code view and the next button reach
 * onViewClicked, which checks the inputs and calls the presenter. The presenter answers through
 * the contract callbacks, and after a successful unbind the screen opens
 * BundNewMobilePhoneNumActivity and closes. A countdown created in initview starts on each code
 * request and is cancelled in onDestroy. The view fields are usable only after ButterKnife.bind in
 * onCreate.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UnbundMobilePhoneNumBean;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.UnbundMobilePhoneNum_Contract;
import com.android.chinesepeople.mvp.presenter.UnbundMobilePhoneNumPresenter;
import com.android.chinesepeople.utils.CountDownTimerUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.maning.library.MClearEditText;

/**
 * Description: 解绑手机号码
 */
public class UnbundMobilePhoneNumActivity extends BaseActivity<UnbundMobilePhoneNum_Contract.View, UnbundMobilePhoneNumPresenter>
        implements UnbundMobilePhoneNum_Contract.View {
    /**
     * Filled in by UnbundMobilePhoneNumActivity_ViewBinding when ButterKnife.bind runs; they are
     * null before that and after unbind.
     */
    TitleBar titleBar;
    MClearEditText phoneNumber;
    TextView getVerifyNumber;
    MClearEditText verifyNumber;
    Button nextBtn;

    /**
     * Counts down on the getVerifyNumber view; it is created in initview, so onDestroy checks it
     * for null.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public int initContentView() {
        return R.layout.activity_unbund_mobile_phone_num;
    }

    @Override
    public void initview() {
        // Sets up the title bar with a back arrow that only finishes the activity. It then builds
        // the code countdown on getVerifyNumber with 60000 ms in total and a 1000 ms tick, which
        // gives 60 one-second ticks.
        titleBar.setImmersive(true);
        //设置标题
        titleBar.setTitle("解绑手机号码");
        //设置标题颜色
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        //设置标题大小
        titleBar.setTitleSize(17);
        //设置背景颜色
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        //设置左边返回键图片和点击事件
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取验证码模块
        countDownTimerUtils = new CountDownTimerUtils(getVerifyNumber, 60000, 1000, true);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from changing getVerifyNumber after the activity is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public UnbundMobilePhoneNumPresenter initPresenter() {
        return new UnbundMobilePhoneNumPresenter();
    }

    @Override
    public void getVerificationCodeSuccess(String successCode) {
    }

    @Override
    public void getVerificationCodeFailed(String failedCode) {
        showToast(failedCode);
    }

    @Override
    public void unbundMobilePhoneNumSuccess(String successCode) {
        // The old number is unbound, so the flow moves on to binding a new number, and this screen
        // leaves the back stack.
        readyGo(BundNewMobilePhoneNumActivity.class);
        finish();
    }

    @Override
    public void unbundMobilePhoneNumFailed(String failedCode) {
        showToast(failedCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers to this activity through
        // UnbundMobilePhoneNumActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Click handler shared by get_verify_number and next_btn, chosen by view id. Each presenter
     * request carries the current user's id and token from SingleInstance.
     */
    public void onViewClicked(View view) {
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        switch (view.getId()) {
            case R.id.get_verify_number:
                //获取验证码
                if (TextUtils.isEmpty(phoneNumber.getText().toString())) {
                    // An empty old number stops here with a toast, so no request is sent and no
                    // countdown starts.
                    showToast("旧手机号码不能为空！");
                    return;
                }
                mPresenter.requestVerificationCode(phoneNumber.getText().toString(), userInfo.getUserId(), userInfo.getToken());
                // The countdown starts as soon as the request is sent, without waiting for
                // getVerificationCodeSuccess or getVerificationCodeFailed.
                countDownTimerUtils.start();
                break;
            case R.id.next_btn:
                //下一步
                if (TextUtils.isEmpty(phoneNumber.getText().toString())) {
                    showToast("旧手机号码不能为空！");
                    return;
                }
                // Both fields must be filled; the old number is checked first, so with both empty
                // only the phone-number toast appears.
                if (TextUtils.isEmpty(verifyNumber.getText().toString())) {
                    showToast("验证码不能为空！");
                    return;
                }

                UnbundMobilePhoneNumBean unbundMobilePhoneNumBean = new UnbundMobilePhoneNumBean();
                unbundMobilePhoneNumBean.setOldphoneNum(phoneNumber.getText().toString());
                unbundMobilePhoneNumBean.setVerifyCode(verifyNumber.getText().toString());
                Gson gson = new Gson();
                // Gson turns the bean holding the old number and the code into one JSON string, so
                // the presenter receives a single string instead of two values.
                String json = gson.toJson(unbundMobilePhoneNumBean).toString();
                mPresenter.requestUnbundMobilePhoneNum(json, userInfo.getUserId(), userInfo.getToken());
                break;
        }
    }
}
