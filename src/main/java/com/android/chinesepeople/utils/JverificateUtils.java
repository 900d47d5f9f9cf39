/*
 * Drives a one-tap phone-number login with a third-party fallback. checkEnvironment checks that
 * the verification SDK can run and asks the server whether to show third-party buttons.
 * getLoginTokenToLogin pre-logs in, remembering success in SPUtils, and yjLogin opens the
 * authorization page built by getPortraitConfig. The page's token, or an openId from a ShareSDK
 * authorization routed through mHandler, is posted to the server; on success saveUserInfo stores
 * the user in SingleInstance and loginHx signs into EMClient. All state is static, and mContext
 * must be set by checkEnvironment or getLoginTokenToLogin before any other step runs.
 */
package com.android.chinesepeople.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BindMobilePhoneNumberActicity;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.LoginResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.PhoneLoginBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThirdPartyLoginBean;
import com.android.chinesepeople.bean.ThirdPartyLoginResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.superrtc.ContextUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JverificateUtils {
    /**
     * Context shared by every later step: toasts, startActivity, SPUtils, view inflation and the
     * ProgressDialog all use it. Each entry point overwrites it, so the most recent caller wins.
     * Because showLoadingDialog builds a ProgressDialog on it, it has to be an Activity context
     * for the dialog to be shown.
     */
    public static Context mContext;

    /**
     * Server flag set in showThirdloginlayout. getPortraitConfig shows the third-party button row
     * only when it equals 1; the default 0 or any other value hides it, for example when
     * getLoginTokenToLogin is called directly.
     */
    private static int isShowLayout=0;
    private static AlertDialog alertDialog;
    private static ProgressDialog progressDialog;
    /**
     * regFrom, nickName and openId are filled by mHandler after a successful third-party
     * authorization. thirdLogin reads them when it forwards the user to the binding screen, so
     * they hold the values from the last authorization.
     */
    private static int regFrom;
    private static String nickName;
    private static String openId;
    /**
     * Public entry point. It records the context, then either opens the failure screen or
     * continues to the server flag request. No loading dialog is shown on the failure branch.
     */
    public static void checkEnvironment(Context context) {
        mContext=context;

        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(context);

        if (!verifyEnable) {
            mContext.startActivity(new Intent(mContext, JverificateFailedActivity.class));
            return;
        }
        showThirdloginlayout(context);
    }

    /**
     * Shows the loading dialog, then asks the server for the third-party-button flag. On recvType
     * 0 the flag is stored and login continues with the dialog still up; yjLogin dismisses it
     * later. On recvType 1 the dialog is dismissed and the server's reason is toasted. A network
     * error only dismisses the dialog.
     */
    private static void showThirdloginlayout(Context context){
        showLoadingDialog();
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 1, 8, "", "", "", new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Integer>> response) {
                if (response.body().recvType == 0) {
                    // The flag must be stored before getLoginTokenToLogin runs, because
                    // setUIConfig reads it when the page is built.
                    isShowLayout=response.body().extra;
                    getLoginTokenToLogin(context);
                } else if (response.body().recvType == 1) {
                    dismissLoadingDialog();
                    LogUtils.i("loginFailed:"+response.body().reason);
                    showToast(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<Integer>> response) {
                super.onError(response);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Public second entry point, also reachable without checkEnvironment. It skips preLogin when
     * SPUtils holds a true "preloginSuccess" from an earlier run and goes straight to the
     * authorization page.
     */
    public static void getLoginTokenToLogin(Context context){
        mContext=context;
        boolean preSuccess=(boolean)SPUtils.get(mContext,"preloginSuccess",false);
        if(preSuccess){
            yjLogin();
        }else{
            // Pre-login with a 5000 ms timeout. The code treats 7000 as success: it saves the flag
            // and then opens the page. Any other code dismisses the loading dialog and opens the
            // failure screen.
            JVerificationInterface.preLogin(mContext, 5000, new PreLoginListener() {

                @Override
                public void onResult(final int code, final String message) {
                    LogUtils.i("[" + code + "]message=" + message);
                    if(code==7000){
                        SPUtils.put(mContext,"preloginSuccess",true);
                        yjLogin();
                    }else{
                        dismissLoadingDialog();
                        mContext.startActivity(new Intent(mContext, JverificateFailedActivity.class));
                    }

                }
            });
        }

    }

    /**
     * 移动token登录
     *
     */
    private static void yjLogin(){
        // The custom UI has to be applied before loginAuth so the page uses it. It is rebuilt on
        // every call, so it picks up the current isShowLayout value.
        setUIConfig();
        dismissLoadingDialog();
        LoginSettings settings = new LoginSettings();
        // With auto-finish off, the page stays open after login. The code closes it through
        // dismissLoginAuthActivity: in saveUserInfo, requestAward or thirdLogin, or from the
        // phone-login button.
        settings.setAutoFinish(false); //设置登录完成后是否自动关闭授权页
        settings.setTimeout(15 * 1000); //设置超时时间，单位毫秒。
        settings.setAuthPageEventListener(new AuthPageEventListener() { //设置授权页面事件监听

            @Override
            public void onEvent(int cmd, String msg) {
            }
        });
        //申明用户登录回调
        VerifyListener verifyListener = new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {
                // The code treats 6000 as a successful authorization. The returned token is sent
                // to the server as verifyCode, with loginFrom 4, the push registration id, the
                // device brand and model, and the OS version.
                if(code == 6000) {
                    LogUtils.i("code=" + code + " ,operator="+operator);
                    final PhoneLoginBean bean=new PhoneLoginBean();
                    bean.setVerifyCode(token);
                    bean.setLoginFrom(4);
                    bean.setEquipmentId(JPushInterface.getRegistrationID(ContextUtils.getApplicationContext()));
                    bean.setPhoneType(DeviceUtil.getPhoneBrand()+" "+DeviceUtil.getPhoneModel());
                    bean.setPhoneSystem(DeviceUtil.getBuildVersion());
                    // Fetching the net IP and sending the request happen on a new thread. The bean
                    // is serialized only after setNetIp, so the request always carries the IP.
                    // getNetIp is called twice, once for the log and once for the bean.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i(PhoneUtil.getNetIp(mContext));
                            bean.setNetIp(PhoneUtil.getNetIp(mContext));
                            yJloginByToken(new Gson().toJson(bean).toString());
                        }
                    }).start();
                } else {
                    LogUtils.i("code=" + code + ", message=" + token);
                }
            }
        };
        JVerificationInterface.loginAuth(mContext, settings, verifyListener);

    }

    /**
     * Posts the token login. On recvType 0 with a non-null extra, it saves the user and logs into
     * chat. regOrLogin tells saveUserInfo whether this was a new registration. A null extra does
     * nothing, and the page stays open.
     */
    private static void  yJloginByToken(String params){
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 1, 7, params, "", "", new JsonCallback<ResponseBean<LoginResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LoginResult>> response) {
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    LogUtils.i("loginSuccess:"+response.body().extra);
                     LoginResult loginResult=response.body().extra;
                     if(loginResult!=null){
                         final int regOrLogin = loginResult.getRegOrLogin();
                         saveUserInfo(loginResult.getLoginMeUserInfo(),loginResult.getToken(),regOrLogin);
                         loginHx(loginResult.getLoginMeUserInfo());
                     }
                } else if (response.body().recvType == 1) {
                    LogUtils.i("loginFailed:"+response.body().reason);
                    showToast(response.body().reason);
                }
            }

            @Override
            public void onError(Response<ResponseBean<LoginResult>> response) {
                super.onError(response);
            }
        });

    }

    private static void setUIConfig(){
        // The config is rebuilt from mContext each time, so views are never reused across pages.
        JVerifyUIConfig uiConfig = getPortraitConfig();
        JVerificationInterface.setCustomUIWithConfig(uiConfig,null);
    }

    /**
     * Builds the page's custom views in code. The close button and title get ids because the
     * RelativeLayout rules position each view BELOW the one before it: the title under the close
     * icon, the button row under the title. The setId calls must therefore come before those
     * rules.
     */
    private static JVerifyUIConfig getPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        //自定义loading
        ImageView loadingView = new ImageView(mContext);
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadingParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingParam);
        //自定义dialog关闭按钮
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.jverificate_close_icon);
        imageView.setId(R.id.sampleReturnBtn_id);
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dp2Pix converts the margins for the current density. For example, at density 3.0, 16dp
        // becomes 48px and 30dp becomes 90px.
        mLayoutParams.setMargins(0, dp2Pix(mContext, 5), dp2Pix(mContext, 16), dp2Pix(mContext, 30));
        mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(mLayoutParams);

        TextView textView=new TextView(mContext);
        textView.setId(R.id.benjiLogin_id);
        textView.setText("本机号码登录");
        textView.setTextColor(0xff000000);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams mLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams1.setMargins(0, dp2Pix(mContext, 10), 0, 0);
        mLayoutParams1.addRule(RelativeLayout.BELOW,imageView.getId());
        mLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(mLayoutParams1);

        // Inflated with a null parent, so its layout params come only from mLayoutParams2, set
        // below.
        final View view= LayoutInflater.from(mContext).inflate(R.layout.third_party_btn_layout,null);
        // A value of 1 from the server shows the row of phone, Wechat and QQ buttons; anything
        // else removes it from the layout.
        if(isShowLayout==1){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
        ImageView tel_login_Btn=(ImageView)view.findViewById(R.id.tel_login);
        ImageView weixin_Btn=(ImageView)view.findViewById(R.id.weixin);
        ImageView qq_Btn=(ImageView)view.findViewById(R.id.qq);

        NormalUtils.expandViewTouchDelegate(tel_login_Btn);
        NormalUtils.expandViewTouchDelegate(weixin_Btn);
        NormalUtils.expandViewTouchDelegate(qq_Btn);

        // Switches to the ordinary LoginActivity and closes the authorization page. The page is
        // closed after startActivity, so the next screen is already launching.
        tel_login_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mContext.startActivity(new Intent(mContext, LoginActivity.class));
               JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        // The status passed here (1 for Wechat, 2 for QQ) is stored as LoginType and later parsed
        // back into regFrom by mHandler.
        weixin_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("微信登录");
                loginByThrid(1);
            }
        });
        qq_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("QQ登录");
                loginByThrid(2);
            }
        });
        RelativeLayout.LayoutParams mLayoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the button row 260dp below the title text, with 20dp below it.
        mLayoutParams2.setMargins(0, dp2Pix(mContext, 260), 0, dp2Pix(mContext, 20));
        mLayoutParams2.addRule(RelativeLayout.BELOW,textView.getId());
        mLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(mLayoutParams2);


        // Logo, number, slogan and login button are stacked by Y offsets 110, 220, 250 and 300.
        // The custom views are added in this order: loading, close icon, title, button row. Only
        // the close icon is added with true as the second argument.
        builder.setAuthBGImgPath("main_bg")
                .setStatusBarTransparent(true)
                .setNavHidden(true)
                .setLogoWidth(74)
                .setLogoHeight(74)
                .setLogoHidden(false)
                .setNumberColor(mContext.getResources().getColor(R.color.black))
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnTextSize(16)
                .setLogBtnImgPath("recharge_bg")
                .setLogBtnWidth(240)
                .setLogBtnHeight(38)
                .setPrivacyText("点击登录代表同意", "和","、","并使用本机号码登录")
                .setAppPrivacyOne("用户协议","http://appcdn.example/xieyi/RegistAM2.html")
                .setAppPrivacyTwo("隐私政策","http://appcdn.example/xieyi/PrivacyAM2.html")
                .setAppPrivacyColor(0xff666666, mContext.getResources().getColor(R.color.red))
                .setSloganTextColor(0xff999999)
                .setLogoOffsetY(110)
                .setLogoImgPath("logo_cm")
                .setNumFieldOffsetY(220)
                .setSloganOffsetY(250)
                .setLogBtnOffsetY(300)
                .setNumberSize(18)
                .setNumberTextBold(true)
                .setPrivacyState(true)
                .setPrivacyOffsetY(60)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyTextCenterGravity(true)
                .addCustomView(loadingView,false,null)
                .addCustomView(imageView,true,null)
                .addCustomView(textView,false,null)
                .addCustomView(view,false,null);
        return builder.build();
    }

    /**
     * Uses the shared mContext. loginHx's error path wraps the call in runOnUiThread before
     * toasting.
     */
    private static void showToast(String msg){
        Toast.makeText(mContext, msg ,Toast.LENGTH_SHORT).show();
    }

    /**
     * Created at class load with the no-argument Handler, so it is bound to the looper of the
     * thread that first loads this class. The platform listener sends it 1 on completion, 2 on
     * error and 3 on cancel. The success branch builds the third-party login bean from the
     * platform's stored user id, user name and LoginType.
     */
    private static Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                Platform platform=(Platform)msg.obj;
                openId= platform.getDb().getUserId();
                nickName= platform.getDb().getUserName();
                // LoginType must already hold the "1" or "2" written by loginByThrid;
                // Integer.parseInt throws on a missing or non-numeric value.
                regFrom=Integer.parseInt(platform.getDb().get("LoginType"));

                ThirdPartyLoginBean bean=new ThirdPartyLoginBean();
                bean.setOpenIdofTPA(openId);
                bean.setRegFrom(Integer.parseInt(platform.getDb().get("LoginType")));
                bean.setEquipmentId(JPushInterface.getRegistrationID(ContextUtils.getApplicationContext()));
                thirdLogin(new Gson().toJson(bean));


            }else if(msg.what==2){
                showToast("授权错误");
            }else if(msg.what==3){
                showToast("授权取消");
            }
        }
    };

    /**
     * Status 1 selects Wechat and status 2 selects QQ through ShareSDK. The missing-client toasts
     * only warn; authorization continues. The listener does no work itself but forwards each
     * outcome to mHandler as a Message, so the follow-up runs on the handler's thread.
     */
    private static void loginByThrid(int status){
        Platform platform=null;
        if(status==1){
            showToast("微信登录开始");
            platform= ShareSDK.getPlatform(Wechat.NAME);
            if(!platform.isClientValid()){
                showToast("客户端未安装,请先安装微信");
            }
        }else if(status==2){
            showToast("QQ登录开始");
            platform= ShareSDK.getPlatform(QQ.NAME);
            if(!platform.isClientValid()){
                showToast("客户端未安装,请先安装QQ");
            }
        }
        if(!platform.isClientValid()){
            showToast("客户端未安装,请先安装客户端");
        }
        // Clearing any cached authorization forces a fresh authorization, so showUser reports a
        // newly fetched user.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                Message message=new Message();
                message.what=1;
                message.obj=platform;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message message=new Message();
                message.what=2;
                mHandler.sendMessage(message);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message message=new Message();
                message.what=3;
                mHandler.sendMessage(message);
            }
        });
        platform.SSOSetting(false);
        // Requests the current user's info; the result arrives through the listener above.
        platform.showUser(null);
        // Stored as a string in the platform's db for mHandler to read back on completion.
        platform.getDb().put("LoginType",Integer.toString(status));
    }

    /**
     * Sends the third-party openId, regFrom and equipment id. A loginState of 1 means a known
     * account: it saves with regOrLogin 0, which closes the page, then logs into chat. Any other
     * state closes the page and opens the binding screen with the stored openId, nickName and
     * regFrom. There is no onError override, so failures get JsonCallback's default handling.
     */
    private static void thirdLogin(String params){
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 1, 4, params, "", "", new JsonCallback<ResponseBean<ThirdPartyLoginResult>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ThirdPartyLoginResult>> response) {
                LogUtils.i(response.body().toString());
                if (response.body().recvType == 0) {
                    //登录/注册
                    LogUtils.i("thirdPartyLoginSuccess:"+response.body().extra.toString());
                    ThirdPartyLoginResult  thirdPartyLoginResult=response.body().extra;
                    int loginStatus=thirdPartyLoginResult.getLoginState();
                    if(loginStatus==1){
                        //登录
                       saveUserInfo(thirdPartyLoginResult.getLoginMeUserInfo(), thirdPartyLoginResult.getToken(),0);
                       loginHx(thirdPartyLoginResult.getLoginMeUserInfo());
                    }else{
                        // dismissLoginAuthActivity is posted to the UI thread; startActivity below
                        // runs directly in the callback.
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JVerificationInterface.dismissLoginAuthActivity();
                            }
                        });
                        //注册
                        Intent intent=new Intent(mContext, BindMobilePhoneNumberActicity.class);
                        intent.putExtra("OpenId",openId);
                        intent.putExtra("NickName",nickName);
                        intent.putExtra("RegFrom",regFrom);
                        mContext.startActivity(intent);
                    }

                } else if (response.body().recvType == 1) {
                    LogUtils.i("thirdPartyLoginFailed:"+response.body().reason);
                    showToast(response.body().reason);
                }
            }
        });
    }

    /**
     * Copies the server's fields onto the shared SingleInstance user object rather than replacing
     * it, sets the token separately, and persists it with mContext. regOrLogin 1 marks a new
     * registration: it requests the award, reports the registration and redeems an install promo
     * code. Any other value just closes the authorization page. On the registration path,
     * requestAward's response closes the page.
     */
    private static void saveUserInfo(UserInfo info,String token,int regOrLogin) {
        UserInfo userInfo= SingleInstance.getInstance().getUser();
        userInfo.setUserId(info.getUserId());
        userInfo.setPassWord(info.getPassWord());
        userInfo.setNick(info.getNick());
        userInfo.setImageUrl(info.getImageUrl());
        userInfo.setAppJfz(info.getAppJfz());
        userInfo.setPhoneNum(info.getPhoneNum());
        userInfo.setLocation(info.getLocation());
        userInfo.setPromoCode(info.getPromoCode());
        userInfo.setUserName(info.getUserName());
        userInfo.setSignal(info.getSignal());
        userInfo.setToken(token);
        SingleInstance.getInstance().saveUser(mContext, userInfo);
        //是否注册
        if(regOrLogin==1){
            requestAward(info.getPhoneNum());
            OpenInstall.reportRegister();
            // Reads the install's custom data. For example, a bindData of {"promocode":"AB12"}
            // yields "AB12", which is posted as inviteCode. A missing key gives an empty string
            // from optString, which IsNull.hasValue is checked against before posting. Unparseable
            // JSON is only printed.
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    //获取渠道数据
                    appData.getChannel();
                    //获取自定义数据
                    String bindData = appData.getData();
                    LogUtils.i(bindData);
                    if(IsNull.hasValue(bindData)){
                        try {
                            JSONObject jsonObject = new JSONObject(bindData);
                            String promoCode = jsonObject.optString("promocode");
                            LogUtils.i(promoCode);
                            if(IsNull.hasValue(promoCode)){
                                final HttpParamsBean inviteCodeParams = new HttpParamsBean();
                                inviteCodeParams.put("inviteCode", promoCode);
                                OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 17, 5, inviteCodeParams.toString(), new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(Response<ResponseBean<Object>> response) {
                                        LogUtils.i(response.body().toString());
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });

        }else{
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JVerificationInterface.dismissLoginAuthActivity();
                }
            });
        }
    }



    /**
     * 登录环信
     */
    private static void loginHx( final UserInfo userInfo){
        // Sets the helper's current user name before the chat login starts. The server-supplied
        // user name and password are used as the chat credentials.
        DemoHelper.getInstance().setCurrentUserName(userInfo.getUserName());
        EMClient.getInstance().login(userInfo.getUserName(), userInfo.getPassWord(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // After login, groups and conversations are loaded before the push nickname is
                // updated and the profile fetched. A failed nickname update is only logged.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                //update current user's push nickname
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(userInfo.getNick());
                if (!updatenick) {
                    LogUtils.e("LoginActivity:update current user nick fail");
                }
                //get user's info
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            // The error toast appends the library's message to the localized failure string. It is
            // posted to the UI thread before the toast is made.
            @Override
            public void onError(int code, String message) {
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(ContextUtils.getApplicationContext().getResources().getString(R.string.Login_failed)+message);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Sends the raw phone number as the request body. An extra of "1" posts a MessageWrap with
     * "ok" on EventBus. recvType 1 toasts the reason. Every successful response, whatever its
     * recvType, ends by closing the authorization page. onError only runs the default handling.
     */
    private static void requestAward(String phoneNum){
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 21, 12, phoneNum, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(Response<ResponseBean<String>> response) {
                if (response.body().recvType == 0) {
                  if(response.body().extra.equals("1")){
                      EventBus.getDefault().post(
                              new MessageWrap().setMessage("ok"));
                  }
                } else if (response.body().recvType == 1) {
                    showToast(response.body().reason);
                }
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                });
            }

            @Override
            public void onError(Response<ResponseBean<String>> response) {
                super.onError(response);
            }
        });

    }

    /**
     * Rounds to the nearest pixel. For example, 5dp at density 2.75 gives 13.75 + 0.5 = 14.25,
     * which truncates to 14. If the resources lookup throws, the dp value is returned unscaled.
     */
    private static int dp2Pix(Context context, float dp){
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }

    /**
     * Dismisses any existing dialog first, so at most one is showing before progressDialog is
     * reassigned. The dialog is not cancelable and swallows the back and search keys, so only
     * dismissLoadingDialog can close it.
     */
    public static void showLoadingDialog() {
        dismissLoadingDialog();
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("请等待");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        progressDialog.show();
    }
    /**
     * Does nothing if no dialog was ever created or it is already hidden, so any path can call it
     * without checking first.
     */
    public static void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
