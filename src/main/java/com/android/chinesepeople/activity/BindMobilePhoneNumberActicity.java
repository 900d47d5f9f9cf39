/*
 * Lets a user who signed in through a third-party account attach a phone number by requesting an
 * SMS code, entering it, and submitting. The bind button first looks up the device's public IP on
 * a worker thread, then passes it to handleMessage, which builds the JSON request for the
 * presenter. On success, saveUserInfo stores the returned user and token, and loginHx signs in to
 * the chat client. A new registration (regFrom 1) also triggers an award check and an
 * install-attribution lookup before the screen closes with RESULT_OK.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.LoginResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThirdPartyLoginBoundMobileBean;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.BindMobilePhoneNumberActicity_Contract;
import com.android.chinesepeople.mvp.presenter.BindMobilePhoneNumberPresenter;
import com.android.chinesepeople.utils.CountDownTimerUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.TitleBar;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.maning.library.MClearEditText;
import com.mob.tools.utils.UIHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindMobilePhoneNumberActicity extends BaseActivity<BindMobilePhoneNumberActicity_Contract.View, BindMobilePhoneNumberPresenter> implements BindMobilePhoneNumberActicity_Contract.View,
        Handler.Callback {


    TitleBar titleBar;
    ImageView close;
    ImageView appIcon;
    MClearEditText telNumber;
    MClearEditText verificationCode;
    TextView getCode;
    RelativeLayout verificationCodeLayout;
    LinearLayout goLogin;

    /**
     * Counts down on the get-code button with a 60 000 ms span and a 1 000 ms tick. It starts
     * after each valid code request and is cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public int initContentView() {

        return R.layout.acticity_bind_mobile_phone_number;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        // Widens the close icon's tap area.
        NormalUtils.expandViewTouchDelegate(close);

        countDownTimerUtils = new CountDownTimerUtils(getCode, 60 * 1000, 1000, true);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled here so no further ticks run after the activity is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public BindMobilePhoneNumberPresenter initPresenter() {

        return new BindMobilePhoneNumberPresenter();
    }


    /**
     * Click handler for close, get_code and go_login.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.get_code:
                // The trimmed phone number must pass ToolUtil.isPhone before a code is requested.
                // The countdown then starts at once, without waiting for the request's outcome.
                if (ToolUtil.isPhone(telNumber.getText().toString().trim())) {
                    mPresenter.requestCode(telNumber.getText().toString().trim());
                    countDownTimerUtils.start();
                } else
                    showToast("手机号格式不正确");
                break;
            case R.id.go_login:
                // Binding needs a valid phone number and any non-empty code; the code's value is
                // not checked here.
                if (ToolUtil.isPhone(telNumber.getText().toString().trim()) && !verificationCode.getText().toString().trim().equals("")) {
                    // The IP lookup is network I/O, which Android does not allow on the main
                    // thread, so it runs on a new thread.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            InputStream is = null;
                            HttpURLConnection connection = null;
                            try {
                                URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
                                connection = (HttpURLConnection) url.openConnection();
                                // Only a 200 response is read. Any other status or an IOException
                                // shows a toast, and the bind request is not sent.
                                if (connection.getResponseCode() == 200) {
                                    is = connection.getInputStream();
                                    BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
                                    StringBuilder sb = new StringBuilder();
                                    String line = null;
                                    while ((line = br.readLine()) != null) {
                                        sb.append(line + "\n");
                                    }
                                    String regex = "((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";
                                    Matcher m = Pattern.compile(regex).matcher(sb.toString());
                                    if (m.find()) {
                                        String ip = m.group();
                                        Message message = new Message();
                                        // Tag 1 is the value handleMessage switches on.
                                        message.arg1 = 1;
                                        message.obj = ip;
                                        // Hands the IP to handleMessage, with this activity passed
                                        // as the callback.
                                        UIHandler.sendMessage(message, BindMobilePhoneNumberActicity.this);
                                    }
                                } else {
                                    showIpLookupFailed();
                                }
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                showIpLookupFailed();
                            } catch (IOException e) {
                                e.printStackTrace();
                                showIpLookupFailed();
                            } finally {
                                // Cleanup runs whatever the outcome; the stream or connection is
                                // still null if opening failed.
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                    if (connection != null) {
                                        connection.disconnect();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else
                    showToast("手机号码输入有误或验证码错误");
                break;
        }
    }

    /**
     * This is called from the worker thread, so the toast is posted to the UI thread.
     */
    private void showIpLookupFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("网络连接失败，请稍后重试");
            }
        });
    }

    @Override
    public void getCodeSuccess() {
    }

    @Override
    public void thirdPartyLoginBoundMobileSuccess(LoginResult bean) {
        // saveUserInfo uses this value to tell a new registration (1) from any other outcome.
        int regFrom = bean.getRegOrLogin();

        // User info is saved before the chat login starts, and both use the same returned user.
        saveUserInfo(bean.getLoginMeUserInfo(), bean.getToken(), regFrom);
        loginHx(bean.getLoginMeUserInfo());

    }

    @Override
    public void thirdPartyLoginBoundMobileFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getIsAwardSuccess(String msg) {
        // Only the exact string "1" posts the "ok" event; any other value just closes the screen.
        if (msg.equals("1"))
            EventBus.getDefault().post(new MessageWrap().setMessage("ok"));

        Intent intent = new Intent();
        // Both award outcomes return RESULT_OK with the same flagged intent, so the caller cannot
        // tell them apart by result.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A failed award check still ends the bind flow: the message is shown and the screen closes
     * with RESULT_OK.
     */
    @Override
    public void getIsAwardFailed(String msg) {
        showToast(msg);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setBindingInviteCodeSuccess() {

    }

    @Override
    public void setBindingInviteCodeFailed() {

    }

    @Override
    public boolean handleMessage(Message msg) {

        // Only tag 1, set by the IP lookup, is handled; other messages are ignored.
        switch (msg.arg1) {
            case 1: {

                String openId = getIntent().getStringExtra("OpenId");
                String nickName = getIntent().getStringExtra("NickName");
                // RegFrom is -1 when the launching intent does not carry it.
                int regFrom = getIntent().getIntExtra("RegFrom", -1);
                // The JPush registration ID is sent as the equipment id.
                String equipmentId = JPushInterface.getRegistrationID(getApplicationContext());
                String phoneNum = telNumber.getText().toString().trim();
                String verifyCode = verificationCode.getText().toString().trim();
                String netIP = (String) msg.obj;
                String phoneType = android.os.Build.MODEL;
                String phoneSystem = android.os.Build.VERSION.RELEASE;
                ThirdPartyLoginBoundMobileBean bean = new ThirdPartyLoginBoundMobileBean();
                bean.setOpenIdofTPA(openId);
                bean.setNick(nickName);
                bean.setRegFrom(regFrom);
                bean.setEquipmentId(equipmentId);
                bean.setPhoneNum(phoneNum);
                bean.setVerifyCode(verifyCode);
                bean.setNetIP(netIP);
                bean.setPhoneSystem(phoneSystem);
                bean.setPhoneType(phoneType);
                // All fields, including the IP from the worker thread, go to the presenter as one
                // JSON string.
                String jsonbean = new Gson().toJson(bean);
                showLoadingDialog();
                mPresenter.requestThirdPartyLoginBoundMobile(jsonbean);

            }
            break;
        }
        return false;
    }

    /**
     * Copies the returned profile fields and the token into the shared user from SingleInstance,
     * then persists it with saveUser.
     */
    private void saveUserInfo(UserInfo loginBean, String token, int regFrom) {

        UserInfo userInfo = SingleInstance.getInstance().getUser();

        userInfo.setUserId(loginBean.getUserId());
        userInfo.setPassWord(loginBean.getPassWord());
        userInfo.setNick(loginBean.getNick());
        userInfo.setImageUrl(loginBean.getImageUrl());
        userInfo.setAppJfz(loginBean.getAppJfz());
        userInfo.setPhoneNum(loginBean.getPhoneNum());
        userInfo.setLocation(loginBean.getLocation());
        userInfo.setPromoCode(loginBean.getPromoCode());
        userInfo.setUserName(loginBean.getUserName());
        userInfo.setSignal(loginBean.getSignal());
        userInfo.setToken(token);
        SingleInstance.getInstance().saveUser(mcontext, userInfo);

        // regFrom 1 marks a new registration. That path requests the award status, reports the
        // registration to OpenInstall and reads install parameters, then leaves closing to
        // getIsAwardSuccess or getIsAwardFailed. Any other value closes the screen at once with
        // RESULT_OK.
        if (regFrom == 1) {
            mPresenter.getIsAward(loginBean.getPhoneNum());
            OpenInstall.reportRegister();
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData result) {
                    //获取渠道数据
                    result.getChannel();
                    //获取自定义数据
                    String bindData = result.getData();
                    // The install data is parsed as JSON, and a non-empty "promocode" is sent as
                    // "inviteCode". For example, {"promocode":"AB12"} binds invite code AB12.
                    // Unparseable data is only logged.
                    if (IsNull.hasValue(bindData)) {
                        JSONObject json = null;
                        try {
                            json = new JSONObject(bindData);
                            String promocode = json.optString("promocode");
                            if (IsNull.hasValue(promocode)) {
                                HttpParamsBean bean = new HttpParamsBean();
                                bean.put("inviteCode", promocode);
                                mPresenter.setBindingInviteCode(bean.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

        } else {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Records the user name in DemoHelper, then signs in to the chat client with the account's
     * user name and password.
     */
    private void loginHx(UserInfo userInfo) {
        //聊天登录
        DemoHelper.getInstance().setCurrentUserName(userInfo.getUserName());

        EMClient.getInstance().login(userInfo.getUserName(), userInfo.getPassWord(), new EMCallBack() {

            @Override
            public void onSuccess() {
                // ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                // update current user's display name for push notifications
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                        userInfo.getNick());
                // A failed push-nickname update is only logged; the login still counts as
                // successful.
                if (!updatenick) {
                    LogUtils.e("BindMobilePhoneNumberActicity:update current user nick fail");
                }
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onError(final int code, final String message) {
                // The callback may run off the main thread, so the dialog dismissal and toast are
                // posted to it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        Toast.makeText(BindMobilePhoneNumberActicity.this, getResources().getString(R.string.Login_failed) + message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
