/*
 * Date helpers for a radio schedule: they format the current time, count calendar-day, hour and
 * minute gaps, label chat timestamps, and tie a BroadProgramBean's seven day lists ($1 to $7) to
 * the dates of the current Sunday-to-Saturday week. setDateTagForStationList stamps each list's
 * items with a date. The today, yesterday and tomorrow lookups test the first item's isToday to
 * find today's list, then step to its neighbours with wraparound. getChatTime depends on
 * getOffsetDay, as do getOffsetHour and getOffsetMinutes.
 */
package com.android.chinesepeople.utils;

import android.util.Log;

import com.android.chinesepeople.bean.BroadProgramBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class BroadDateUtils {

    /**
     * getTime picks FORMAT_DATE_TIME or FORMAT_MONTH_DAY_TIME, and getHourAndMin uses FORMAT_TIME.
     */
    public final static String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public final static String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public final static String FORMAT_DATE = "yyyy-MM-dd";
    public final static String FORMAT_TIME = "HH:mm";
    public final static String FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm";

    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeString() {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME_SECOND);
        // The zone is fixed at GMT+08 whatever the device zone is, while getFormatToday, getHHmmss
        // and the chat-time helpers use the device default, so near midnight the two can name
        // different days.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date());
    }

    public static String getCurrentTimeString(String format) {
        SimpleDateFormat dfs = new SimpleDateFormat(format);
        dfs.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dfs.format(new Date());
    }

    public static String getCurrentDateString() {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        dfs.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dfs.format(new Date());
    }

    /**
     * Formats now in GMT+08 and parses the text back in the device zone, so fields the pattern
     * lacks are dropped: with "yyyy-MM-dd" the result is midnight of today's GMT+08 date, and it
     * is null if parsing fails.
     */
    public static Date getTodayDate(String format) {
        return BroadDateUtils.stringToDate(BroadDateUtils.getCurrentTimeString(format), format);
    }

    public static void setDateTagForStationList(BroadProgramBean programBean) {
        List<String> dateList = new ArrayList<>();

        //日期格式转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        // The full "yyyy-MM-dd HH:mm:ss" text is parsed with the date-only pattern, which reads
        // only the leading date and gives midnight; if parsing fails, timeInMillis stays 0.
        String currentData = BroadDateUtils.getCurrentTimeString();
        long timeInMillis = 0;
        try {
            Date today = sdf.parse(currentData);
            timeInMillis = today.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTimeInMillis(timeInMillis);
        // 倒退到上周指定天
        calendar.add(Calendar.DATE, -calendar.get(Calendar.DAY_OF_WEEK));
        for (int i = 1; i <= 7; i++) {
            calendar.add(Calendar.DATE, 1);
            dateList.add(sdf.format(calendar.getTime()));
        }

        Log.i("DD", "======>" + dateList.toString());
        // $1 gets Sunday's date and $7 gets Saturday's, in week order.
        BroadDateUtils.setDateForProgram(programBean.get$1(), dateList.get(0));
        BroadDateUtils.setDateForProgram(programBean.get$2(), dateList.get(1));
        BroadDateUtils.setDateForProgram(programBean.get$3(), dateList.get(2));
        BroadDateUtils.setDateForProgram(programBean.get$4(), dateList.get(3));
        BroadDateUtils.setDateForProgram(programBean.get$5(), dateList.get(4));
        BroadDateUtils.setDateForProgram(programBean.get$6(), dateList.get(5));
        BroadDateUtils.setDateForProgram(programBean.get$7(), dateList.get(6));
    }

    /**
     * Checks $1 to $7 in order and returns the first list whose first item reports isToday, or
     * null if none does; each list needs at least one item because get(0) is called.
     */
    public static List<BroadProgramBean.BroadProgramItemBean> getTodayProgramList(BroadProgramBean programBean) {
        if (programBean.get$1().get(0).isToday()) {
            return programBean.get$1();
        }
        if (programBean.get$2().get(0).isToday()) {
            return programBean.get$2();
        }
        if (programBean.get$3().get(0).isToday()) {
            return programBean.get$3();
        }
        if (programBean.get$4().get(0).isToday()) {
            return programBean.get$4();
        }
        if (programBean.get$5().get(0).isToday()) {
            return programBean.get$5();
        }
        if (programBean.get$6().get(0).isToday()) {
            return programBean.get$6();
        }
        if (programBean.get$7().get(0).isToday()) {
            return programBean.get$7();
        }
        return null;
    }

    /**
     * Same scan as getTodayProgramList but returns the 1-based list number, or -1; the yesterday
     * and tomorrow lookups build on this number.
     */
    public static int getTodayProgramListPosition(BroadProgramBean programBean) {
        if (programBean.get$1().get(0).isToday()) {
            return 1;
        }
        if (programBean.get$2().get(0).isToday()) {
            return 2;
        }
        if (programBean.get$3().get(0).isToday()) {
            return 3;
        }
        if (programBean.get$4().get(0).isToday()) {
            return 4;
        }
        if (programBean.get$5().get(0).isToday()) {
            return 5;
        }
        if (programBean.get$6().get(0).isToday()) {
            return 6;
        }
        if (programBean.get$7().get(0).isToday()) {
            return 7;
        }
        return -1;
    }

    public static List<BroadProgramBean.BroadProgramItemBean> getYesterdayProgramList(BroadProgramBean programBean) {
        int pos = getTodayProgramListPosition(programBean);
        // The week wraps: when today is $1, yesterday is $7.
        if (pos == 1) {
            return programBean.get$7();
        } else if (pos == 2) {
            return programBean.get$1();
        } else if (pos == 3) {
            return programBean.get$2();
        } else if (pos == 4) {
            return programBean.get$3();
        } else if (pos == 5) {
            return programBean.get$4();
        } else if (pos == 6) {
            return programBean.get$5();
        } else if (pos == 7) {
            return programBean.get$6();
        } else {
            return null;
        }
    }

    public static List<BroadProgramBean.BroadProgramItemBean> getTomorrowProgramList(BroadProgramBean programBean) {
        int pos = getTodayProgramListPosition(programBean);
        // The week wraps the other way: when today is $7, tomorrow is $1.
        if (pos == 1) {
            return programBean.get$2();
        } else if (pos == 2) {
            return programBean.get$3();
        } else if (pos == 3) {
            return programBean.get$4();
        } else if (pos == 4) {
            return programBean.get$5();
        } else if (pos == 5) {
            return programBean.get$6();
        } else if (pos == 6) {
            return programBean.get$7();
        } else if (pos == 7) {
            return programBean.get$1();
        } else {
            return null;
        }
    }

    public interface TimestampListener{
        void timestamp(String timestamp);
    }

    /**
     * Returns the index of the first item whose isTodayTimeSection is true, or -1 for an empty
     * list or no match.
     */
    public static int getTodayTimeSectionPosition(List<BroadProgramBean.BroadProgramItemBean> list){
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isTodayTimeSection()){
                return i;
            }
        }
        return -1;
    }

    public static String getHHmmss(long ms) {
        Date dat = new Date(ms);
        // Uses the device's default zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(dat);
    }

    public static void setDateForProgram(List<BroadProgramBean.BroadProgramItemBean> list, String date) {
        // A null or empty list is left as it is.
        if(list==null||list.isEmpty()){
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDate(date);
        }
    }

    public static String getFormatToday(String format){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static Date stringToDate(String date, String format){
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            // Text that doesn't match the pattern yields null, and the exception is swallowed.
            return dateFormat.parse(date);
        } catch (ParseException e) {
        }
        return null;
    }

    public static String dateToString(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Gaps of 0, 1 or 2 calendar days give a day word plus HH:mm. Any other gap, including a
     * negative one for a future timestamp, uses getTime, where timeLong picks "yyyy-MM-dd HH:mm"
     * when true and "MM-dd HH:mm" when false.
     */
    public static String getChatTime(boolean timeLong, long timesamp){
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(timesamp);
        // The difference is in calendar days. Two days earlier is labelled 前天; any
        // other difference falls back to a full timestamp.
        int temp = getOffsetDay(today.getTime(), otherDay.getTime());

        switch (temp){
            case 0:
                return  "今天 " + getHourAndMin(timesamp);

            case 1:
                return  "昨天 " + getHourAndMin(timesamp);

            case 2:
                return  "前天 " + getHourAndMin(timesamp);

            default:
                return getTime(timeLong, timesamp);
        }
    }

    private static String getTime(boolean timeLong, long timesamp){
        String format = (timeLong) ? FORMAT_DATE_TIME : FORMAT_MONTH_DAY_TIME;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timesamp));
    }

    private static String getHourAndMin(long timesamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TIME);
        return sdf.format(new Date(timesamp));
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // DAY_OF_WEEK 1 (Sunday) to 7 maps to indices 0 to 6 of weekDays.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    public static int getOffsetDay(long first, long second) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(first);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(second);

        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);

        int day1 = c1.get(Calendar.DAY_OF_YEAR);
        int day2 = c2.get(Calendar.DAY_OF_YEAR);

        // Across a year change, the length of the earlier year is added to day1. For example,
        // first = 2 Jan 2024 (day 2) and second = 31 Dec 2023 (day 365) give day1 = 2 + 365 = 367,
        // so the result is 2.
        int offset = year1 - year2;
        if (offset>0) {
            day1 += c2.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        // Mirror case: when first falls in the earlier year, that year's length is subtracted, so
        // the result is negative.
        if (offset<0) {
            day1 -= c1.getActualMaximum(Calendar.DAY_OF_YEAR);
        }

        return day1-day2;
    }

    public static int getOffsetHour(long first, long second) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(first);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(second);

        // Clock-hour difference plus 24 per calendar day, e.g. 01:00 today against 23:00 yesterday
        // gives 1 - 23 + 24 = 2.
        return c1.get(Calendar.HOUR_OF_DAY)-c2.get(Calendar.HOUR_OF_DAY) + getOffsetDay(first, second)*24;
    }

    public static int getOffsetMinutes(long first, long second) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(first);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(second);

        // Same pattern in minutes, e.g. 10:05 against 09:55 on the same day gives 5 - 55 + 60 =
        // 10.
        return c1.get(Calendar.MINUTE)-c2.get(Calendar.MINUTE) + getOffsetHour(first, second)*60;
    }

    /**
     * 得到某一周中的某一天
     */
    private static String getDayOfWeek(String formater, int index) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formater);
            // index is a DAY_OF_WEEK value, and the week is taken as Monday to Sunday. For indices
            // 2 to 7 the offset may be negative (Monday seen on a Wednesday gives -2). Sunday
            // always moves forward, so on a Wednesday it gives 7 - |1 - 4| = 4 days ahead. The
            // result is null on any exception.
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == index)
                result = simpleDateFormat.format(cal.getTime());
            else {
                int offset = index - dayOfWeek;
                if (index == 1) { // 星期日
                    offset = 7 - Math.abs(offset);
                }
                cal.add(Calendar.DATE, offset);
                result = simpleDateFormat.format(cal.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到当月第一天
     */
    public static String getFirstDayOfMonth(String formater) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formater);
            // Only the day changes; the current time of day is kept.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            result = simpleDateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到当月最后一天
     */
    public static String getLastDayOfMonth(String formater) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formater);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes the day of month without moving the month, so from day 1 going back one
            // wraps to the month's last day, e.g. 29 in February 2024.
            cal.roll(Calendar.DAY_OF_MONTH, -1);
            result = simpleDateFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
