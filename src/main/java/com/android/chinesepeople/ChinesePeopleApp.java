package com.android.chinesepeople;

import android.app.Application;
import android.content.Context;

import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.config.Const;
import com.android.chinesepeople.utils.TTAdManagerHolder;
import com.fm.openinstall.OpenInstall;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;
import fm.qingting.qtsdk.QTSDK;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The application: holds the signed-in user and the WeChat API, and sets up the libraries.
 */
public class ChinesePeopleApp extends Application {
    /**
     * A base address (scheme, host and port, e.g. http://127.0.0.1:8080) that, when set as a system
     * property, every request the app makes is sent to instead of the address in the code.
     */
    public static final String SERVER_ADDRESS_PROPERTY = "server.address";

    private static final String QINGTING_CLIENT_ID = "YOUR_QINGTING_CLIENT_ID";

    public static ChinesePeopleApp instance;
    public UserInfo user;
    public IWXAPI iwxapi;

    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SingleInstance.getInstance().InitUserPrefer(this);
        iwxapi = WXAPIFactory.createWXAPI(this, Const.WEIXIN_APPKEY, true);
        iwxapi.registerApp(Const.WEIXIN_APPKEY);
        OkGo.getInstance().init(this).setOkHttpClient(buildOkHttpClient());
        DemoHelper.getInstance().init(this);
        JPushInterface.init(this);
        JVerificationInterface.init(this);
        MobSDK.init(this);
        OpenInstall.init(this);
        QTSDK.init(this, QINGTING_CLIENT_ID);
        TTAdManagerHolder.init(this);
        // X5 (QbSdk.initX5Environment) is not started: it downloads the X5 core from Tencent's
        // servers. Without it the SDK's WebView runs on the system WebView.
    }

    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        String address = System.getProperty(SERVER_ADDRESS_PROPERTY);
        final HttpUrl server = address == null ? null : HttpUrl.parse(address);
        if (server != null) {
            // Requests made outside OkHttp (HttpURLConnection, Glide's image loads) go through the
            // same address, as their proxy.
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", server.host());
                System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
            }
            builder.addInterceptor(chain -> {
                okhttp3.Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder.build();
    }
}
