package com.android.chinesepeople.weight.X5;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's browser view, on the Tencent X5 SDK's WebView (here over the system WebView):
 * JavaScript on, links open in place, an optional TextView shows the page title, and a night mode
 * that inverts the page colours.
 */
public class X5WebView extends WebView {

    private TextView title;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (title != null) {
                    title.setText(pageTitle);
                }
            }
        });
    }

    /** The TextView that shows the title of each page loaded from now on. */
    public void setTitle(TextView title) {
        this.title = title;
    }

    /** true: normal colours; false: night mode, the page drawn with inverted colours. */
    public void setDayOrNight(boolean day) {
        if (day) {
            setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix invert = new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0});
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(invert));
        setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
