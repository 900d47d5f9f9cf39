/*
 * Sets up the TTAdSdk once and loads native express ads into a FrameLayout. The static flag sInit
 * is shared state: init must run before get or loadExpressAd, because get throws until it is set.
 * loadExpressAd picks an ad slot id by index and requests ads. It binds an interaction listener to
 * the first ad and renders it. The listener adds the rendered view to the container and posts a
 * report to the server on each click.
 */
package com.android.chinesepeople.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TTAdManagerHolder {

    /**
     * Set only after TTAdSdk.init returns, so repeated init calls initialize the SDK once and get
     * keeps throwing until then.
     */
    private static boolean sInit;
    /**
     * Ad slot ids chosen by loadExpressAd's index; valid indexes run from 0 to 8, and any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    static String[] codeIds = new String[]{"945056193", "945060724", "945074625", "945074628", "945074630",
            "945074632", "945074633", "945074636", "945082379"};

    /**
     * Fails fast with a RuntimeException if called before init, instead of handing back a manager
     * from an uninitialized SDK.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    /**
     * Every init gets these same fixed settings, because nothing here depends on a caller's
     * argument.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("中华人")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .build();
    }

    public static void loadExpressAd(Context context, int index, final FrameLayout mExpressContainer) {
        LogUtils.e("index==" + index);
        // Clearing first makes a reload replace the previous ad rather than stack a second one in
        // the container.
        mExpressContainer.removeAllViews();
        // The requested ad width is half the device width; a 1080 wide screen asks for 540.
        float expressViewWidth = DeviceUtil.deviceWidth(context) / 2;
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeIds[index])
                //是否支持DeepLink
                .setSupportDeepLink(true)
                //设置广告数量
                .setAdCount(3)
                //设置期望view的大小
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .build();
        // Both calls go through get, so this line throws if init has not run yet.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Three ads are requested but only the first is shown; a null or empty result
                // leaves the container empty.
                if (ads == null || ads.size() == 0)
                    return;
                TTNativeExpressAd ad = ads.get(0);
                // The listener must be bound before render, because the rendered view reaches the
                // container only through onRenderSuccess.
                bindAdListener(ad, mExpressContainer);
                ad.render();
            }
        });
    }

    private static void bindAdListener(TTNativeExpressAd ad, final FrameLayout mExpressContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mExpressContainer.addView(view);
            }

            // A failed render adds nothing, so the container stays empty after the earlier
            // removeAllViews.
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onAdClicked(View view, int type) {
                // The click report sends the current user's id and token along with the fixed
                // request values 14, 11 and "4217".
                UserInfo user = SingleInstance.getInstance().getUser();
                String url = "https://app.example/cpmsi/GeneralServlet";
                OkUtil.postJsonRequest(url, 14, 11,
                        "4217", user.getUserId(), user.getToken(), new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<Object>> response) {
                                // A recvType of 0 logs success and 1 logs failure; any other value
                                // logs nothing.
                                if (response.body().recvType == 0)
                                    LogUtils.i("Success:");
                                else if (response.body().recvType == 1)
                                    LogUtils.i("Failed:");
                            }
                        });
            }
        });
    }
}
