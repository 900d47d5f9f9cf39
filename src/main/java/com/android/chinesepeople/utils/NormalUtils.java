/*
 * Static helpers with no shared state, used across screens: widening a view's touch target,
 * dp-to-pixel conversion, a fixed list of counts, the app's version code, Chinese numerals for
 * small numbers and copying text to the clipboard. expandViewTouchDelegate uses dip2px for its
 * 20dp margin.
 */
package com.android.chinesepeople.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by many screens.
 */
public class NormalUtils {

    /** Widens a small view's touch area by 20dp on each side, through its parent's TouchDelegate. */
    public static void expandViewTouchDelegate(final View view) {
        final View parent = (View) view.getParent();
        if (parent == null) return;
        // Posting waits for the pending layout pass, so getHitRect sees the view's laid-out bounds
        // rather than an empty rectangle.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                int extra = dip2px(view.getContext(), 20);
                bounds.top -= extra;
                bounds.bottom += extra;
                bounds.left -= extra;
                bounds.right += extra;
                // A parent holds one TouchDelegate, so widening a second child of the same parent
                // replaces the first.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 20dp at density 1.33 is 26.6, plus 0.5 is
        // 27.1, giving 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The counts a picker offers: "1" to "100". */
    public static List<String> getOptionSetting() {
        List<String> options = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            options.add(String.valueOf(i));
        }
        return options;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Any lookup failure yields 0.
            return 0;
        }
    }

    /** 1 -> 一, 12 -> 十二, 25 -> 二十五 (0 to 99). */
    public static String numberToChinese(int number) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Negative numbers clamp to 零.
        if (number < 10) return digits[Math.max(number, 0)];
        int tens = number / 10;
        int ones = number % 10;
        // A tens digit of 1 drops the leading digit: 12 gives 十二, 20 gives 二十, 25 gives 二十五. A
        // number of 100 or more indexes past the table and throws.
        return (tens == 1 ? "" : digits[tens]) + "十" + (ones == 0 ? "" : digits[ones]);
    }

    public static void setSysClipboardText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
