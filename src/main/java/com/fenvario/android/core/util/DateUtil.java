/*
 * Static helpers that format and parse dates with SimpleDateFormat, building a new formatter on
 * every call instead of sharing one.
 */
package com.fenvario.android.core.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static final String FORMAT_YYYYMMDDH24MM = "yyyy/MM/dd HH:mm";

	public static final String FORMAT_H24MM = "HH:mm";
	
	/**
	 * Read only for its time zone by stringToLocalDate; that zone is the default one when the
	 * class loads.
	 */
	private static final Calendar cal = Calendar.getInstance();
	

	public DateUtil() {
	}

	public static String formatDate(Date date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

	public static String formatDate(long time, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return format.format(calendar.getTime());
	}


	public static Date parseDate(String dateStr, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		ParsePosition pos = new ParsePosition(0);
		// Parses from index 0 and returns null on failure instead of throwing, while text after a
		// match is ignored. For example, "2010/03/14 15:30xyz" with FORMAT_YYYYMMDDH24MM still
		// parses.
		return format.parse(dateStr, pos);
	}

	public static Date stringToLocalDate(String aDate, String aFormat) {
		// Null input returns null before any formatter is built.
		if (aDate == null) {
			return null;
		}
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat simpledateformat = new SimpleDateFormat(aFormat);
		simpledateformat.setTimeZone(cal.getTimeZone());
		return simpledateformat.parse(aDate, pos);
	}

	// return current time formatted with the given pattern
	public static String getCurrentTime(String pattern) {
		Calendar calendar = Calendar.getInstance();

		SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);

		return simpledateformat.format(calendar.getTime());
	}

}
