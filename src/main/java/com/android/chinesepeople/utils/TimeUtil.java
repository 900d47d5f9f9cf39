package com.android.chinesepeople.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Article times: read from their display text, and told relative to now ("刚刚", "5分钟前", ...).
 */
public class TimeUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Reads a time written as "yyyy年MM月dd日 HH:mm:ss". */
    public static Date ConverToDate(String text) throws ParseException {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).parse(text);
    }

    /**
     * Under a minute "刚刚", then minutes, hours and days ago up to a month, then the date
     * ("MM-dd" this year, "yyyy-MM-dd" before); a time ahead of now shows its date.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0) {
            if (diff < MINUTE) return "刚刚";
            if (diff < HOUR) return diff / MINUTE + "分钟前";
            if (diff < DAY) return diff / HOUR + "小时前";
            if (diff < 30 * DAY) return diff / DAY + "天前";
        }
        SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.CHINA);
        boolean thisYear = year.format(date).equals(year.format(new Date()));
        return new SimpleDateFormat(thisYear ? "MM-dd" : "yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
