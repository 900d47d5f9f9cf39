/*
 * Shows the web page whose address arrives as the "url" intent extra inside an X5WebView placed
 * below a title bar. initview sets up the bar, builds the web view through initWeb and only then
 * reads loadUrl. initData needs both the web view and loadUrl, so it must run after initview; it
 * loads the page and inserts the view into web_container. The WebViewClient keeps navigation
 * inside the view and passes some app schemes to other apps. The JavaScript bridge lets page
 * scripts switch the X5 video mode through four helper methods that differ only in the parameters
 * they send.
 */
package com.android.chinesepeople.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.NearbyPreferentialActivity_Contract;
import com.android.chinesepeople.mvp.presenter.NearbyPreferentialActivityPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.X5.WebViewJavaScriptFunction;
import com.android.chinesepeople.weight.X5.X5WebView;
import com.android.chinesepeople.weight.TitleBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

//周边惠
public class NearbyPreferentialActivity extends BaseActivity<NearbyPreferentialActivity_Contract.View, NearbyPreferentialActivityPresenter> implements NearbyPreferentialActivity_Contract.View {
    TitleBar titleBar;
    LinearLayout web_container;
    private X5WebView x5WebView;
    /**
     * Inflated root that holds x5WebView; initData adds it to web_container at index 0, and only
     * when a URL was passed.
     */
    private View view;
    /**
     * Null when the intent has no extras or no "url" string, in which case initData loads and
     * shows nothing.
     */
    private String loadUrl;
    private UserInfo userInfo;

    @Override
    public void initview() {
        userInfo = SingleInstance.getInstance().getUser();

        titleBar.setImmersive(true);
        titleBar.setTitle("周边惠");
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
        // initWeb runs before loadUrl is read, so the client's referer field starts out null; it
        // is reassigned at the start of each navigation.
        initWeb();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            loadUrl = bundle.getString("url");
        }
    }

    private void initWeb() {
        // Drops the first child of web_container so the web view can take index 0 in initData;
        // expects the container to hold at least one child.
        web_container.removeViewAt(0);
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are not applied; initData
        // supplies MATCH_PARENT width and WRAP_CONTENT height instead.
        view = inflater.inflate(R.layout.x5_layout, null);
        x5WebView = (X5WebView) view.findViewById(R.id.x5webview);
        // Exposed to page scripts under the name "Android", e.g. a script calling
        // Android.onPageVideoClicked() switches to in-page playback.
        x5WebView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void onX5ButtonClicked() {
                enableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
                disableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
                enableLiteWndFunc();
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
                enablePageVideoFunc();
            }
        }, "Android");
        x5WebView.setWebViewClient(new WebViewClient() {
            String referer = loadUrl;
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reset on every call, so the Referer sent with tenpay requests is always the
                // activity's starting URL.
                referer = loadUrl;
                LogUtils.e("现在url===" + url);
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mqqwpa")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If building the intent or startActivity throws, for example when no app
                    // handles the scheme, false hands the URL back to the web view's default
                    // handling.
                    return false;
                }

                // A substring match, so any URL containing this prefix, wherever it appears, is
                // reloaded with the extra Referer header.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", referer);   // 设置 Referer
                    view.loadUrl(url, extraHeaders);
                    referer = url;
                    return true;
                }
                // Every other URL is reloaded in the same view; returning true marks it handled,
                // so navigation stays inside this view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView arg0, String arg1) {
                super.onPageFinished(arg0, arg1);
            }
        });
        x5WebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Each of the four video helpers does nothing, not even a toast, when getX5WebViewExtension
     * returns null; this one asks for X5 fullscreen, no small window, starting fullscreen.
     */
    private void enableX5FullscreenFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Differs from enableX5FullscreenFunc only in standardFullScreen being true.
     */
    private void disableX5FullscreenFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Differs from enableX5FullscreenFunc only in supportLiteWnd being true.
     */
    private void enableLiteWndFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启小窗模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Differs from enableX5FullscreenFunc only in DefaultVideoScreen being 1, so playback starts
     * inside the page.
     */
    private void enablePageVideoFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Exceptions from the super call or the resource lookup are printed rather than thrown.
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                int orientation = getResources().getConfiguration().orientation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Without a URL the web view is neither loaded nor added, so web_container is left without
        // the child removed in initWeb.
        if (loadUrl != null) {
            x5WebView.loadUrl(loadUrl);
            web_container.addView(view, 0, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public NearbyPreferentialActivityPresenter initPresenter() {
        return new NearbyPreferentialActivityPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_nearby_preferential;
    }
}
