/*
 * Lets the signed-in user bind a new phone number in two steps: request a verification code for
 * the typed number, then submit the number with the code. Both requests go to the presenter with
 * the cached user's id and token and come back through the success and failed callbacks. On
 * success the cached user gets the new number and is saved, the change is broadcast, and the
 * personal-information screen is brought forward. The countdown timer is built in initview and
 * cancelled in onDestroy.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BundNewMobilePhoneNumBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.BundNewMobilePhoneNum_Contract;
import com.android.chinesepeople.mvp.presenter.BundNewMobilePhoneNumPresenter;
import com.android.chinesepeople.utils.CountDownTimerUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.maning.library.MClearEditText;

public class BundNewMobilePhoneNumActivity extends BaseActivity<BundNewMobilePhoneNum_Contract.View, BundNewMobilePhoneNumPresenter> implements BundNewMobilePhoneNum_Contract.View {
    TitleBar titleBar;
    MClearEditText phoneNumber;
    TextView getVerifyNumber;
    MClearEditText verifyNumber;
    Button nextBtn;

    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public int initContentView() {
        return R.layout.activity_bund_new_mobile_phone_num;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("绑定新手机号码");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tied to the code button's text view; it is started on each code request and cancelled in
        // onDestroy.
        countDownTimerUtils = new CountDownTimerUtils(getVerifyNumber, 60000, 1000,true);

    }

    @Override
    public void initData() {

    }

    @Override
    public BundNewMobilePhoneNumPresenter initPresenter() {
        return new BundNewMobilePhoneNumPresenter();
    }

    /**
     * Nothing to do on success, because the countdown was already started when the request was
     * sent.
     */
    @Override
    public void getVerificationCodeSuccess(String msg) {
    }

    @Override
    public void getVerificationCodeFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void bundNewMobilePhoneNumSuccess(String msg) {
        UserInfo user = SingleInstance.getInstance().getUser();
        // The cached user is updated and saved before the broadcast, so the saved user already
        // holds the new number when the broadcast goes out.
        user.setPhoneNum(phoneNumber.getText().toString());
        SingleInstance.getInstance().saveUser(mcontext,user);
        Intent intent = new Intent();
        intent.setAction("modification_phone_number");
        intent.putExtra("Phone_Number",phoneNumber.getText().toString());
        sendBroadcast(intent);
        Intent intent1 = new Intent(mcontext, PersonInfomationActivity.class);
        // When the task already holds a PersonInfomationActivity, CLEAR_TOP closes every activity
        // above it, this one included.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
    }

    @Override
    public void bundNewMobilePhoneNumFailed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through the generated binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // Read for its id and token, which both requests carry.
        UserInfo user = SingleInstance.getInstance().getUser();
        switch (view.getId()) {
            case R.id.get_verify_number:
                if (TextUtils.isEmpty(phoneNumber.getText().toString())){
                    showToast("手机号码不能为空！");
                } else {
                    mPresenter.requestVerificationCode(phoneNumber.getText().toString(),user.getUserId(),user.getToken());
                    // The countdown starts as soon as the request is sent, whether or not a code
                    // is delivered.
                    countDownTimerUtils.start();
                }
                break;
            case R.id.next_btn:
                // Only empty fields are rejected here, the phone number first and then the code.
                if (TextUtils.isEmpty(phoneNumber.getText().toString())){
                    showToast("手机号码不能为空！");
                } else if (TextUtils.isEmpty(verifyNumber.getText().toString())){
                    showToast("验证码不能为空！");
                } else {
                    BundNewMobilePhoneNumBean bean = new BundNewMobilePhoneNumBean();
                    bean.setPhoneNum(phoneNumber.getText().toString());
                    bean.setVerifyCode(verifyNumber.getText().toString());
                    Gson gson = new Gson();
                    // The request body is the Gson JSON of the bean holding the phone number and
                    // the code.
                    String json = gson.toJson(bean).toString();
                    mPresenter.requestBundNewMobilePhoneNum(json,user.getUserId(),user.getToken());
                }
                break;
        }
    }
}
