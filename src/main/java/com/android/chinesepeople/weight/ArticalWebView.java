package com.android.chinesepeople.weight;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView of the article pages: JavaScript on, pages fitted to the width, and an over-scroll
 * listener that tells the host when the page has been scrolled to its bottom.
 */
public class ArticalWebView extends WebView {

    private OnOverScrollListener onOverScrollListener;

    public ArticalWebView(Context context) {
        this(context, null);
    }

    public ArticalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void setOnOverScrollListener(OnOverScrollListener listener) {
        this.onOverScrollListener = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (onOverScrollListener != null) {
            // Clamped away from the top means the bottom has been reached.
            onOverScrollListener.onOverScrolled(this, clampedY && scrollY > 0);
        }
    }

    /** Stops loading and frees the page; call from the host's onDestroy. */
    public void onDestroy() {
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /** Drops the in-memory cache when the system runs low on memory. */
    public void onTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            clearCache(false);
        }
    }

    public interface OnOverScrollListener {
        void onOverScrolled(ArticalWebView view, boolean isOnBottom);
    }
}
