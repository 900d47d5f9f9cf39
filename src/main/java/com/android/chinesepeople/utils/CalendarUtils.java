/*
 * Static helpers that convert between Date, formatted strings and whole-second timestamps.
 */
package com.android.chinesepeople.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

	//将date转为string,"yyyy-MM-dd HH:mm"
	public static String dateToString(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format.format(date);
	}
	//yyyyMMddHHmmss
	public static boolean compareDate(Date start, Date end) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		long date1;
		date1 = Long.parseLong(format.format(start).toString());
		long date2 = Long.parseLong(format.format(end).toString());
		return date2 > date1;
	}

	/**
	 * Keeps the first ten digits of the millisecond value, which are the seconds for a 13-digit
	 * timestamp.
	 */
	public static int dateToInt(Date date) {
		return Integer.valueOf(String.valueOf(date.getTime()).substring(0, 10));
	}

	public static String intToString(int someTime) {
		Calendar calendar = Calendar.getInstance();
		// Multiplying a Long keeps the seconds-to-milliseconds step in long range.
		Long timestamp = new Long(someTime) * 1000;
		calendar.setTimeInMillis(timestamp);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(calendar.getTime());
	}
}
