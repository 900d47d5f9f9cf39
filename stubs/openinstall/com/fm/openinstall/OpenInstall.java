/*
 * Stand-in for OpenInstall, written for this project: the OpenInstall service (install and
 * wake-up attribution) can't be had here. There is no install or wake-up data: the callbacks get
 * an AppData with an empty channel and empty data; reports go nowhere.
 */
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData("", ""));
        }
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (adapter != null) {
            adapter.onWakeUp(new AppData("", ""));
        }
        return false;
    }

    public static void reportRegister() {
    }
}
