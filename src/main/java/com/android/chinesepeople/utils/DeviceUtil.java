package com.android.chinesepeople.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * What the app reports about the phone: its id, maker, model, Android version and screen width.
 */
public class DeviceUtil {

    /** The phone's Android id, or "" when it has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** The Android version, e.g. "9". */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The screen width in pixels. */
    public static int deviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
