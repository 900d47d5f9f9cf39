/*
 * Stand-in for MobTools (MobTech, the base of ShareSDK), written for this project: the MobTech
 * services can't be had here. UIHandler works as the real one does: it hands the
 * message to the callback on the main thread.
 */
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        return MAIN.post(() -> callback.handleMessage(msg));
    }
}
