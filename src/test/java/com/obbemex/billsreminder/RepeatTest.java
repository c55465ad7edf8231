/*
 * Checks two rules of Repeat.getNextOccurrenceDate: every weekday from a Friday skips the weekend
 * to the Monday, and monthly on day 15 keeps day 15 across a year end.
 */
package com.obbemex.billsreminder;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepeatTest {

	/**
	 * The month is zero-based, as the Calendar constants are; the result is midnight in the
	 * default time zone.
	 */
	private static long day(int y, int m, int d) {
		return new GregorianCalendar(y, m, d).getTimeInMillis();
	}

	@Test
	public void everyWeekdayFromFridayIsMonday() {
		assertEquals(day(2026, Calendar.DECEMBER, 21),
				Repeat.getNextOccurrenceDate(Repeat.EVERY_WEEKDAY, 0, day(2026, Calendar.DECEMBER, 18)));
	}

	@Test
	public void monthlyByDayKeepsTheDayInTheNextMonth() {
		assertEquals(day(2027, Calendar.JANUARY, 15),
				Repeat.getNextOccurrenceDate(Repeat.MONTHLY_BY_DAY, 15, day(2026, Calendar.DECEMBER, 15)));
	}
}
