/*
 * Converts millisecond timestamps to display strings and back. It offers a fixed dd.MM.yyyy form,
 * a Chinese-style form built from the YEAR, MONTH and DAY_OF_MONTH suffix fields, and short
 * month-day or month-year labels that switch to the Chinese style when the default locale's
 * language is zho. Month names come from Common.strMonths, indexed by the zero-based Calendar
 * month. getDate normalises a day, month and year to the start of that day through
 * Common.getStartOfDay. The suffix fields start null, and loadText, which init calls, assigns
 * nothing to them.
 */
package com.obbemex.billsreminder;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Local {
	/**
	 * Suffixes appended after the year, month and day numbers in the ZH strings and removed again
	 * by getDateFromStringZH.
	 */
	static public String MONTH, YEAR, DAY_OF_MONTH;
	
	public static void init(Context context) {
		loadText(context);
	}
	
	public static void loadText(Context context) {
	}
	
	/**
	 * Fixed pattern with the US locale, so digits and layout do not follow the device locale; one
	 * instance is shared by all formatting and parsing here.
	 */
	public static final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

	public static String getDateString(long value) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(value);
		
		return sdf.format(cal.getTime());
	}

	/**
	 * month is zero-based as in Calendar; the date is first normalised to the start of the day by
	 * getDate.
	 */
	public static String getDateString(int dayOfMonth, int month, int year) {
		return sdf.format(Long.valueOf(getDate(dayOfMonth, month, year)));
	}
	
	public static String getDateStringZH(long lngDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(lngDate);
		StringBuilder sb = new StringBuilder();
		sb.append(cal.get(Calendar.YEAR));
		sb.append(YEAR);
		// Calendar months run 0 to 11, so one is added for display.
		sb.append(String.valueOf(cal.get(Calendar.MONTH) + 1));
		sb.append(MONTH);
		sb.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
		sb.append(DAY_OF_MONTH);
		return String.valueOf(sb);
	}

	public static String getDateStringZH(int dayOfMonth, int month, int year) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(getDate(dayOfMonth, month, year));
		StringBuilder sb = new StringBuilder();
		sb.append(cal.get(Calendar.YEAR));
		sb.append(YEAR);
		sb.append(String.valueOf(cal.get(Calendar.MONTH) + 1));
		sb.append(MONTH);
		sb.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
		sb.append(DAY_OF_MONTH);
		return String.valueOf(sb);
	}

	public static String getMonthDayDateString(long lngDate) {
		// A Chinese default locale, detected by its three-letter language code, gets the suffix
		// form instead of a month name.
		if (Locale.getDefault().getISO3Language().equals("zho")) {
			return getMonthDayDateStringZH(lngDate);
		} else {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(lngDate);
			StringBuilder sb = new StringBuilder();
			sb.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
			sb.append("-");
			sb.append(Common.strMonths[cal.get(Calendar.MONTH)]);
			return String.valueOf(sb);
		}
	}
	
	public static String getMonthDayDateStringZH(long lngDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(lngDate);
		StringBuilder sb = new StringBuilder();
		sb.append(String.valueOf(cal.get(Calendar.MONTH) + 1));
		sb.append(MONTH);
		sb.append(" ");
		sb.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
		sb.append(DAY_OF_MONTH);
		return String.valueOf(sb);
	}
	
	/**
	 * Month name above day number, separated by a line break; the Chinese branch returns the
	 * single-line month-day form instead.
	 */
	public static String getNewMonthDayDateString(long lngDate) {
		if (Locale.getDefault().getISO3Language().equals("zho")) {
			return getMonthDayDateStringZH(lngDate);
		} else {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(lngDate);
			StringBuilder sb = new StringBuilder();
			
			sb.append(Common.strMonths[cal.get(Calendar.MONTH)]);
			sb.append("\n");
			sb.append(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
			return String.valueOf(sb);
		}
	}
	
	public static String[] getNewMonthDayDateStringArray(long lngDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(lngDate);
		
		return new String[] {
				Common.strMonths[cal.get(Calendar.MONTH)],
				String.valueOf(cal.get(Calendar.DAY_OF_MONTH))
		};
	}
	
	public static String[] getNewMonthDayDescStringArray(long lngDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(lngDate);
		// Short weekday name in the default locale, for example Mon in English, returned as the
		// third element.
		String strDescription = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
		
		return new String[] {
				Common.strMonths[cal.get(Calendar.MONTH)],
				String.valueOf(cal.get(Calendar.DAY_OF_MONTH)),
				strDescription
		};
	}
	
	public static String getYearMonthDateString(long lngDate) {
		if (Locale.getDefault().getISO3Language().equals("zho")) {
			return getYearMonthDateStringZH(lngDate);
		} else {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(lngDate);		
			
			// Passes the zero-based month on; the overload repeats the locale check and reaches
			// the same non-Chinese branch.
			return getYearMonthDateString(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
		}
	}
	
	// month is zero-based
	public static String getYearMonthDateString(int year, int month) {
		if (Locale.getDefault().getISO3Language().equals("zho")) {
			return getYearMonthDateStringZH(year, month + 1);
		} else {
			return Common.strMonths[month] + " " + String.valueOf(year);
		}
	}
	
	public static String getYearMonthDateStringZH(long lngDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(lngDate);		
		StringBuilder sb = new StringBuilder();
		sb.append(cal.get(Calendar.YEAR));
		sb.append(YEAR);
		sb.append(" ");
		sb.append(String.valueOf(cal.get(Calendar.MONTH) + 1));
		sb.append(MONTH);
		return String.valueOf(sb);
	}
	
	/**
	 * month here is one-based, because getYearMonthDateString passes month + 1.
	 */
	public static String getYearMonthDateStringZH(int year, int month) {
		return String.valueOf(year) + YEAR + " " + String.valueOf(month) + MONTH;
	}
	
	/**
	 * 0 is returned both for an empty string and for text that does not match dd.MM.yyyy, so
	 * callers cannot tell the two apart; a parsed value is the start of that day in the default
	 * time zone.
	 */
	public static long getDateFromString(final String dateString) {
		if(dateString.equals("")) return 0;
		try {
			final java.util.Date date = sdf.parse(dateString);
			return date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	public static long getDateFromStringZH(final String dateString) {
		if (dateString.equals("")) {
			return 0;
		}
		
		// Each suffix becomes a space, so text from getDateStringZH splits into year, month and
		// day, and split drops the trailing empty piece left by the day suffix. The month is then
		// made zero-based again before getDate.
		String str = dateString.replace(YEAR, " ");
		str = str.replace(MONTH, " ");
		str = str.replace(DAY_OF_MONTH, " ");
		String[] values = str.split(" ");
		return getDate(Integer.valueOf(values[2]), Integer.valueOf(values[1]) - 1, Integer.valueOf(values[0]));
			 
	}
	
	/**
	 * Starts from the current moment and overwrites year, month and day; Calendar is lenient by
	 * default, so day 0 rolls back to the last day of the previous month.
	 */
	public static long getDate(int day, int month, int year) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, day);
		return Common.getStartOfDay(cal);
	}
}
