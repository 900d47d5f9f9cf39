/*
 * Holds a lazily created singleton over the private "saveInfo" preferences file, exposing the
 * message-push switch and the current IM user's nickname and avatar. Setters use apply, so the
 * in-memory value changes at once while the disk write is queued.
 */
package com.android.chinesepeople.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.chinesepeople.ChinesePeopleApp;

/**
 * The IM user's own profile (nickname and avatar) and whether push messages are wanted, kept in
 * SharedPreferences. Push is on until switched off.
 */
public class PreferenceManager {
    private static final String PREFS = "saveInfo";
    private static final String MSG_PUSH = "setting_msg_push";
    private static final String CURRENT_USER_NICK = "current_user_nick";
    private static final String CURRENT_USER_AVATAR = "current_user_avatar";

    private static PreferenceManager instance;
    private final SharedPreferences prefs;

    private PreferenceManager(Context context) {
        // Keeping the application context, not the caller's, stops this process-long singleton
        // from holding on to a screen.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; it needs
     * ChinesePeopleApp.getInstance() to be set already.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(ChinesePeopleApp.getInstance());
        }
        return instance;
    }

    public boolean getSettingMsgPush() {
        return prefs.getBoolean(MSG_PUSH, true);
    }

    public void setSettingMsgPush(boolean enabled) {
        prefs.edit().putBoolean(MSG_PUSH, enabled).apply();
    }

    public String getCurrentUserNick() {
        // Null until a nickname is saved, and again after removeCurrentUserInfo.
        return prefs.getString(CURRENT_USER_NICK, null);
    }

    public void setCurrentUserNick(String nick) {
        prefs.edit().putString(CURRENT_USER_NICK, nick).apply();
    }

    public String getCurrentUserAvatar() {
        return prefs.getString(CURRENT_USER_AVATAR, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        prefs.edit().putString(CURRENT_USER_AVATAR, avatar).apply();
    }

    public void removeCurrentUserInfo() {
        // Both keys go in one edit; the push switch stays.
        prefs.edit().remove(CURRENT_USER_NICK).remove(CURRENT_USER_AVATAR).apply();
    }
}
