/*
 * Stores the IM's four message switches as booleans in a private SharedPreferences file named by
 * PREFS, one key each. Each getter reads its key and falls back to true when the key has never
 * been written, and each setter writes the key back.
 */
package com.android.chinesepeople;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM's message settings (notification, sound, vibration, speaker), kept in SharedPreferences.
 * Each is on until switched off.
 */
public class DemoModel {
    private static final String PREFS = "im_settings";
    private static final String MSG_NOTIFICATION = "setting_msg_notification";
    private static final String MSG_SOUND = "setting_msg_sound";
    private static final String MSG_VIBRATE = "setting_msg_vibrate";
    private static final String MSG_SPEAKER = "setting_msg_speaker";

    private final SharedPreferences prefs;

    public DemoModel(Context context) {
        // Uses the application context, so the model keeps no reference to the Activity or other
        // context passed in.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getSettingMsgNotification() {
        return prefs.getBoolean(MSG_NOTIFICATION, true);
    }

    public void setSettingMsgNotification(boolean enabled) {
        // apply() updates the in-memory preferences at once, so the next getter sees the new
        // value, and writes the file to disk in the background.
        prefs.edit().putBoolean(MSG_NOTIFICATION, enabled).apply();
    }

    public boolean getSettingMsgSound() {
        return prefs.getBoolean(MSG_SOUND, true);
    }

    public void setSettingMsgSound(boolean enabled) {
        prefs.edit().putBoolean(MSG_SOUND, enabled).apply();
    }

    public boolean getSettingMsgVibrate() {
        return prefs.getBoolean(MSG_VIBRATE, true);
    }

    public void setSettingMsgVibrate(boolean enabled) {
        prefs.edit().putBoolean(MSG_VIBRATE, enabled).apply();
    }

    public boolean getSettingMsgSpeaker() {
        return prefs.getBoolean(MSG_SPEAKER, true);
    }

    public void setSettingMsgSpeaker(boolean enabled) {
        prefs.edit().putBoolean(MSG_SPEAKER, enabled).apply();
    }
}
