/*
 * Static helpers with no shared state: URL-encoding text for requests, checking eleven-digit
 * mobile numbers, showing or hiding the soft keyboard for an EditText, and looking for a running
 * process by name.
 */
package com.android.chinesepeople.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Small helpers: text encoding for the server, phone numbers, the soft keyboard, the app's process.
 */
public class ToolUtil {
    /**
     * Exactly 11 digits with a leading 1; spaces, dashes or a country prefix fail to match.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** URL-encodes text as UTF-8, so emoji and other characters reach the server intact. */
    public static String changeStringEncode(String text) {
        if (text == null) return null;
        try {
            // Spaces become "+" rather than %20, as URLEncoder does for form encoding.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this fallback returning the raw
            // text is not reached in practice.
            return text;
        }
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showSoftInput(Context context, EditText editText) {
        // The field takes focus first, since the input method attaches to the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Whether a process of the given package is running. */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Exact name match: a secondary process whose name adds a ":" suffix after the package
            // does not count.
            if (info.processName.equals(packageName)) return true;
        }
        return false;
    }
}
