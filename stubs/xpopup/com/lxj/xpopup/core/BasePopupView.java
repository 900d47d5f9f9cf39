/*
 * Stand-in for XPopup 1.8.x (com.lxj.xpopup), written for this project: only the members the app
 * calls.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * A popup: this full-screen view, on a dimmed backdrop, shown in a translucent Dialog. The first
 * show() builds the content (a direct subclass inflates getPopupLayoutId() into this view) and
 * then calls onCreate(), once. A tap on the backdrop or Back dismisses it unless the builder said
 * not to.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    protected abstract int getPopupLayoutId();

    /** Builds the popup's content inside this view. */
    protected void initPopupContent() {
        content = LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
        addView(content);
    }

    /**
     * Puts content in a box held at the given gravity and width, whose size stays within
     * getMaxWidth()/getMaxHeight() (0: no limit), and which keeps its clicks from the backdrop.
     */
    protected void addPopupContent(View view, int gravity, int width) {
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        box.setClickable(true);
        box.addView(view);
        addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        content = box;
    }

    private static int limit(int measureSpec, int max) {
        int size = MeasureSpec.getSize(measureSpec);
        if (max <= 0 || (MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED && size <= max)) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            initPopupContent();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        Window window = dialog.getWindow();
        window.setSoftInputMode((popupInfo.autoOpenSoftInput
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                | (popupInfo.isMoveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING));
        if (!created) {
            created = true;
            onCreate();
        }
        dialog.show();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = content;
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            PopupAnimator animator = getPopupAnimator();
            if (animator != null) {
                animator.targetView = content;
                animator.animateDismiss();
            }
            dialog.dismiss();
        }
    }
}
