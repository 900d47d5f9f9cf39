/*
 * Drives login by phone number and SMS code, or by Wechat, QQ or SinaWeibo authorization, handing
 * requests to LoginActivityPresenter and receiving its results through the contract callbacks.
 * ShareSDK authorization results go through mHandler, which builds the server request and
 * remembers openId, nickName and regFrom for a possible bind-phone step. Each successful server
 * login flows into saveUserInfo, which stores the user and token in SingleInstance, and into
 * loginHx, which signs in to EMClient. Registrations close the screen through the award callbacks,
 * while logins close straight from saveUserInfo; both set RESULT_OK.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.LoginResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.PhoneLoginBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThirdPartyLoginBean;
import com.android.chinesepeople.bean.ThirdPartyLoginResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.LoginActivity_Contract;
import com.android.chinesepeople.mvp.presenter.LoginActivityPresenter;
import com.android.chinesepeople.utils.CountDownTimerUtils;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.utils.PhoneUtil;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.TitleBar;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.maning.library.MClearEditText;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginActivity_Contract.View, LoginActivityPresenter> implements LoginActivity_Contract.View, PlatformActionListener {
    TitleBar titleBar;
    ImageView close;
    TextView get_code;
    MClearEditText tel_number;
    MClearEditText verification_code;
    TextView userProtocol;
    TextView privacyPolicy;
    NestedScrollView login_parent;
    CheckBox checkView;

    private CountDownTimerUtils countDownTimerUtils;//倒计时
    /**
     * Written only in the get_code case; the login case reads the text field again rather than
     * this value.
     */
    private String phone;//电话
    /**
     * Filled by mHandler from the platform database after a third-party authorization completes,
     * and passed on to BindMobilePhoneNumberActicity when the server does not report a login.
     */
    private String openId, nickName;//第三方的openId
    /**
     * Holds the same number as the LoginType entry: 1 for Wechat, 2 for QQ, 3 for SinaWeibo, as
     * chosen in click.
     */
    private int regFrom;//划分第三方的类型


    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        NormalUtils.expandViewTouchDelegate(close);//扩大点击事件位置
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        userProtocol.getPaint().setAntiAlias(true);
        privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        privacyPolicy.getPaint().setAntiAlias(true);

        // The timer drives get_code; it is started only when a code request is sent and cancelled
        // in onDestroy so it does not keep running after the activity is gone.
        countDownTimerUtils = new CountDownTimerUtils(get_code, 60000, 1000, true);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public LoginActivityPresenter initPresenter() {
        return new LoginActivityPresenter();
    }

    /**
     * Single click handler for every clickable view bound in LoginActivity_ViewBinding,
     * dispatching on view id. The numbers passed to loginByThrid later come back as regFrom; for
     * example the sina view gives 3.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.weixin://微信登录
                loginByThrid(1);
                break;
            case R.id.sina://微博登录
                loginByThrid(3);
                break;
            case R.id.qq://QQ登录
                loginByThrid(2);
                break;
            case R.id.get_code://获取验证码
                phone = tel_number.getText().toString().trim();
                // The timer starts together with the request, not on its reply, so getCodeFailed
                // only shows the message and does not stop the countdown.
                if (ToolUtil.isPhone(phone)) {
                    mPresenter.requestCode(phone);
                    countDownTimerUtils.start();
                } else {
                    showToast("手机号码格式不正确");
                }
                break;
            case R.id.go_login://登录
                // The agreement checkbox is tested first; with it unchecked, no phone or code
                // check is made. The code only has to be non-empty here.
                if (checkView.isChecked()) {//同意服务协议
                    if (ToolUtil.isPhone(tel_number.getText().toString().trim()) && !verification_code.getText().toString().trim().equals("")) {
                        final PhoneLoginBean bean = new PhoneLoginBean();
                        bean.setPhoneNum(tel_number.getText().toString().trim());
                        bean.setVerifyCode(verification_code.getText().toString().trim());
                        // loginFrom 0 and the JPush registration ID as equipment ID go to the
                        // server along with the phone brand, model and system version.
                        bean.setLoginFrom(0);
                        bean.setEquipmentId(JPushInterface.getRegistrationID(getApplicationContext()));
                        bean.setPhoneType(DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
                        bean.setPhoneSystem(DeviceUtil.getBuildVersion());

                        // The loading dialog opened here is closed in loginSuccess, in
                        // loginFailed, or in loginHx's error callback.
                        showLoadingDialog();
                        // PhoneUtil.getNetIp runs on a new worker thread, and only after it
                        // returns does runOnUiThread serialize the bean with Gson and hand it to
                        // the presenter on the main thread, so netIp is set before the JSON is
                        // built.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i(PhoneUtil.getNetIp(mcontext));
                                bean.setNetIp(PhoneUtil.getNetIp(mcontext));
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String s = new Gson().toJson(bean).toString();
                                        mPresenter.requestLogin(s);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        showToast("手机号码输入有误或验证码错误");
                    }
                } else {
                    showToast("请先勾选同意中华人服务协议与隐私政策");
                }
                break;
            case R.id.user_protocol://服务协议
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "服务协议");
                bundle1.putString("url", "http://appcdn.app.example/xieyi/RegistAM2.html");
                readyGo(ShowRuleAgreementActivity.class, bundle1);
                break;
            case R.id.privacy_policy://隐私政策
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "隐私政策");
                bundle2.putString("url", "http://appcdn.app.example/xieyi/PrivacyAM2.html");
                readyGo(ShowRuleAgreementActivity.class, bundle2);
                break;
        }
    }


    /**
     * Maps from to a ShareSDK platform (1 Wechat, 2 QQ, 3 SinaWeibo) and starts its authorization
     * with this activity as listener; the outcome arrives in onComplete, onError or onCancel.
     */
    private void loginByThrid(int from) {
        Platform platform = null;
        /**
         * 微信的
         */
        if (from == 1) {
            showToast("微信登录开始");
            platform = ShareSDK.getPlatform(Wechat.NAME);//微信登录的
            if (!platform.isClientValid()) {
                showToast("客户端未安装,请先安装微信");
            }
            /**
             * QQ的
             */
        } else if (from == 2) {
            showToast("QQ登录开始");
            platform = ShareSDK.getPlatform(QQ.NAME);
            if (!platform.isClientValid()) {
                showToast("客户端未安装,请先安装QQ");
            }
            /**
             * 新浪的
             */
        } else if (from == 3) {
            showToast("微博登录开始");
            platform = ShareSDK.getPlatform(SinaWeibo.NAME);
            if (!platform.isClientValid()) {
                showToast("客户端未安装,请先安装微博");
            }
        }

        if (!platform.isClientValid()) {
            showToast("客户端未安装,请先安装客户端");
        }

        // Drops any authorization the platform already holds, so each attempt authorizes again
        // instead of reusing a stored account.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        platform.setPlatformActionListener(this);
        // Only SinaWeibo (3) turns SSOSetting on; Wechat and QQ pass false.
        if (from == 3) {
            platform.SSOSetting(true);
        } else {
            platform.SSOSetting(false);
        }
        // Starts authorization and the user lookup; results come back through the
        // PlatformActionListener methods below.
        platform.showUser(null);

        // mHandler reads LoginType back with Integer.parseInt, so this entry must hold the decimal
        // from value, such as 2 for QQ, by the time the completion message is handled.
        platform.getDb().put("LoginType", Integer.toString(from));
    }


    @Override
    public void getIsAwardSuccess(String message) {
        // Only the exact string 1 posts the MessageWrap ok event; any other value just closes the
        // screen. Both award callbacks end in RESULT_OK and finish, which is how a registration
        // closes the activity, since saveUserInfo's register branch does not finish on its own.
        if (message.equals("1")) {//成功弹出中奖
            EventBus.getDefault().post(new MessageWrap().setMessage("ok"));
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getIsAwardFailed(String message) {
        showToast(message);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 登陆成功
     *
     * @param result
     */
    @Override
    public void loginSuccess(LoginResult result) {


        // A null result only closes the dialog. Otherwise the user is saved before loginHx starts,
        // and the dialog is dismissed here without waiting for the chat login.
        if (result != null) {
            int regOrLogin = result.getRegOrLogin();
            saveUserInfo(result.getLoginMeUserInfo(), result.getToken(), regOrLogin);
            loginHx(result.getLoginMeUserInfo());//登录环信
        }
        dismissLoadingDialog();
    }

    @Override
    public void loginFailed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    @Override
    public void thirdPartyLoginSuccess(ThirdPartyLoginResult result) {
        // loginState 1 is a login, so saveUserInfo gets regOrLogin 0 and takes its login branch.
        if (result.getLoginState() == 1) {
            saveUserInfo(result.getLoginMeUserInfo(), result.getToken(), 0);
            loginHx(result.getLoginMeUserInfo());//登录环信
        } else {
            // Any other loginState opens BindMobilePhoneNumberActicity with the openId, nickName
            // and regFrom that mHandler stored from the authorized platform, then closes this
            // screen.
            Intent intent = new Intent(mcontext, BindMobilePhoneNumberActicity.class);
            intent.putExtra("OpenId", openId);
            intent.putExtra("NickName", nickName);
            intent.putExtra("RegFrom", regFrom);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void thirdPartyLoginFailed(String message) {
        showToast(message);
    }

    @Override
    public void getCodeSuccess(String message) {

    }

    @Override
    public void getCodeFailed(String message) {
        showToast(message);
    }

    @Override
    public void setBindingInviteCodeSuccess() {

    }

    @Override
    public void setBindingInviteCodeFailed() {

    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each listener callback only posts a message to mHandler: what 1 for success, 2 for error
        // and 3 for cancel. Only success carries the Platform as obj.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = 2;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 3;
        mHandler.sendMessage(msg);
    }


    /**
     * Built during activity construction with the no-argument Handler constructor, so it is bound
     * to the main thread's looper and handleMessage can show toasts and call the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Platform plat = (Platform) msg.obj;
                // openId, nickName and regFrom are kept on the activity because
                // thirdPartyLoginSuccess needs them later for the bind-phone screen.
                openId = plat.getDb().getUserId();
                nickName = plat.getDb().getUserName();
                regFrom = Integer.parseInt(plat.getDb().get("LoginType"));

                ThirdPartyLoginBean bean = new ThirdPartyLoginBean();
                bean.setOpenIdofTPA(openId);
                // The server request carries only the open ID, the LoginType number and the JPush
                // registration ID; nickName is not included.
                bean.setRegFrom(Integer.parseInt(plat.getDb().get("LoginType")));
                bean.setEquipmentId(JPushInterface.getRegistrationID(getApplicationContext()));
                String s = new Gson().toJson(bean);

                mPresenter.requestThirdPartyLogin(s);
            } else if (msg.what == 2) {
                showToast("授权错误");
            } else if (msg.what == 3) {
                showToast("授权取消");
            }
        }
    };

    /**
     * Copies the server's user fields and token onto the shared SingleInstance user and persists
     * it with saveUser before branching. regOrLogin 1 means registration: it asks the presenter
     * for the award check and reports to OpenInstall. Any other value, such as the 0 passed for
     * third-party logins, returns RESULT_OK and finishes.
     */
    private void saveUserInfo(UserInfo userInfo, String token, int regOrLogin) {
        UserInfo user = SingleInstance.getInstance().getUser();
        user.setUserId(userInfo.getUserId());
        user.setPassWord(userInfo.getPassWord());
        user.setNick(userInfo.getNick());
        user.setImageUrl(userInfo.getImageUrl());
        user.setAppJfz(userInfo.getAppJfz());
        user.setPhoneNum(userInfo.getPhoneNum());
        user.setLocation(userInfo.getLocation());
        user.setPromoCode(userInfo.getPromoCode());
        //放进去2个字段
        user.setUserName(userInfo.getUserName());
        user.setSignal(userInfo.getSignal());

        user.setToken(token);
        SingleInstance.getInstance().saveUser(mcontext, user);
        if (regOrLogin == 1) {//注册
            mPresenter.getIsAward(userInfo.getPhoneNum());
            /**
             * 1 绑定推广码================================分界线
             */
            OpenInstall.reportRegister();
            // Reads the custom install data as JSON; for data like {"promocode":"A1"} it sends
            // inviteCode A1 to setBindingInviteCode. Empty data or an empty promocode sends
            // nothing, and malformed JSON is printed and otherwise ignored.
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    appData.getChannel();
                    //获取自定义数据
                    String data = appData.getData();
                    if (IsNull.hasValue(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String promoCode = jsonObject.optString("promocode");
                            if (IsNull.hasValue(promoCode)) {
                                HttpParamsBean httpParamsBean = new HttpParamsBean();
                                httpParamsBean.put("inviteCode", promoCode);
                                mPresenter.setBindingInviteCode(httpParamsBean.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });


        } else {//登录

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(Activity.RESULT_OK, intent);
            finish();

        }

    }

    /**
     * 登录环信
     *
     * @param userInfo
     */
    private void loginHx(final UserInfo userInfo) {
        // The current user name is set on DemoHelper before the chat login starts; the login
        // itself uses the user name and password that came from the server.
        DemoHelper.getInstance().setCurrentUserName(userInfo.getUserName());
        EMClient.getInstance().login(userInfo.getUserName(), userInfo.getPassWord(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                // update current user's display name for push
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(userInfo.getNick());
                // A failed push-nickname update is only logged; the rest of the success path still
                // runs.
                if (!updatenick) {
                    LogUtils.e("LoginActivity:update current user nick fail");
                }
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onError(int i, final String message) {
                // The error callback switches to the UI thread because it closes the dialog and
                // shows a Toast, adding the message after the Login_failed string.
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.Login_failed) + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets RESULT_OK as the login paths do, then still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
