/*
 * Converts between Date, Calendar and pattern-formatted strings, and answers questions about the
 * current date. Every string method builds a new SimpleDateFormat from its pattern and stores it
 * in the one static field before using it, so the field holds the pattern of whichever call ran
 * last. Parsing and formatting use the default time zone and locale that SimpleDateFormat and
 * Calendar pick up.
 */
package com.minotec.framework.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 此类完成日期类型和字符串类型的转换 注意：formatter为静态共享字段，在多线程中调用时，要注意数据同步问题
 */
public class DateUtil {

	private static SimpleDateFormat formatter;

	private DateUtil() {
	}

	/**
	 * Calendar转换为Date
	 * 
	 * @param cal
	 *            将要转换的Calendar，会出现空指针
	 * @return Date
	 */
	public static Date CalendarToDate(Calendar cal) {
		return cal.getTime();
	}

	/**
	 * Date转换为Calendar
	 * 
	 * @param date
	 *            将要转换的Date
	 * @return Calendar
	 */
	public static Calendar DateToCalendar(Date date) {
		Calendar calendar;

		// getInstance starts at the current time, and setTime then replaces that time while
		// keeping the default zone and locale.
		calendar = Calendar.getInstance();
		calendar.setTime(date);

		return calendar;
	}

	/**
	 * Date类型转换为指定格式的String类型
	 * 
	 * @param date
	 *            将要转换的Date
	 * @param pattern
	 *            输出的格式
	 * @return String 转换后的文字
	 */
	public static String DateToString(Date date, String pattern) {
		formatter = new SimpleDateFormat(pattern);

		return formatter.format(date);

	}

	/**
	 * 指定格式的String类型转换为Date类型
	 * 
	 * @param dateStr
	 *            将要转换的字符串
	 * @param pattern
	 *            字符串的原格式
	 * @return Date
	 * @throws ParseException
	 *             会抛出异常，请注意
	 */
	public static Date StringToDate(String dateStr, String pattern)
			throws ParseException {
		formatter = new SimpleDateFormat(pattern);
		// parse reads from the start of the string and may ignore trailing text; a string whose
		// start does not match throws ParseException.
		return formatter.parse(dateStr);
	}

	/**
	 * 获取当前月份的第一天和最后一天
	 * 
	 * @param parttern格式化格式字符串，如：yyyy-MM-dd
	 * 
	 * */
	public static Map<String, String> getCurrentMonthMap(String parttern) {
		Map<String, String> m = new HashMap<String, String>();
		formatter = new SimpleDateFormat(parttern);

		Calendar calendar = Calendar.getInstance();
		int nowDayNum = calendar.get(Calendar.DATE);
		int minDayNum = calendar.getActualMinimum(Calendar.DATE);
		int maxDayNum = calendar.getActualMaximum(Calendar.DATE);

		// Steps back to the first day of the month: on the 15th, with a minimum of 1, it adds -14
		// days.
		calendar.add(Calendar.DATE, -(nowDayNum - minDayNum));
		Date firstDay = calendar.getTime();
		// Each date is printed to standard output and then stored under its map key.
		System.out.println(formatter.format(firstDay));
		m.put("firstDay", formatter.format(firstDay));

		// From the first day, adding the maximum minus one lands on the last day: in a 30-day
		// month, day 1 plus 29 gives day 30.
		calendar.add(Calendar.DATE, maxDayNum - 1);
		Date lastDay = calendar.getTime();
		System.out.println(formatter.format(lastDay));
		m.put("lastDay", formatter.format(lastDay));

		return m;
	}

	/**
	 * 获取当前日期
	 * 
	 * @param parttern格式化格式字符串，如：yyyy-MM-dd
	 * 
	 * */
	public static String getTodayString(String parttern) {
		formatter = new SimpleDateFormat(parttern);
		Date today = new Date();
		String todayStr = formatter.format(today);
		return todayStr;
	}

	/**
	 * 判断指定日期是否为今天
	 * 
	 * @param date
	 *            日期字符传 ,如：2013-11-15
	 * @param parttern
	 *            格式化格式字符串，如：yyyy-MM-dd
	 * */
	public static boolean isToday(String date, String parttern)
			throws ParseException {
		formatter = new SimpleDateFormat(parttern);

		long when = formatter.parse(date).getTime();
		// DateUtils.isToday checks whether the parsed millisecond instant falls on the current day
		// in the default time zone.
		boolean flag = DateUtils.isToday(when);
		return flag;
	}

	/**
	 * Demo entry point that prints this month's first and last days and checks a fixed date
	 * against today.
	 */
	public static void main(String[] args) {
		Map<String, String> m = getCurrentMonthMap("yyyy-MM-dd");
		System.out.println(m.toString());
		try {
			boolean flag = isToday("2013-11-14","yyyy-MM-dd");
			System.out.println(flag);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
