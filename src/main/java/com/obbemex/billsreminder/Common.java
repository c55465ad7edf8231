/*
 * Holds app-wide static state and helpers. init reads user settings, both currencies, the
 * passcode, transfer category ids, resource string arrays and sort labels from the database
 * adapter and its context into static fields, which the other helpers read later; until init runs,
 * defaultCurrency and the sort labels are null. The date helpers return millisecond bounds of
 * days, months and years in the default time zone: they move a Calendar, then snap it to the start
 * or end of a day. Also holds file copying, currency parsing that accepts either comma or dot as
 * the decimal separator, store page launching and a country-to-currency lookup.
 */
package com.obbemex.billsreminder;

import android.content.Context;
import android.graphics.Color;

import com.obbemex.houseads2.library.store.StoreManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

public final class Common {
	public static boolean started;	
	public static String[] strRepeatPeriod;
	public static String[] strTranStatus;
	public static String[] strMonthsLong;
	public static String[] strMonths;
	
	public static final String FULL_VERSION_PACKAGE_NAME = "com.obbemex.billsreminder15";
	public static final String PACKAGE_NAME = "com.obbemex.billsreminder";
	public static final String EASYMONEY_TRIAL_PACKAGE_NAME = "com.obbemex.easymoney";
	
	public static DateFormat dateFormat = DateFormat.getDateInstance();
    public static Currency defaultCurrency;
    public static Currency billsReminderCurrency;
    public static String CURRENCY_SYMBOL = "$";
	public static long CURRENCY_DECIMAL_PLACES = 2;
	public static char CURRENCY_DECIMAL_SEPARATOR = '.';
	public static char CURRENCY_GROUP_SEPARATOR = ',';
	public static long CURRENCY_SYMBOL_PLACEMENT;
	public static String CURRENCY_CODE = "USD";
	public static String BILLS_REMINDER_CURRENCY = "USD";
	public static int accountBalanceDisplay = 1;
	
	public static boolean passcodeChecked;
	public static Passcode passcode;
	public static int PASSCODE_LENGTH = 4; 
	public static long lastLoginTime;	
	public static long INWARD_TRANSFER_CATEGORY_ID;
    public static long OUTWARD_TRANSFER_CATEGORY_ID;	
	
	public static String TRAN_STATUS_CODE_UNCLEARED = "Uncleared";
	public static String TRAN_STATUS_CODE_CLEARED = "Cleared";
	public static String TRAN_STATUS_CODE_RECONCILED = "Reconciled";
	public static String TRAN_STATUS_CODE_VOID = "Void";
	
	public static UserSettings userSettings;
	
	public static String SORT_BY_DATE_ASCENDING;
	public static String SORT_BY_DATE_DESCENDING;
	public static String SORT_BY_PAYEE_ASCENDING;
	public static String SORT_BY_PAYEE_DESCENDING;
	public static String SORT_BY_AMOUNT_ASCENDING;
	public static String SORT_BY_AMOUNT_DESCENDING;
	
