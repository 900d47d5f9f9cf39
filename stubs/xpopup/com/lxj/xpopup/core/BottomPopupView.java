/*
 * Stand-in for XPopup 1.8.x (com.lxj.xpopup), written for this project: only the members the app
 * calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A popup whose content, the subclass's getImplLayoutId() layout, sits at the bottom of the
 * screen, full width (or centred at its own width when the builder asked for isCenterHorizontal).
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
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
        addBottomContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
    }

    protected void addBottomContent(View view) {
        boolean centered = popupInfo.isCenterHorizontal;
        addPopupContent(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                centered ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
    }
}
