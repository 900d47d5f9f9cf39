package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Outer scroll view of an article page that holds a WebView above a recommendation list. It leaves
 * vertical drags to the WebView until the WebView has reached its bottom (then upward drags scroll
 * the page on) or the recommendation list is on screen.
 */
public class ArticalDetailScrollview extends NestedScrollView {

    private boolean isWebViewOnBottom;
    private boolean isRecLayoutShow;
    private float downY;

    public ArticalDetailScrollview(Context context) {
        super(context);
    }

    public ArticalDetailScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsWebViewOnBottom(boolean onBottom) {
        isWebViewOnBottom = onBottom;
    }

    public void setIsRecLayoutShow(boolean show) {
        isRecLayoutShow = show;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                boolean pageUp = ev.getY() - downY < 0;
                if (isRecLayoutShow || (isWebViewOnBottom && pageUp)) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