	/**
	 * Order matters: userSettings must be loaded before its currency codes are read, and
	 * lastLoginTime is set to the moment init runs.
	 */
	public static void init(DbAdapter mDbHelper) {

		userSettings = new UserSettings();
		userSettings.load(mDbHelper);
    	
    	CURRENCY_CODE = userSettings.getCurrencyCode();
    	BILLS_REMINDER_CURRENCY = userSettings.getBillsReminderCurrency();
    	
		defaultCurrency = mDbHelper.fetchCurrencyObj(userSettings.getCurrencyCode());
		billsReminderCurrency = mDbHelper.fetchCurrencyObj(userSettings.getBillsReminderCurrency());
		// The bill editor labels its amount with the symbol of the currency the bills are shown in.
		CURRENCY_SYMBOL = billsReminderCurrency.getCurrencySymbol();
    	passcode = new Passcode();
    	passcode.load(mDbHelper);
    	lastLoginTime = System.currentTimeMillis();
    	// The lookups pass localized names, so the ids belong to the categories whose names match
    	// these strings in the current language.
    	INWARD_TRANSFER_CATEGORY_ID = mDbHelper.getCategoryIdByName(mDbHelper.mCtx.getString(R.string.transfer_inward));
		OUTWARD_TRANSFER_CATEGORY_ID = mDbHelper.getCategoryIdByName(mDbHelper.mCtx.getString(R.string.transfer_outward));
		
		accountBalanceDisplay = userSettings.getAccountBalanceDisplay();
		strRepeatPeriod = mDbHelper.mCtx.getResources().getStringArray(R.array.repeat_period);
		// The order here is cleared, uncleared, reconciled, void, which differs from the
		// TRAN_STATUS_CODE fields, so a position in this array does not line up with those fields.
		strTranStatus = new String[] { Text.TRAN_STATUS_CLEARED, Text.TRAN_STATUS_UNCLEARED, Text.TRAN_STATUS_RECONCILED, Text.TRAN_STATUS_VOID };
		strMonthsLong = mDbHelper.mCtx.getResources().getStringArray(R.array.month);
		strMonths = mDbHelper.mCtx.getResources().getStringArray(R.array.short_month);
		
		SORT_BY_DATE_ASCENDING = mDbHelper.mCtx.getString(R.string.sort_by_date_ascending);
		SORT_BY_DATE_DESCENDING = mDbHelper.mCtx.getString(R.string.sort_by_date_descending);
		
		SORT_BY_PAYEE_ASCENDING = mDbHelper.mCtx.getString(R.string.sort_by_payee_ascending);
		SORT_BY_PAYEE_DESCENDING = mDbHelper.mCtx.getString(R.string.sort_by_payee_descending);
		
		SORT_BY_AMOUNT_ASCENDING = mDbHelper.mCtx.getString(R.string.sort_by_amount_ascending);
		SORT_BY_AMOUNT_DESCENDING = mDbHelper.mCtx.getString(R.string.sort_by_amount_descending);
		
    }	
	
	
	/**
	 * Exports data to the trial backup file before opening the paid app's store page.
	 */
	public static void buyFullVersionFromMarket(Context theContext){
		
		BillReminderMgr mgr = BillReminderMgr.get(theContext);
		// Any export failure is ignored, so the store page still opens.
		try{   
			String filename = BillReminderMgr.TRIALBACKUP_FILENAME;
			mgr.exportData(filename);
	    }catch(Exception e){
        }
		
		try {
			// A failure to open the store is only printed, not passed to the caller.
			StoreManager.startProductPage(theContext, theContext.getString(R.string.store_play_package_paid));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public static void downloadEasyMoneyFromMarket(Context theContext){
		try {
			StoreManager.startProductPage(theContext, theContext.getString(R.string.store_play_easymoney_trial));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies src to dst 1 KB at a time. Any IOException, including a missing source, is swallowed,
	 * so the caller gets no signal and dst may be left empty or partial.
	 */
	public static void copyFile(String src, String dst) {
		  InputStream in = null;
		  OutputStream out = null;
		  try {
			  File _src = new File(src);
			  File _dst = new File(dst);
			  in = new FileInputStream(_src);
			  // If opening dst fails, the already opened source stream is still closed in the
			  // finally block.
			  out = new FileOutputStream(_dst);

			  // Transfer bytes from in to out
			  byte[] buf = new byte[1024];
			  int len;
			  while ((len = in.read(buf)) > 0) {
			    out.write(buf, 0, len);
			  }
		  }
		  catch (IOException e) {
		  }
		  finally {
			  // Each stream is closed in its own try, so a failed close of one does not skip
			  // closing the other.
			  try { if (in != null) in.close(); } catch (IOException e) { }
			  try { if (out != null) out.close(); } catch (IOException e) { }
		  }
	}   

	/**
	 * Delegates to defaultCurrency, so init must have run first.
	 */
	public static String formatAmount(double amount) {
		return defaultCurrency.formatAmount(amount);
	}
	
	public static String formatAmountShort(double amount) {
		return defaultCurrency.formatAmountShort(amount);
	}
	
	/**
	 * Parses str twice, once with every dot turned into a comma and once with every comma turned
	 * into a dot, then keeps the reading furthest from zero. str must not be null; only
	 * ParseException is caught.
	 */
	public static double parseCurrency(String str) {
		double amt1 = 0.00, amt2 = 0.00;
		try {		
			
			// A leading separator gets a zero in front, so ".5" is parsed as "0.5".
			if (str.startsWith(",") || str.startsWith("."))
				str = "0" + str;
			
			// The format uses the default locale's symbols, so which of the two readings treats
			// the separator as decimal depends on that locale.
			DecimalFormat format = new DecimalFormat();
	        format.applyPattern("0.00");							        
	        
			// assume "," or "." is decimal separator
			amt1 = format.parse(str.replace(".", ",")).doubleValue();
			amt2 = format.parse(str.replace(",", ".")).doubleValue();
			// Positive: the larger reading wins, e.g. readings 12.5 and 12 return 12.5. Negative:
			// the smaller, i.e. larger magnitude, wins.
			if (amt1 > 0) {
				if (amt1 > amt2)
					return amt1;
				else
					return amt2;
			} else if (amt1 < 0) {
				if (amt1 < amt2)
					return amt1;
				else
					return amt2;
			} else {
				// When amt1 is zero, amt2 is returned, which may also be zero.
				return amt2;
			}
		} catch (ParseException e) {
			// Text with no leading number, such as "abc", throws ParseException and yields 0.
			return 0;
		} 
		
	}
	
	public static long getTodayStart() {
		Calendar cal = Calendar.getInstance();
		return getStartOfDay(cal);
	}
	
	public static long getTodayEnd() {
		Calendar cal = Calendar.getInstance();
		return getEndOfDay(cal);
	}
	
	public static long getCurrentMonthStart() {
		Calendar cal = Calendar.getInstance();
		// set() changes only the date and keeps the time of day, which getStartOfDay then zeroes.
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
		return getStartOfDay(cal);
	}
	
	/**
	 * Goes from the first instant of this month, one month forward, then back 1 ms into the last
	 * day of this month, e.g. day 31 of a 31-day month, and snaps to 23:59:59.999.
	 */
	public static long getCurrentMonthEnd() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.MILLISECOND, -1);
		return getEndOfDay(cal);
	}
	
	public static long getCurrentYearStart() {
		Calendar cal = Calendar.getInstance();
		// Keeps the time of day like getCurrentMonthStart, then getStartOfDay zeroes it.
		cal.set(cal.get(Calendar.YEAR), Calendar.JANUARY, 1);
		return getStartOfDay(cal);
	}
	
	public static long getNextMonthStart() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MONTH, 1);
		return getStartOfDay(cal);
	}
	
