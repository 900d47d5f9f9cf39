/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. The SDK's log, written to android.util.Log.
 */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
