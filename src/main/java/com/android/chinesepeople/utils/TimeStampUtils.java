package com.android.chinesepeople.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server time stamps as dates.
 */
public class TimeStampUtils {

    /**
     * The time stamp (seconds since the epoch, or milliseconds when it has 13 digits or more) in
     * the given pattern, e.g. "MM月dd日"; "" when it is empty or not a number.
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        try {
            long value = Long.parseLong(timeStamp.trim());
            long millis = timeStamp.trim().length() >= 13 ? value : value * 1000;
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
