/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. The application context, set by EMClient.init.
 */
package com.superrtc;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
