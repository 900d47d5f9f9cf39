package com.android.chinesepeople.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the listening-books and shop screens show them.
 */
public class DateUtils {

    /** A play position or length in milliseconds as a clock: "03:25", or "1:03:25" from an hour on. */
    public static String convertToString1(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /** An order time (seconds since the epoch, or milliseconds) as "yyyy-MM-dd HH:mm:ss". */
    public static String convertToString2(long time) {
        long millis = time < 100000000000L ? time * 1000 : time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** A programme's length in milliseconds in minutes and seconds, e.g. "12分05秒". */
    public static String getDurationInString1(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%d分%02d秒", seconds / 60, seconds % 60);
    }
}
