package com.android.chinesepeople.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * Whether a view can really be seen.
 */
public class UiUtil {

    /** True when the view is shown and some of it lies inside the visible area of the screen. */
    public static boolean isViewShowReally(View view) {
        if (view == null || !view.isShown()) return false;
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && rect.height() > 0;
    }
}
