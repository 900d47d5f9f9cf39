/*
 * Stand-in for XPopup 1.8.x (com.lxj.xpopup), written for this project: only the members the app
 * calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup whose content, the subclass's getImplLayoutId() layout, sits in the middle of the
 * screen, at most 86% of the window wide unless the builder set a width; content that fills its
 * parent (a match_parent root) takes that whole width.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected int getPopupLayoutId() {
        return getImplLayoutId();
    }

    @Override
    protected void initPopupContent() {
        View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addPopupContent(view, Gravity.CENTER,
                view.getLayoutParams().width == LayoutParams.MATCH_PARENT ? getMaxWidth() : LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * .86f) : max;
    }
}
