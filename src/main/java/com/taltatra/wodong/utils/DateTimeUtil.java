/*
 * Formats durations and timestamps as Chinese display strings. formatTime, formatDate and
 * formatDayAndTime take seconds and multiply by 1000. formatRelativeTime and getWeekdayName take
 * milliseconds. formatRelativeTime and formatTime reuse static Calendar and SimpleDateFormat
 * instances, so every call re-applies its own pattern before formatting, overwriting whatever
 * pattern the last call left.
 */
package com.taltatra.wodong.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 功能：	日期时间操作类
 */
public class DateTimeUtil {
	
	/**
	 * Any value under 60, including zero and negatives, gives the first text. For 3725 s, hour 1
	 * and min 62-60=2 give "1小时2分钟". The day branch always shows minutes, so 90000 s gives day 1,
	 * hour 1, min 0 and "1天1小时0分钟".
	 */
	public static String formatDuration(int sec) {
		String dot;
		if (sec < 60) {
			dot = "小于一分钟";
		} else if (sec < 3600) {
			int min = sec / 60;
			dot = min + "分钟";
		} else if (sec < 86400) {
			int hour = sec / 3600;
			int min = sec / 60 - hour * 60;
			dot = min <= 0 ? (hour + "小时") : hour + "小时" + min  + "分钟";
		} else {
			int day = sec / 86400;
			int hour = sec / 3600 - day * 24;
			int min = sec / 60 - (day * 24 * 60 + hour * 60);
			dot = day + "天" + hour + "小时" + min + "分钟";
		}
		return dot;
	}
	
	/**
	 * Created on first use and reused. Its time and time zone are reset on every call.
	 */
	private static Calendar calendar;
	
	public static String formatRelativeTime(long millis) {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		String time = null;
		calendar.setTime(new Date(millis));
		calendar.setTimeZone(TimeZone.getDefault());
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		Calendar now = Calendar.getInstance();
		int today = now.get(Calendar.DAY_OF_YEAR);
		// 只在同一年内按天差显示今天、昨天、前天
		boolean sameYear = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
		// Day-of-year is compared only within one year, so a timestamp from the last day of the
		// previous year falls through to the full date even though it was yesterday.
		if(sameYear && today == day) {
			shortFormatter.applyPattern("HH:mm");
			time = "今天 " + shortFormatter.format(new Date(millis));
		} else if (sameYear && today - day == 1) {
			shortFormatter.applyPattern("HH:mm");
			time = "昨天 " + shortFormatter.format(new Date(millis));
		} else if (sameYear && today - day == 2) {
			shortFormatter.applyPattern("HH:mm");
			time = "前天 " + shortFormatter.format(new Date(millis));
		} else {
			// M gives an unpadded month, and dd a zero-padded day.
			shortFormatter.applyPattern("yyyy年M月dd日 HH:mm");
			time = shortFormatter.format(new Date(millis));
		}
		return time;
	}
	
	private static SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
	
	/**
	 * 时间的显示, timeUnit为秒 
	 */
	public static String formatTime(long timeInSeconds, String pattern) {
		String time = null;
		// Zero or negative seconds return an empty string instead of a date near the epoch.
		if(timeInSeconds <= 0){
			time = "";
		} else {
			dateTimeFormatter.applyPattern(pattern);
			time = dateTimeFormatter.format(timeInSeconds * 1000);
		}
		return time;
	}

	private static SimpleDateFormat shortFormatter = new SimpleDateFormat();
	
	public static String formatDate(String pattern, long timeInSeconds){
		if(timeInSeconds <= 0){
			return "";
		} else {
			// Android's DateFormat.format takes milliseconds and its own pattern syntax, and
			// builds a new string on every call without shared state.
			return DateFormat.format(pattern, timeInSeconds * 1000).toString();
		}
	}
	
	/**
	 * 秒级时间转化为 {"今天"/"昨天", "HH:mm"} 或 {"周二", "MM-dd"}
	 */
	public static String[] formatDayAndTime(long timeMillis) {
		String[] dts = new String[2];
		// Only negative input gives the "--" pair. Zero is formatted as the epoch.
		if (timeMillis < 0) {
			dts[0] = "--";
			dts[1] = "--";
			return dts;
		}
		timeMillis = timeMillis * 1000;
		Calendar cl = Calendar.getInstance();
		// Moves the calendar to the last millisecond of today. timeDiff is then how far the
		// timestamp lies before the end of today, and whole-day division maps it to calendar days.
		cl.set(Calendar.HOUR_OF_DAY, 23);
		cl.set(Calendar.MINUTE, 59);
		cl.set(Calendar.SECOND, 59);
		cl.set(Calendar.MILLISECOND, 999);
		long timeDiff = cl.getTimeInMillis() - timeMillis;
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		if (timeDiff > 0)  {
			// A time 10 hours before the end of today gives day 0, "今天", with HH:mm. A time 30
			// hours before gives day 1, "昨天". Anything older gives the weekday and MM-dd.
			long day = timeDiff / (1000 * 60 * 60 * 24);
			if (day == 0) {
				dts[0] = "今天";
			} else if(day == 1) {
				dts[0] = "昨天";
			} else {
				// 显示星期和日期
				dts[0] = getWeekdayName(timeMillis);
				formatter.applyPattern("MM-dd");
			}
		} else {
			// A timestamp after the end of today also gets the weekday and MM-dd.
			dts[0] = getWeekdayName(timeMillis);
			formatter.applyPattern("MM-dd");
		}
		dts[1] = formatter.format(timeMillis);
		return dts;
	}
	
	public static String getWeekdayName(long time) {
		Calendar cl = Calendar.getInstance();
		cl.setTimeInMillis(time);
		// Uses the default time zone. "--" is reached only if DAY_OF_WEEK matches none of the
		// seven constants.
		switch(cl.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.SUNDAY:
			return "周日";
		case Calendar.MONDAY:
			return "周一";
		case Calendar.TUESDAY:
			return "周二";
		case Calendar.WEDNESDAY:
			return "周三";
		case Calendar.THURSDAY:
			return "周四";
		case Calendar.FRIDAY:
			return "周五";
		case Calendar.SATURDAY:
			return "周六";
		}
		return "--";
	}
	

}
