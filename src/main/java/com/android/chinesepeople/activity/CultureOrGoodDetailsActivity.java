/*
 * Shows a web page, given by URL and title, inside a custom web view under a title bar. When
 * opened with FromType 1 it adds a share action that needs external-storage write permission; if
 * that is missing, the permission is requested and sharing continues in onRequestPermissionsResult
 * once it is granted. A chrome client moves full-screen web content into root_layout and switches
 * the screen to landscape, and onConfigurationChanged sets the fullscreen window flags to match.
 * The web view is sized to its container after layout, loaded in initData, and told about destroy
 * and memory trimming.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.CultureOrGoodDetailsActivity_Contract;
import com.android.chinesepeople.mvp.presenter.CultureOrGoodDetailsActivityPresenter;
import com.android.chinesepeople.weight.ArticalWebView;
import com.android.chinesepeople.weight.TitleBar;

/**
 * 好东西和文旅精品详情页面
 */
public class CultureOrGoodDetailsActivity extends BaseActivity<CultureOrGoodDetailsActivity_Contract.View, CultureOrGoodDetailsActivityPresenter>
        implements CultureOrGoodDetailsActivity_Contract.View {

    TitleBar titleBar;
    FrameLayout root_layout;
    FrameLayout scroll_container;
    ArticalWebView web_filechooser;

    private String title;
    private String url;
    private int fromType = -1;
    private String promoCode="";

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void initview() {
        // getInt returns 0 when FromType is absent, so only callers that pass 1 get the share
        // action.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");
        fromType = bundle.getInt("FromType");
        // The current user's invite code is appended to the share text.
        promoCode = SingleInstance.getInstance().getUser().getPromoCode();

        titleBar.setImmersive(true);
        titleBar.setTitle(title);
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
        if (fromType == 1) {
            // Added at action index 0. The share text is the culture slogan plus the invite code,
            // with the page URL as link and the app icon as image.
            TextView add = (TextView) titleBar.addAction(new TitleBar.TextAction("分享") {
                @Override
                public void performAction(View view) {
                    // 检测是否有写的权限
                    int permission = ActivityCompat.checkSelfPermission(mcontext,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // 没有写的权限，去申请写的权限，会弹出对话框
                        ActivityCompat.requestPermissions(CultureOrGoodDetailsActivity.this, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
                    } else {
                        if (!url.isEmpty()) {
                            OnekeyShare oks = new OnekeyShare();
                            oks.disableSSOWhenAuthorize();
                            oks.setTitle(title);
                            oks.setText("传承传统文化，凝聚中华力量."+"我的邀请码:"+ promoCode);
                            oks.setTitleUrl(url);
                            oks.setImageData(BitmapFactory.decodeResource(mcontext.getResources(), R.mipmap.app_icon));
                            oks.setUrl(url);
                            oks.show(mcontext);
                        } else {
                            showToast("暂时没有分享链接！");
                        }
                    }
                }
            }, 0);
            add.setTextColor(getResources().getColor(R.color.white));
            add.setTextSize(13);
        }
        initWeb();
    }

    private void initWeb() {
        web_filechooser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        web_filechooser.setWebChromeClient(new InsideWebChromeClient());
        // Posting defers the sizing until the view has been laid out, so
        // scroll_container.getHeight() returns the measured height rather than 0, and the web view
        // then fills the container. The null check covers the field being cleared before the
        // runnable runs.
        web_filechooser.post(new Runnable() {
            @Override
            public void run() {
                if (null != web_filechooser) {
                    ViewGroup.LayoutParams layoutParams = web_filechooser.getLayoutParams();
                    layoutParams.height = scroll_container.getHeight();
                    web_filechooser.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Handles web content asking to go full screen, such as video; only one custom view is held at
     * a time.
     */
    private class InsideWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second request while one view is already shown is refused at once through its
            // callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            root_layout.addView(mCustomView);
            mCustomViewCallback = callback;
            web_filechooser.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The web view is made visible again even when no custom view is showing.
            web_filechooser.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            root_layout.removeView(mCustomView);
            // The page is told the custom view is gone, then the field is cleared so that a later
            // onShowCustomView is accepted.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and portrait brings it back, matching the orientation the
        // chrome client requests.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Loads the URL read from the extras in initview.
        web_filechooser.loadUrl(url);
    }

    @Override
    public CultureOrGoodDetailsActivityPresenter initPresenter() {
        return new CultureOrGoodDetailsActivityPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_culture_or_good_details;
    }

    @Override
    public void Success() {

    }

    /**
     * 权限申请回调函数
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限数组
     * @param grantResults 对应权限的结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // If the permission is denied, or the results are empty because the request was
            // cancelled, nothing is shared and no message is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!url.isEmpty()) {
                    OnekeyShare oks = new OnekeyShare();
                    oks.disableSSOWhenAuthorize();
                    oks.setTitle("活动分享");
                    oks.setText("中华人APP活动分享功能！我的邀请码:"+promoCode);
                    oks.setTitleUrl(url);
                    oks.setImageData(BitmapFactory.decodeResource(mcontext.getResources(), R.mipmap.app_icon));
                    oks.setUrl(url);
                    oks.show(this);
                } else {
                    showToast("暂时没有分享链接！");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The custom web view's own onDestroy runs before the activity's, while the field is still
        // set.
        if (web_filechooser!=null){
            web_filechooser.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        web_filechooser.onTrimMemory(level);
    }
}
