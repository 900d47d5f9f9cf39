package com.android.chinesepeople.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.android.chinesepeople.base.ActivitysManagement;
import com.android.chinesepeople.bean.EaseUser;
import com.hyphenate.chat.EMMessage;

import java.nio.charset.Charset;
import java.util.List;

/**
 * IM helpers: the initial letter a contact is sorted under, the big-expression message, and the
 * screen on top.
 */
public class EaseCommonUtils {
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";

    /** GB2312 codes where the level-1 characters of each pinyin initial begin, with their letters. */
    private static final int[] GB_START = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
            49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final char[] GB_LETTER = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * Sets the user's initial letter from the nickname (the user name when there is none): an
     * English letter in capitals, the pinyin initial of a common Chinese character, otherwise "#".
     */
    public static void setUserInitialLetter(EaseUser user) {
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        user.setInitialLetter(initialOf(name));
    }

    private static String initialOf(String name) {
        if (TextUtils.isEmpty(name)) return "#";
        char c = name.trim().isEmpty() ? '#' : name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) return String.valueOf(Character.toUpperCase(c));
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
                for (int i = 0; i < GB_LETTER.length; i++) {
                    if (code >= GB_START[i] && code < GB_START[i + 1]) return String.valueOf(GB_LETTER[i]);
                }
            }
        } catch (Exception ignored) {
            // No GB2312 on this system: the contact goes under "#".
        }
        return "#";
    }

    /** A text message to the user that stands for a big expression (sticker) of the given id. */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressionName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute(MESSAGE_ATTR_EXPRESSION_ID, identityCode);
        }
        message.setAttribute(MESSAGE_ATTR_IS_BIG_EXPRESSION, true);
        return message;
    }

    /** The class name of the screen on top of the app, or "" when there is none. */
    public static String getTopActivity(Context context) {
        Activity current = ActivitysManagement.getManagement().currentActivity();
        if (current != null) return current.getClass().getName();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
            return tasks.get(0).topActivity.getClassName();
        }
        return "";
    }
}
