/*
 * Shows the user's business card as a web page and lets them share or edit it. initview sets up a
 * title bar with share and edit actions, reads the promo code from the stored user and the page
 * address from the "url" extra, and then calls initWebView to load it. Sharing needs storage
 * permission; without it a request is made, and onRequestPermissionsResult does the sharing
 * instead. Editing opens BusinessCardShareActivity for a result. A returned url then replaces the
 * current one, from then on used both for display and for sharing.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.ShowBusinessCard_Contract;
import com.android.chinesepeople.mvp.presenter.ShowBusinessCardPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.utils.WebLoadUtils;
import com.android.chinesepeople.weight.TitleBar;

import java.util.HashMap;

public class ShowBusinessCardActivity extends BaseActivity<ShowBusinessCard_Contract.View, ShowBusinessCardPresenter>
        implements ShowBusinessCard_Contract.View, View.OnClickListener {

    WebView webView;
    TitleBar titleBar;
    ProgressBar htmlprogessbar;

    private String url;
    /**
     * The first completed load triggers one reload, then this flag is cleared and never set again.
     * Later loads, including one after editing, are not reloaded.
     */
    private boolean isReload = true;// 判断是否重新加载Url（第一次加载网页完成后再刷新一次）


    //请求名片路径
    private static final int CARD_REQUEST_URL = 0x00;
    /**
     * Appended to the share text; initview fills it from the stored user.
     */
    private String promoCode = "";

    @Override
    public int initContentView() {
        return R.layout.activity_show_business_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's view fields to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("名片分享");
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



        TextView share = (TextView)titleBar.addAction(new TitleBar.TextAction("分享") {
            @Override
            public void performAction(View view) {

                // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are
                // requested. If it is already granted, the share sheet opens at once with no
                // result listener. Otherwise the share waits for onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShowBusinessCardActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {

                    if (!url.isEmpty()) {

                        ShareUtils.useDefaultGUI(mcontext, "嗨！选择我，好处多多！",
                                "传承传统文化，凝聚中华力量。我的邀请码:" + promoCode, null, url, null);

                    } else {

                        showToast("暂时没有分享链接！");
                    }

                }

            }
        },0);
        share.setTextColor(getResources().getColor(R.color.white));
        share.setTextSize(13);


        TextView editCard= (TextView) titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {

                showToast("编辑名片");

                Intent intent = new Intent();
                intent.setClass(mcontext, BusinessCardShareActivity.class);
                // The result comes back in onActivityResult under CARD_REQUEST_URL.
                startActivityForResult(intent, CARD_REQUEST_URL);
            }
        },1);

        editCard.setTextColor(getResources().getColor(R.color.white));
        editCard.setTextSize(13);

        promoCode = SingleInstance.getInstance().getUser().getPromoCode();

        // url must be set before initWebView, which loads it. getExtras() is dereferenced
        // directly, so the starting intent has to carry extras.
        url = getIntent().getExtras().getString("url");

        LogUtils.i("url:" + url);

        initWebView();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void Success() {

    }

    @Override
    protected void onDestroy() {
        WebLoadUtils.release(webView);
        super.onDestroy();
    }

    @Override
    public ShowBusinessCardPresenter initPresenter() {
        return new ShowBusinessCardPresenter();
    }

    @Override
    public void initData() {

    }

    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        // On Lollipop and newer, http content is allowed inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundResource(R.color.transparent);// 透明背景
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        // 按屏幕密度选择默认缩放
        int densityDpi = this.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        webView.loadUrl(url);

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webViews, String url) {
            // WebViewClient帮助WebView去处理一些页面控制和请求通知
            if (url.contains("tel:")) {
                Uri uri = Uri.parse(url);
                // 跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(dialIntent);
                return true;

            }

            return super.shouldOverrideUrlLoading(webViews, url);
        }

        @Override
        public void onPageFinished(WebView webView1, String url) {// 页面加载完成

            webView1.getSettings().setJavaScriptEnabled(true);
            // The WebView is made visible here. This undoes onReceivedError hiding it once a later
            // load finishes.
            webView.setVisibility(View.VISIBLE);

            htmlprogessbar.setVisibility(View.GONE);

            webView.getSettings().setBlockNetworkImage(false);
            if (isReload) {
                webView.reload();// 刚进入加载网页时，先加载后刷新
                isReload = false;
            }
            super.onPageFinished(webView1, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {// 页面开始加载
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // On an error the progress bar and the WebView are hidden and loading stops.
            htmlprogessbar.setVisibility(View.GONE);
            view.stopLoading();
            view.clearView();
            view.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 is never written to the bar, because onPageFinished hides the bar instead.
            if (newProgress != 100) {
                htmlprogessbar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }


    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together. grantResults follows this order, so its first entry belongs to
     * READ_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Sharing runs only for REQUEST_EXTERNAL_STORAGE with a granted first result. This path
        // attaches a listener that shows a toast on complete, error or cancel.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if(!url.isEmpty()){

                ShareUtils.useDefaultGUI(mcontext, "我在“中华人”的个性名片", "我们从此开始了解“中华人”应用“中华人”。我的分享邀请码:" + promoCode, "", url, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        showToast("分享完成！");
                    }
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                        showToast("分享失败！");

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                        showToast("取消分享！");
                    }

                });

            }else {

                showToast("暂时没有分享链接！");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case CARD_REQUEST_URL:
                // Only RESULT_OK counts. The returned "url" replaces the field, and initWebView
                // applies the settings again and loads it.
                if (resultCode == RESULT_OK) {

                    String url = data.getStringExtra("url");
                    this.url = url;
                    initWebView();
                }

                break;
        }

    }



}
