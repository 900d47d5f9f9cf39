/*
 * Copies the builder's settings into a focusable PopupWindow in the private constructor. When
 * outside touches are off, it installs an interceptor that swallows touches outside the content.
 * The show methods dim the host window before showing. Every dismissal, whether from dissmiss(), a
 * back press or an outside tap, reaches onDismiss, which restores full alpha. Dimming only happens
 * when it was enabled and the context is an Activity.
 */
package com.android.chinesepeople.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow over a caller's view, built with {@link PopupWindowBuilder}. With the background
 * dark option the host activity's window is dimmed while the popup shows.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final boolean mBackgroundDark;
    private final float mBgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContext = builder.mContext;
        mBackgroundDark = builder.mBackgroundDark;
        mBgDarkAlpha = builder.mBgDarkAlpha;
        // The last argument makes the popup focusable, so it takes key input such as back presses.
        mPopupWindow = new PopupWindow(builder.mContentView, builder.mWidth, builder.mHeight, true);
        // -1 means unset, so the PopupWindow keeps its own default animation and soft input mode.
        if (builder.mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(builder.mAnimationStyle);
        }
        if (builder.mSoftInputMode != -1) {
            mPopupWindow.setSoftInputMode(builder.mSoftInputMode);
        }
        mPopupWindow.setClippingEnabled(builder.mClippingEnable);
        // A background drawable is set so outside touches and back presses are routed to the
        // popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchable);
        if (!builder.mOutsideTouchable) {
            // Touches outside the content are swallowed, so only the caller's own views close it.
            final View content = builder.mContentView;
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Returning true consumes the event, so the popup does not treat it as an
                    // outside touch and stays open.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    // A down outside the content's bounds (x below 0 or at least the width, same
                    // for y) is also consumed. Downs inside it go on to the content.
                    return event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= content.getWidth() || y < 0 || y >= content.getHeight());
                }
            });
        }
        mPopupWindow.setOnDismissListener(this);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        // Dimming happens before showing, so the window is already darkened when the popup
        // appears.
        setDark(true);
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        setDark(true);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        setDark(true);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        // The isShowing check makes a second call a no-op instead of dismissing twice.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // This resets the host alpha to 1 however the popup was closed.
        setDark(false);
    }

    private void setDark(boolean dark) {
        // Without the option, or with a non-Activity context, there is no window to dim and the
        // call returns.
        if (!mBackgroundDark || !(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With the default 0.7 the host window drops to 70% alpha while the popup shows.
        params.alpha = dark ? mBgDarkAlpha : 1f;
        window.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        /**
         * With no size set, the popup wraps its content.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Outside touches are on by default, so the swallowing interceptor is only added when the
         * caller turns them off.
         */
        private boolean mOutsideTouchable = true;
        private boolean mBackgroundDark;
        private float mBgDarkAlpha = 0.7f;
        /**
         * -1 is the unset marker checked in the constructor.
         */
        private int mAnimationStyle = -1;
        private boolean mClippingEnable = true;
        private int mSoftInputMode = -1;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mBackgroundDark = dark;
            return this;
        }

        /** Alpha of the host window while the popup shows, 0 (black) to 1 (unchanged). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setClippingEnable(boolean enable) {
            mClippingEnable = enable;
            return this;
        }

        public PopupWindowBuilder setSoftInputMode(int mode) {
            mSoftInputMode = mode;
            return this;
        }

        public CustomPopWindow create() {
            // The builder's fields are read once here; changing the builder afterwards does not
            // affect this popup.
            return new CustomPopWindow(this);
        }
    }
}
