package com.android.chinesepeople.utils.badges;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.android.chinesepeople.ChinesePeopleApp;
import com.hyphenate.chat.EMClient;

/**
 * Puts the number of unread IM messages on the app's launcher icon, through the badge broadcast
 * the launchers that show numbers listen to (0 clears it).
 */
public class BadgeHelper {
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void sendIconNumNotification() {
        Context context = ChinesePeopleApp.getInstance();
        if (context == null) return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) return;
        int count = Math.max(EMClient.getInstance().chatManager().getUnreadMessageCount(), 0);
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
