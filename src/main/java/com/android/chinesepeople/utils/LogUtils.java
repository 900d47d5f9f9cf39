/*
 * Writes info and error lines to Android's log under one fixed tag; String.valueOf turns a null
 * message into "null".
 */
package com.android.chinesepeople.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtils {
    private static final String TAG = "ChinesePeople";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
