/*
 * Computes the next due date of a repeating item from a repeat code, a code-specific parameter and
 * the previous date in epoch milliseconds. It also maps a localized repeat description back to a
 * code. All date math uses java.util.Calendar in the default time zone, and every matched branch
 * keeps the previous date's time of day.
 */
package com.obbemex.billsreminder;

import android.content.Context;

import java.util.Calendar;

public class Repeat {
	
	protected static int DOES_NOT_REPEAT		= 0;
	protected static int DAILY					= 1;
	protected static int EVERY_WEEKDAY			= 2;
	protected static int WEEKLY					= 3;
	protected static int FORTNIGHTLY			= 4;
	protected static int MONTHLY_BY_WEEK_DAY 	= 5;
	protected static int MONTHLY_BY_DAY			= 6;
	protected static int BIMONTHLY_BY_DAY		= 7;
	protected static int YEARLY 				= 8;
	
	/**
	 * Interval codes: the parameter is how many units to add.
	 */
	protected static int DAYS					= 9;
	protected static int WEEKS					= 10;
	protected static int MONTHS					= 11;
	protected static int YEARS					= 12;

	
	/**
	 * Indexed by the tens digit of a MONTHLY_BY_WEEK_DAY parameter, so index 4, "last", matches
	 * the which == 4 branch.
	 */
	protected static String[] strWhichWeek = {"first", "second", "third", "fourth", "last"};		
	

