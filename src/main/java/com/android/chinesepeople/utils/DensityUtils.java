package com.android.chinesepeople.utils;

import android.content.res.Resources;

/**
 * Converts dp to pixels and reads the screen's density and width, from the system's display
 * metrics.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * getDisplayDensity() + 0.5f);
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