	public static long getNextMonthEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getNextMonthStart());			
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.MILLISECOND, -1);
		return getEndOfDay(cal);
	}
	
	public static long getLastMonthStart() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MONTH, -1);
		return getStartOfDay(cal);
	}
	
	/**
	 * One millisecond before the start of this month is already the last instant of the previous
	 * month; getEndOfDay leaves it unchanged.
	 */
	public static long getLastMonthEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MILLISECOND, -1);
		return getEndOfDay(cal);
	}
	
	public static long getLastYearStart() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentYearStart());
		cal.add(Calendar.YEAR, -1);
		return getStartOfDay(cal);
	}
	
	public static long getLastYearEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentYearStart());
		cal.add(Calendar.MILLISECOND, -1);
		return getEndOfDay(cal);
	}
	
	/**
	 * Start is midnight 90 days back and the matching end is yesterday at 23:59:59.999, so the
	 * range holds 90 whole days and excludes today; the 60, 30 and 7 day pairs work the same way.
	 */
	public static long getLast90DaysStart() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -90);
		return getStartOfDay(cal);
	}
	
	public static long getLast90DaysEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -1);
		return getEndOfDay(cal);
	}
	
	public static long getLast60DaysStart() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -60);
		return getStartOfDay(cal);
	}
	
	public static long getLast60DaysEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -1);
		return getEndOfDay(cal);
	}
	
	public static long getLast30DaysStart() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -30);
		return getStartOfDay(cal);
	}
	
	public static long getLast30DaysEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -1);
		return getEndOfDay(cal);
	}
	
	public static long getLast7DaysStart() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -7);
		return getStartOfDay(cal);
	}
	
	public static long getLast7DaysEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.add(Calendar.DATE, -1);
		return getEndOfDay(cal);
	}
	
	/**
	 * Counts back from the start of this month, so the range is twelve whole months and excludes
	 * the current month.
	 */
	public static long getLast12MonthsStart() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MONTH, -12);
		return getStartOfDay(cal);
	}
	
	/**
	 * Returns the raw instant without getEndOfDay; it is already the last millisecond of the
	 * previous month, the same value getLastMonthEnd gives.
	 */
	public static long getLast12MonthsEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MILLISECOND, -1);
		return cal.getTimeInMillis();
	}
	
	public static long getLast6MonthsStart() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MONTH, -6);
		return getStartOfDay(cal);
	}
	
	public static long getLast6MonthsEnd() {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MILLISECOND, -1);
		return cal.getTimeInMillis();
	}
	
	/**
	 * Gives the same value as getLastMonthStart.
	 */
	public static long getLastTranDate() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(getCurrentMonthStart());
		cal.add(Calendar.MONTH, -1);
		return getStartOfDay(cal);
	}
	
	public static long getTomorrowStart() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		return getStartOfDay(cal);
	}
	
	/**
	 * Adds a fixed 86,400,000 ms per day, e.g. numDays 2 adds 172,800,000. Unlike Calendar.add,
	 * this ignores daylight saving shifts, so across one the result is an hour off local midnight.
	 */
	public static long dateAdd(long date, long numDays) {
		return date + numDays * 86400000;
	}
	
	public static long getNext30DaysEnd() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 30);
		return getEndOfDay(cal);
	}
	
	public static long getEndOfYesterday() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.DATE, -1);
		return getEndOfDay(cal);
	}
	
	public static boolean isWeekday(long selectedDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(selectedDate);
		// Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7.
		if (cal.get(Calendar.DAY_OF_WEEK) == 1 || cal.get(Calendar.DAY_OF_WEEK) == 7)
			return false;
		else
			return true;
	}
	/**
	 * Changes the Calendar passed in, so a caller that reuses its calendar sees the new time.
	 */
	public static long getStartOfDay(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}
	
	public static long getStartOfDay(long date) {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(date);
		return getStartOfDay(cal);
	}
	
	/**
	 * Like getStartOfDay, this changes the Calendar passed in.
	 */
	public static long getEndOfDay(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		return cal.getTimeInMillis();
	}
	
	public static long getEndOfDay(long date) {
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(date);
		return getEndOfDay(cal);
	}
	
	public static String getTimestamp() {
		return getTimestamp(System.currentTimeMillis());
	}
	
	/**
	 * Builds year-month-day hour.minute.second in the default time zone, with a dot between the
	 * time fields and every field after the year padded to two digits.
	 */
	public static String getTimestamp(long date) {
		String timestamp;
		Calendar cal = Calendar.getInstance();			
		cal.setTimeInMillis(date);		
		timestamp = String.valueOf(cal.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so 1 is added; month 3 is then written as "03".
		int month = cal.get(Calendar.MONTH) + 1;
		if (month < 10)
			timestamp += "-" + "0" + String.valueOf(month);
		else
			timestamp += "-" + String.valueOf(month);
		
		int day = cal.get(Calendar.DAY_OF_MONTH);
		if (day < 10)
			timestamp += "-" + "0" + String.valueOf(day);
		else
			timestamp += "-" + String.valueOf(day);
		
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		if (hour < 10)
			timestamp += " " + "0" + String.valueOf(hour);
		else
			timestamp +=  " " + String.valueOf(hour);
			
		int minutes = cal.get(Calendar.MINUTE);
		if (minutes < 10)
			timestamp += "." + "0" + String.valueOf(minutes);
		else
			timestamp += "." + String.valueOf(minutes);
			
		int seconds = cal.get(Calendar.SECOND);
		if (seconds < 10)
			timestamp += "." + "0" + String.valueOf(seconds);
		else
			timestamp += "." + String.valueOf(seconds);
		
		return timestamp;
	}	
  	/**
  	 * The order is date, amount, payee, which differs from the order the fields are declared in.
  	 */
  	public static String[] getSortSpinnerList() {
		return new String[] { SORT_BY_DATE_ASCENDING,  SORT_BY_DATE_DESCENDING, SORT_BY_AMOUNT_ASCENDING, 
				SORT_BY_AMOUNT_DESCENDING, SORT_BY_PAYEE_ASCENDING, SORT_BY_PAYEE_DESCENDING };
	}  
	
  	/**
  	 * Maps one of the localized sort labels to an ORDER BY clause on tran_date, amount or title. A
  	 * label that matches none, or any label before init loads them, gives an empty string and thus
  	 * no ordering. sortBy must not be null.
  	 */
  	public static String getSortSql(String sortBy) {
  		String sortString = "";
  		if (sortBy.equals(Common.SORT_BY_DATE_ASCENDING))
  			sortString = " ORDER BY tran_date ASC ";
  		if (sortBy.equals(Common.SORT_BY_DATE_DESCENDING))
  			sortString = " ORDER BY tran_date DESC ";
  		if (sortBy.equals(Common.SORT_BY_AMOUNT_ASCENDING))
  			sortString = " ORDER BY amount ASC ";
  		if (sortBy.equals(Common.SORT_BY_AMOUNT_DESCENDING))
  			sortString = " ORDER BY amount DESC ";
  		if (sortBy.equals(Common.SORT_BY_PAYEE_ASCENDING))
  			sortString = " ORDER BY title ASC ";
  		if (sortBy.equals(Common.SORT_BY_PAYEE_DESCENDING))
  			sortString = " ORDER BY title DESC ";
  		
  		return sortString;
	} 
  	
	/**
	 * Returns the index of the first element equal to item, or -1 if none is. It calls equals on
	 * each element, so a null element throws.
	 */
	public static int getArrayItemIndex(String[] array, String item) {
		int index = -1;
		
		for(int i = 0; i < array.length; i++) 
			if(array[i].equals(item)) {
				index = i;
				break;
			}
		
		return index;
	}
	
	/**
	 * Same search and result as getArrayItemIndex.
	 */
	public static int getArrayItemIndexFromResources(String[] array, String item) {
		int index = -1;
		
		for(int i = 0; i < array.length; i++) 
			if(array[i].equals(item)) {
				index = i;
				break;
			}
		
		return index;
	}
	
	/**
	 * For group "notification" and value "x" this returns
	 * "com.obbemex.billsreminder.notification.x".
	 */
	public static String getIntentName(String group, String value) {
		return PACKAGE_NAME + "." + group + "." + value;
	}
	
	public static String getLocalCurrencyCode() {
		String currencyCode = "USD";
		String country = Locale.getDefault().getCountry();
		
		// A locale with no country, and any country not listed below, both give USD.
		if (country.equals("")) {
			return currencyCode;
		} else if (country.equals("US")) {
			currencyCode = "USD";
		} else if (country.equals("AR")) {
			currencyCode = "ARS";
		} else if (country.equals("AU")) {
			currencyCode = "AUD";
		} else if (country.equals("BR")) {
			currencyCode = "BRL";
		} else if (country.equals("CA")) {
			currencyCode = "CAD";
		} else if (country.equals("CN")) {
			currencyCode = "CNY";
		} else if (country.equals("CH")) {
			currencyCode = "CHF";
		} else if (country.equals("CZ")) {
			currencyCode = "CZK";
		} else if (country.equals("DK")) {
			currencyCode = "DKK";
		} else if (country.equals("FR") || country.equals("AT") ||
						   country.equals("DE") || country.equals("ES") || 
						   country.equals("IT") || country.equals("NL") ||
						   country.equals("PT") || country.equals("BE") ||
						   country.equals("FI") || country.equals("IE")) {
			currencyCode = "EUR";
		} else if (country.equals("GB")) {
			currencyCode = "GBP";
		} else if (country.equals("HK")) {
			currencyCode = "HKD";
		} else if (country.equals("JP")) {
			currencyCode = "JPY";
		} else if (country.equals("KR")) {
			currencyCode = "KRW";
		} else if (country.equals("IL")) {
			currencyCode = "ILS";
		} else if (country.equals("IN")) {
			currencyCode = "INR";
		} else if (country.equals("MX")) {
			currencyCode = "MXN";
		} else if (country.equals("NO")) {
			currencyCode = "NOK";
		} else if (country.equals("PL")) {
			currencyCode = "PLN";
		} else if (country.equals("RU")) {
			currencyCode = "RUB";
		} else if (country.equals("SE")) {
			currencyCode = "SEK";
		} else if (country.equals("SG")) {
			currencyCode = "SGD";
		} else if (country.equals("TW")) {
			currencyCode = "TWD";
		}	
		
		return currencyCode;
	}	
    
    public static int getRandomColor() {
    	int r = 0, g = 0, b = 0;
    	// retry until the channel sum is neither too dark nor too bright
    	for (;;) {
    		// floor(random * 255) gives 0 to 254 per channel, so the sum ranges from 0 to 762
    		// before the check keeps 170 to 500.
    		r = (int) Math.floor(Math.random() * 255);
        	g = (int) Math.floor(Math.random() * 255);
        	b = (int) Math.floor(Math.random() * 255);
        	if (r + g + b >= 170 && r + g + b <= 500)
        		break;
    	}
    	return Color.rgb(r, g, b);
    }
	
	/**
	 * Snaps both times to local midnight, then divides by a fixed day length. E.g. dt1 on day 1 at
	 * 15:00 and dt2 on day 3 at 08:00 give 2. The result is negative when dt2 is before dt1.
	 */
	public static long dateDiffInDays(long dt1, long dt2) {
		long numDays = (getStartOfDay(dt2) - getStartOfDay(dt1)) / 86400000;
		return numDays;
	}
	
}
