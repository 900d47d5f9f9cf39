/*
 * Fallback login screen offering phone login, a retry of one-click login and WeChat or QQ sign-in
 * through ShareSDK. initData asks the server whether third-party login is available and shows or
 * hides that row. A WeChat or QQ tap starts authorization with this activity as listener; its
 * callbacks post to mHandler, which on success sends the platform's open ID and push registration
 * ID to the server in thirdLogin. A user whose phone is already bound is saved into the shared
 * user and logged into the Hyphenate chat client, and the screen returns RESULT_OK; otherwise the
 * flow moves to BindMobilePhoneNumberActicity with the open ID, nickname and login type.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThirdPartyLoginBean;
import com.android.chinesepeople.bean.ThirdPartyLoginResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.JverificateFailed_Contract;
import com.android.chinesepeople.mvp.presenter.JverificateFailedPresenter;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JverificateFailedActivity extends BaseActivity<JverificateFailed_Contract.View, JverificateFailedPresenter>
implements JverificateFailed_Contract.View,PlatformActionListener{

    ImageView close;
    NestedScrollView loginParent;
    ImageView qq;
    ImageView telLogin;
    LinearLayout thirdLayout;
    ImageView weixin;
    /**
     * Delivers ShareSDK results on the thread that created it, using what 1 for complete, 2 for
     * error and 3 for cancel.
     */
    private Handler mHandler;
    /**
     * regFrom, openId and nickName are saved from a successful authorization so they can be passed
     * on to the phone-binding screen.
     */
    private int regFrom;
    private String openId;
    private String nickName;
    /**
     * True while an authorization is underway so that onPause does not close the screen when the
     * WeChat or QQ app comes to the front.
     */
    private boolean thirdAuthInProgress;

    @Override
    public void initview() {
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Reset before the outcome is checked, so success, error and cancel all restore
                // the close-on-pause behaviour.
                thirdAuthInProgress = false;
                if (msg.what == 1) {       // 授权成功
                    Platform platform = (Platform) msg.obj;
                    openId = platform.getDb().getUserId();
                    nickName = platform.getDb().getUserName();
                    // LoginType is the number loginByThrid stored in the platform database, 1 for
                    // WeChat and 2 for QQ; parseInt throws if it is absent.
                    regFrom = Integer.parseInt(platform.getDb().get("LoginType"));
                    ThirdPartyLoginBean thirdPartyLoginBean = new ThirdPartyLoginBean();
                    thirdPartyLoginBean.setOpenIdofTPA(openId);
                    thirdPartyLoginBean.setRegFrom(Integer.parseInt(platform.getDb().get("LoginType")));
                    thirdPartyLoginBean.setEquipmentId(JPushInterface.getRegistrationID(getApplicationContext()));
                    Gson gson = new Gson();
                    thirdLogin(gson.toJson(thirdPartyLoginBean));
                } else if (msg.what == 2) {   // 授权失败
                    showToast("授权错误");
                } else if (msg.what == 3) {    // 授权取消
                    showToast("授权取消");
                }
            }
        };

        NormalUtils.expandViewTouchDelegate(close);
        NormalUtils.expandViewTouchDelegate(telLogin);
        NormalUtils.expandViewTouchDelegate(weixin);
        NormalUtils.expandViewTouchDelegate(qq);
    }

    @Override
    public void initData() {
        // The reply decides the third-party row: recvType 0 shows it, recvType 1 or a network
        // error hides it, and any other value leaves it as it is.
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 1, 8, "", "", "", new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Integer>> response) {
                if (response.body().recvType == 0) { // 显示第三方登录方式
                    thirdLayout.setVisibility(View.VISIBLE);
                } else if (response.body().recvType == 1) { // 请求失败
                    LogUtils.i("loginFailed:" + response.body().reason);
                    thirdLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<Integer>> response) {
                super.onError(response);
                thirdLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen for any reason other than a third-party authorization closes it.
        if (!thirdAuthInProgress) {
            finish();
        }
    }

    // 第三方登录
    private void thirdLogin(String info) {
        OkUtil.postJsonRequest("https://app.example/cpmsi/GeneralServlet", 1, 4, info, "", "", new JsonCallback<ResponseBean<ThirdPartyLoginResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ThirdPartyLoginResult>> response) {
                if (response.body().recvType == 0) { // 请求成功
                    LogUtils.i("thirdPartyLoginSuccess:" + response.body().extra.toString());
                    ThirdPartyLoginResult thirdPartyLoginResult = response.body().extra;
                    // A login state of 1 means a phone number is already bound; any other value
                    // sends the user to bind one, passing the values saved by the handler.
                    if (thirdPartyLoginResult.getLoginState() == 1) { // 已经绑定过手机号码 直接登录
                        // 保存用户信息
                        saveUserInfo(thirdPartyLoginResult.getLoginMeUserInfo(),thirdPartyLoginResult.getToken(),0);
                        // saveUserInfo with registAward 0 sets RESULT_OK and calls finish at once,
                        // so this chat login starts after finish has been requested.
                        loginHx(thirdPartyLoginResult.getLoginMeUserInfo());
                    } else { // 没有绑定过手机号码 去绑定手机号码
                        Intent intent = new Intent(mcontext,BindMobilePhoneNumberActicity.class);
                        intent.putExtra("OpenId",openId);
                        intent.putExtra("NickName",nickName);
                        intent.putExtra("RegFrom",regFrom);
                        startActivity(intent);
                        finish();
                    }
                } else if (response.body().recvType == 1) { // 请求失败
                    LogUtils.i("thirdPartyLoginFailed:" + response.body().reason);
                }
            }
        });
    }

    @Override
    public JverificateFailedPresenter initPresenter() {
        return new JverificateFailedPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.go_login:
                JverificateUtils.checkEnvironment(mcontext); // 一键登录
                break;
            case R.id.tel_login:
                readyGo(LoginActivity.class);
                finish();
                break;
            case R.id.weixin:
                loginByThrid(1);
                break;
            case R.id.qq:
                loginByThrid(2);
                break;
        }
    }

    /// 第三方登录业务
    private void loginByThrid(int type) {
        Platform login = null;
        if (type == 1) {  // 微信登录
            showToast("微信登录开始");
            login = ShareSDK.getPlatform(Wechat.NAME);
            if (!login.isClientValid()) {
                showToast("客户端未安装,请先安装微信");
            }
        } else if (type == 2) { // QQ登录
            showToast("QQ登录开始");
            login = ShareSDK.getPlatform(QQ.NAME);
            if (!login.isClientValid()) {
                showToast("客户端未安装,请先安装QQ");
            }
        }
        if (!login.isClientValid()) {
            showToast("客户端未安装,请先安装客户端");
        }
        // An account that is already authorized is removed first so showUser asks for a fresh
        // authorization.
        if (login.isAuthValid()) {
            login.removeAccount(true);
        }
        login.setPlatformActionListener(this);
        login.SSOSetting(false);
        // Set before showUser because the platform's app may come to the front and trigger
        // onPause.
        thirdAuthInProgress = true;
        login.showUser(null);
        // The type is stored in the platform database here and read back by mHandler when
        // authorization completes.
        login.getDb().put("LoginType",Integer.toString(type));
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Hands the platform to mHandler, whose what 1 branch reads the open ID, nickname and
        // login type from its database.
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
     * Copies the server profile field by field into the shared user, adds the token and persists
     * it. With registAward 1 it also asks the presenter about an award, reports the registration
     * to OpenInstall and closes later in getIsAwardSuccess; any other value returns RESULT_OK and
     * finishes at once.
     */
    public void saveUserInfo(UserInfo info,String token,int registAward) {
        UserInfo sharedUser = SingleInstance.getInstance().getUser();
        sharedUser.setUserId(info.getUserId());
        sharedUser.setPassWord(info.getPassWord());
        sharedUser.setNick(info.getNick());
        sharedUser.setImageUrl(info.getImageUrl());
        sharedUser.setAppJfz(info.getAppJfz());
        sharedUser.setPhoneNum(info.getPhoneNum());
        sharedUser.setLocation(info.getLocation());
        sharedUser.setPromoCode(info.getPromoCode());
        sharedUser.setUserName(info.getUserName());
        sharedUser.setSignal(info.getSignal());
        sharedUser.setToken(token);
        SingleInstance.getInstance().saveUser(mcontext, sharedUser);

        if (registAward == 1) {
            mPresenter.getIsAward(info.getPhoneNum());
            OpenInstall.reportRegister();

            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    appData.getChannel();
                    //获取自定义数据
                    String bindData = appData.getData();

                    // If the install carried custom data with a promocode field, that code is sent
                    // to the presenter as inviteCode; JSON that fails to parse is only printed.
                    if (IsNull.hasValue(bindData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(bindData);
                            String str = jsonObject.optString("promocode");

                            if (IsNull.hasValue(str)) {
                                HttpParamsBean httpParamsBean = new HttpParamsBean();
                                httpParamsBean.put("inviteCode",str);
                                mPresenter.setBindingInviteCode(httpParamsBean.toString());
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

    private void loginHx(final UserInfo info) {
        DemoHelper.getInstance().setCurrentUserName(info.getUserName());
        // Logs into the Hyphenate chat client with the account's user name and password; on
        // success it loads groups and conversations, updates the push nickname and fetches the
        // current user profile.
        EMClient.getInstance().login(info.getUserName(), info.getPassWord(), new EMCallBack() {

            @Override
            public void onSuccess() {
                // 登陆成功
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // 更新当前用户的nickname
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(info.getNick());
                if (!updatenick) {
                    LogUtils.e("LoginActivity:update current user nick fail");
                }
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onError(int i, final String s) {
                // runOnUiThread moves the failure toast onto the UI thread, since the chat
                // callback may arrive on another thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(mcontext, getResources().getString(R.string.Login_failed) + s,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void getIsAwardSuccess(String type) {
        // Type "1" posts an "ok" MessageWrap on EventBus; for any type the screen then returns
        // RESULT_OK and finishes.
        if (type.equals("1")) {
            EventBus.getDefault().post(new MessageWrap().setMessage("ok"));
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getIsAwardFailed(String result) {
        showToast(result);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_jverificate_failed;
    }

    @Override
    public void setBindingInviteCodeSuccess() {

    }

    @Override
    public void setBindingInviteCodeFailed() {

    }
}