	/**
	 * repeatParam must be a Calendar.DAY_OF_WEEK value (1 Sunday to 7 Saturday) for WEEKLY and
	 * FORTNIGHTLY, a day of month for the monthly codes, and a day of year for YEARLY.
	 */
	public static long getNextOccurrenceDate(long repeat, long repeatParam, long selectedDate) {
		long newDate;
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(selectedDate);
		
		Calendar calSelectedDate = Calendar.getInstance();
		calSelectedDate.setTimeInMillis(cal.getTimeInMillis());
		// calNew starts at the current time, so DOES_NOT_REPEAT or any unknown code returns now.
		Calendar calNew = Calendar.getInstance();
		
		if(repeat == DAILY) {		//tomorrow 
			cal.add(Calendar.DAY_OF_MONTH, 1);
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}
		
		else if (repeat == EVERY_WEEKDAY ) {		//next weekday
			// Weekends are skipped, so a Friday gives the following Monday.
			cal.add(Calendar.DAY_OF_MONTH, 1);
			while (cal.get(Calendar.DAY_OF_WEEK) ==  Calendar.SUNDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}
		
		else if (repeat == WEEKLY) { 	//next day falling on the given day of week
			// Steps at least one day first, so a date already on the target weekday moves a full
			// week: Monday with repeatParam 2 gives the next Monday.
			cal.add(Calendar.DAY_OF_MONTH, 1);

			while(cal.get(Calendar.DAY_OF_WEEK) != repeatParam ) {
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}	

			calNew.setTimeInMillis(cal.getTimeInMillis());
		}
		
		else if (repeat == FORTNIGHTLY)   {		//next day falling on the given day of week, plus one week
			cal.add(Calendar.DAY_OF_MONTH, 1);
			while(cal.get(Calendar.DAY_OF_WEEK) != repeatParam ) {
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}	
			
			// One extra week, so from a Monday with repeatParam 2 the result is 14 days later.
			cal.add(Calendar.DAY_OF_MONTH, 7);
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}
		
		else if (repeat == MONTHLY_BY_WEEK_DAY) {//repeat on the which week day (1st monday etc...)
			// The tens digit is the week index and the units digit the weekday: 32 means the
			// fourth Monday.
			long which = repeatParam / 10;
			long weekday = repeatParam % 10;

			long currentDay = cal.get(Calendar.DAY_OF_MONTH);
			long lastDay =  cal.getActualMaximum(Calendar.DAY_OF_MONTH);

			// Walks back from month end while still after the previous day; if no matching weekday
			// lies after it, falls through to next month.
			if (which == 4) {	//last week day
				calSelectedDate.set(Calendar.DAY_OF_MONTH, (int) lastDay);
				while (calSelectedDate.get(Calendar.DAY_OF_MONTH) > currentDay) {
					if ( calSelectedDate.get(Calendar.DAY_OF_WEEK) == weekday) {
						calNew.setTimeInMillis(calSelectedDate.getTimeInMillis());
						return calNew.getTimeInMillis();
					} 
					calSelectedDate.add(Calendar.DAY_OF_MONTH, -1);
				}
			}
			else{	//not last week day
				calSelectedDate.set(Calendar.DAY_OF_MONTH, 1);
				
				while (calSelectedDate.get(Calendar.DAY_OF_WEEK) != weekday) {
					calSelectedDate.add(Calendar.DAY_OF_MONTH, 1);
				}
					
				// Example: first Monday on the 3rd, previous date the 10th, param 12: the second
				// Monday is the 10th, not later, so next month is used.
				calSelectedDate.add(Calendar.DAY_OF_MONTH, (int) (7 * which));
				
				if ( calSelectedDate.get(Calendar.DAY_OF_MONTH) > currentDay) {
					return calSelectedDate.getTimeInMillis();
				} 
			}
			
			//repeat on next month
			calSelectedDate.setTimeInMillis(cal.getTimeInMillis());
			calSelectedDate.add(Calendar.MONTH, 1);
			
			if (which == 4) {	//last week day
				calSelectedDate.set(Calendar.DAY_OF_MONTH, calSelectedDate.getActualMaximum(Calendar.DAY_OF_MONTH));
				while (calSelectedDate.get(Calendar.DAY_OF_WEEK) != weekday) {
					calSelectedDate.add(Calendar.DAY_OF_MONTH, -1);
				}
				calNew.setTimeInMillis(calSelectedDate.getTimeInMillis());
				return calNew.getTimeInMillis();
			}
			else {
				calSelectedDate.set(Calendar.DAY_OF_MONTH, 1);
				
				while (calSelectedDate.get(Calendar.DAY_OF_WEEK) != weekday) {
					calSelectedDate.add(Calendar.DAY_OF_MONTH, 1);
				}
				
				calSelectedDate.add(Calendar.DAY_OF_MONTH, (int) (7 * which));
				
				return calSelectedDate.getTimeInMillis();
			}
		}
		
		else if (repeat == MONTHLY_BY_DAY ) {
			calSelectedDate.set(Calendar.DAY_OF_MONTH, (int) repeatParam);
			
			// On or after the target day moves to next month, clamped to its length: target 31
			// from January 31 gives February's last day. Resetting to day 1 first discards the
			// lenient set above.
			if (cal.get(Calendar.DAY_OF_MONTH) >= repeatParam) {
				calSelectedDate.set(Calendar.DAY_OF_MONTH, 1);
				calSelectedDate.add(Calendar.MONTH, 1);
				calSelectedDate.set(Calendar.DAY_OF_MONTH, (repeatParam > calSelectedDate.getActualMaximum(Calendar.DAY_OF_MONTH))? calSelectedDate.getActualMaximum(Calendar.DAY_OF_MONTH): (int) repeatParam);
				calNew.setTimeInMillis(calSelectedDate.getTimeInMillis());
			}
			else {
				cal.set(Calendar.DAY_OF_MONTH, (repeatParam > cal.getActualMaximum(Calendar.DAY_OF_MONTH))? cal.getActualMaximum(Calendar.DAY_OF_MONTH): (int) repeatParam);
				calNew.setTimeInMillis(cal.getTimeInMillis());
			}

		}
		else if (repeat == BIMONTHLY_BY_DAY ) {
			calSelectedDate.set(Calendar.DAY_OF_MONTH, (int) repeatParam);
			
			// Same as MONTHLY_BY_DAY but two months on: target 15 from March 20 gives May 15.
			if (cal.get(Calendar.DAY_OF_MONTH) >= repeatParam) {
				calSelectedDate.set(Calendar.DAY_OF_MONTH, 1);
				calSelectedDate.add(Calendar.MONTH, 2);
				calSelectedDate.set(Calendar.DAY_OF_MONTH, (repeatParam > calSelectedDate.getActualMaximum(Calendar.DAY_OF_MONTH))? calSelectedDate.getActualMaximum(Calendar.DAY_OF_MONTH): (int) repeatParam);
				calNew.setTimeInMillis(calSelectedDate.getTimeInMillis());
			}
			else {
				cal.set(Calendar.DAY_OF_MONTH, (repeatParam > cal.getActualMaximum(Calendar.DAY_OF_MONTH))? cal.getActualMaximum(Calendar.DAY_OF_MONTH): (int) repeatParam);
				calNew.setTimeInMillis(cal.getTimeInMillis());
			}

		}
		else if (repeat == YEARLY ){		//repeat Annually
			
			// With target 100, day 120 gives day 100 of next year and day 80 gives day 100 of this
			// year.
			if (cal.get(Calendar.DAY_OF_YEAR)  >= repeatParam) {
				cal.add(Calendar.YEAR, 1);
				cal.set(Calendar.DAY_OF_YEAR, (int) repeatParam);
				
				calNew.setTimeInMillis(cal.getTimeInMillis());
			}
			else {
				cal.set(Calendar.DAY_OF_YEAR, (int) repeatParam);
				calNew.setTimeInMillis(cal.getTimeInMillis());
			}
		} else if (repeat == DAYS) {
			cal.add(Calendar.DAY_OF_MONTH, (int) repeatParam);
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}
		else if (repeat == WEEKS) {
			cal.add(Calendar.DAY_OF_MONTH, (int) (7 * repeatParam));
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}else if (repeat == MONTHS) {
			// Calendar.add clamps: January 31 plus one month gives February's last day.
			cal.add(Calendar.MONTH, (int) (repeatParam));
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}else if (repeat == YEARS) {
			cal.add(Calendar.YEAR, (int) (repeatParam));
			calNew.setTimeInMillis(cal.getTimeInMillis());
		}	
		
		newDate= calNew.getTimeInMillis();

		return newDate;
	}
	
	/**
	 * First match wins: does-not-repeat text ignoring case, then day, week, month, year as
	 * case-sensitive substrings, so text holding both day and week gives DAYS; no match returns 0.
	 */
	public static int getRepeatTypeByString(Context ctx, String strToEval) {

		int repeatType=0;
		if(strToEval.toLowerCase().contains(ctx.getString(R.string.does_not_repeat).toLowerCase())){
			repeatType = (int)DOES_NOT_REPEAT;	
		}
		else if(strToEval.contains(ctx.getString(R.string.day))){
			repeatType = (int) DAYS;
		}

		else if(strToEval.contains(ctx.getString(R.string.week ))){
			repeatType = (int) WEEKS;
		}
		
		else if(strToEval.contains(ctx.getString(R.string.month))){
			repeatType = (int) MONTHS;
		}
		else if(strToEval.contains(ctx.getString(R.string.year))){
			repeatType = (int) YEARS;
		}
		return repeatType;
	}
}
