/*
 * Shows a web page in an ArticalWebView, loading the URL from the "url" extra under a title bar
 * that follows the page title. The link handler sends a few app URL schemes to the system as
 * ACTION_VIEW intents and loads every other URL in the view itself. When a page asks for a file,
 * the chrome client stores the callback and opens an action sheet. A gallery or camera pick
 * returns through onActivityResult. Cancelling, pressing back while the sheet shows, or a failed
 * result ends in setOnReceiveValue, which answers null. Each path nulls the stored callback once
 * it has been answered.
 */
package com.android.chinesepeople.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.LiteraryQuotientSupermarket_Contract;
import com.android.chinesepeople.mvp.presenter.LiteraryQuotientSupermarketPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.ArticalWebView;
import com.android.chinesepeople.weight.TitleBar;
import com.guoqi.actionsheet.ActionSheet;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 文曲超市
 */
public class LiteraryQuotientSupermarketActivity extends BaseActivity<LiteraryQuotientSupermarket_Contract.View, LiteraryQuotientSupermarketPresenter>
        implements LiteraryQuotientSupermarket_Contract.View, ActionSheet.OnActionSheetSelected {


    /**
     * The view fields are bound from the layout returned by initContentView.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_file_chooser)
    ArticalWebView webFileChooser;
    @BindView(R.id.scroll_container)
    FrameLayout scroll_container;

    /**
     * mFilePathCallback4 holds the single-Uri callback from the openFileChooser overloads, and
     * mFilePathCallback5 holds the Uri-array callback from onShowFileChooser. The SDK_INT check
     * decides which one gets answered.
     */
    private ValueCallback<Uri> mFilePathCallback4;
    private ValueCallback<Uri[]> mFilePathCallback5;
    /**
     * This holds the action sheet last opened by openPhoto. onKeyDown uses isShowing on it to
     * decide whether back cancels the file pick.
     */
    Dialog dialog;
    /**
     * The field stays null when the intent has no extras or no "url" key.
     */
    private String webUrl;


    @Override
    public int initContentView() {
        return R.layout.activity_literary_quotient_supermarket;
    }

    @Override
    public void initview() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webUrl = bundle.getString("url");
        }
        titleBar.setImmersive(true);
        titleBar.setTitle("好东西超市");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button goes back in history only when the current URL differs from the
                // start URL and there is history. Otherwise it closes the screen. TextUtils.equals
                // counts two nulls as equal.
                if (!TextUtils.equals(webFileChooser.getUrl(), webUrl)) {
                    if (webFileChooser.canGoBack()) {
                        webFileChooser.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.addAction(new TitleBar.TextAction("离开超市") {
            @Override
            public void performAction(View view) {
                finish();
            }
        });
        initWeb();
    }

    private void initWeb() {
        webFileChooser.setWebViewClient(new webViewClient());
        webFileChooser.setWebChromeClient(new WebViewChromeClient());
        // post runs after layout, once scroll_container has its measured height, and the web
        // view's height is then pinned to it. The null check skips the resize if the view field
        // has been cleared before the runnable runs.
        webFileChooser.post(new Runnable() {
            @Override
            public void run() {
                if (webFileChooser != null) {
                    ViewGroup.LayoutParams params = webFileChooser.getLayoutParams();
                    params.height = scroll_container.getHeight();//强制使用指定高度
                    webFileChooser.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public void initData() {
        webFileChooser.loadUrl(webUrl);
    }

    @Override
    protected void onDestroy() {
        webFileChooser.onDestroy();
        super.onDestroy();
    }

    @Override
    public LiteraryQuotientSupermarketPresenter initPresenter() {
        return new LiteraryQuotientSupermarketPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in every branch. If the sheet is showing, the pending file
        // callback is answered with null. Otherwise the page goes back in history, or the screen
        // closes if there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null && dialog.isShowing()) {
                setOnReceiveValue();
                return true;
            } else {
                if (webFileChooser.canGoBack()) {
                    webFileChooser.goBack();
                    return true;
                } else {
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class WebViewChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("view.getTitle()==", view.getTitle());
            Log.e("webView.getUrl==", view.getUrl());
            // Titles longer than 9 characters are cut to their first 9 plus "...", so a
            // 12-character title shows 9 characters and the dots. One exact title is replaced by
            // the fixed store title.
            if (view.getTitle().length() > 9) {
                titleBar.setTitle(view.getTitle().substring(0, 9) + "...");
            } else {
                if (view.getTitle().equals("首页")) {
                    titleBar.setTitle("好东西超市");
                } else {
                    titleBar.setTitle(view.getTitle());
                }
            }
        }

        //旧版WebView的隐藏文件选择回调
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
            // These overloads are not overrides. Older WebView calls them by name, so their
            // signatures must stay as they are. They store the callback and open the sheet.
            Log.e("UPFILE", "in openFile Uri Callback has accept Type" + acceptType);
            mFilePathCallback4 = filePathCallback;
            openPhoto();
        }

        //旧版WebView的隐藏文件选择回调
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            Log.e("UPFILE", "in openFile Uri Callback has accept Type" + acceptType + "has capture" + capture);
            mFilePathCallback4 = filePathCallback;
            openPhoto();
        }

        //Android 5.0及以上的文件选择回调
        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells WebView that the app will answer filePathCallback itself.
            Log.e("UPFILE", "file chooser params：" + fileChooserParams.toString());
            mFilePathCallback5 = filePathCallback;
            openPhoto();
            return true;
        }
    }

    public class webViewClient extends WebViewClient {
        /**
         * The referer is reset to webUrl at the start of each shouldOverrideUrlLoading call, so
         * the header added below carries the start URL.
         */
        String referer;

        public webViewClient() {
            referer = webUrl;
        }

        //使用WebView加载显示url
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            referer = webUrl;
            LogUtils.e("现在url===" + url);
            try {
                // If no installed app handles the scheme, startActivity throws. The catch then
                // returns false, which lets WebView handle the URL itself.
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mqqwpa")) //QQ
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // URLs containing this payment host are loaded with an extra Referer header instead of
            // a plain load.
            if (url.contains("https://wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", referer);
                view.loadUrl(url, extraHeaders);
                referer = url;
                return true;
            }
            // Every other URL is loaded in the same view, and returning true stops WebView from
            // loading it a second time.
            view.loadUrl(url);
            return true;
        }

        //WebView开始加载页面时回调 一次Frame加载对应一次回调
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        //Html加载完成时回调
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        //加载错误的时候回调
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private void openPhoto() {
        // Passing this activity as the listener routes the sheet's button choices to onClick.
        dialog = ActionSheet.showSheet(this, this, null);
        // With outside touches ignored, the sheet closes only through its buttons or the back key,
        // and onClick and the cancel listener handle both.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                setOnReceiveValue();
            }
        });
    }

    @Override
    public void onClick(int whichButton) {
        // Values 100, 200 and 300 map to gallery, camera and cancel. Any other value does nothing,
        // which leaves the callback pending.
        switch (whichButton) {
            case 100:
                selectByLUCKSiege(); //本地相册
                break;
            case 200:
                takePic();  //拍照
                break;
            case 300:
                setOnReceiveValue(); //取消
                break;
        }
    }

    public void selectByLUCKSiege() {
        // Opens the gallery for one image, three per row, without a camera tile. The result comes
        // back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)      // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)     // 是否可预览图片 true or false
                .isCamera(false)        // 是否显示拍照按钮 true or false
                .previewEggs(true)      //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)

                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void takePic() {
        // The camera result uses the same request code, so one branch of onActivityResult handles
        // both paths.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with at least one item answers with the picked file. Otherwise the callback
        // is answered with null.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> resultInfos = PictureSelector.obtainMultipleResult(data);
                if (resultInfos == null || resultInfos.size() <= 0) {
                    setOnReceiveValue();
                    return;
                }
                LogUtils.e("图片路径==" + resultInfos.get(0).getPath());
                // This file URI built from the picked path is the fallback when the result intent
                // carries no data URI.
                Uri uri_folderpath = Uri.fromFile(new File(resultInfos.get(0).getPath()));
                Uri uri = data.getData();
                // On API 21 and above only mFilePathCallback5 is answered, even if
                // mFilePathCallback4 is set. Below that, only mFilePathCallback4 is answered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mFilePathCallback5 != null) {
                        if (uri != null) {
                            Uri[] selectedFileUris = {uri};
                            mFilePathCallback5.onReceiveValue(selectedFileUris);
                        } else {
                            Uri[] selectedFileUris = {uri_folderpath};
                            mFilePathCallback5.onReceiveValue(selectedFileUris);
                        }
                        mFilePathCallback5 = null;
                    }
                } else {
                    if (mFilePathCallback4 != null) {
                        if (uri != null) {
                            mFilePathCallback4.onReceiveValue(uri);
                        } else {
                            mFilePathCallback4.onReceiveValue(uri_folderpath);
                        }
                        mFilePathCallback4 = null;
                    }
                }
            } else {
                setOnReceiveValue();
            }
        }
    }

    /**
     * Answering null tells WebView that no file was chosen. Nulling the field afterwards makes a
     * repeat call do nothing, and so does a call with no pending callback.
     */
    private void setOnReceiveValue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallback5 != null) {
                mFilePathCallback5.onReceiveValue(null);
                mFilePathCallback5 = null;
            }
        } else {
            if (mFilePathCallback4 != null) {
                mFilePathCallback4.onReceiveValue(null);
                mFilePathCallback4 = null;
            }
        }
    }
}
