/*
 * Static strings filled from Android string resources by loadText, which must run with a Context
 * before the fields are read. The values follow the Context's configuration at call time and stay
 * fixed until loadText runs again.
 */
package com.obbemex.billsreminder;

import android.content.Context;

public final class Text {
	   //The text for different periods of time (e.g. 'this month', 'all time', etc)
    public static String THIS_MONTH;
    public static String NEXT_MONTH;
    public static String LAST_MONTH;
    public static String MONTH_TO_DATE;
    
    public static String LAST_30_DAYS;
    public static String LAST_60_DAYS;
    public static String LAST_90_DAYS;
    public static String LAST_7_DAYS;    
    public static String LAST_12_MONTHS;
    public static String LAST_6_MONTHS;
    public static String POST_DATED_TRANSACTIONS;
    
    public static String THIS_YEAR;
    public static String YEAR_TO_DATE;
    public static String LAST_YEAR;
    
    public static String ALL_TIME;
    public static String ALL_PAST_TRANSACTIONS;
    
    //text for the custom date range
    public static String CUSTOM_DATE_RANGE;
    
    public static String TRAN_STATUS_UNCLEARED;
    public static String TRAN_STATUS_CLEARED;
    public static String TRAN_STATUS_RECONCILED;
    public static String TRAN_STATUS_VOID;

    public static String UNKNOWN_ERROR;
	public static String WHILE_PARSING_LINE;
	public static String ERROR_READING_STATUS_FIELD;
	public static String ERROR_READING_AMOUNT_FIELD;
	public static String ERROR_READING_CATEGORY_FIELD;
	
	/**
	 * Sets nine fields here: the custom range, the post-dated text, two error texts, four status
	 * texts and UNKNOWN_ERROR. The period texts, WHILE_PARSING_LINE and
	 * ERROR_READING_CATEGORY_FIELD are not assigned in this class.
	 */
	public static void loadText(Context ctx) {
		
		CUSTOM_DATE_RANGE = ctx.getString(R.string.custom_date_range);

		POST_DATED_TRANSACTIONS = ctx.getString(R.string.post_dated_transactions);
		ERROR_READING_STATUS_FIELD = ctx.getString(R.string.error_reading_status_field);
		ERROR_READING_AMOUNT_FIELD = ctx.getString(R.string.error_reading_amount_field);

		TRAN_STATUS_CLEARED    = ctx.getString(R.string.transaction_status_cleared);
		TRAN_STATUS_UNCLEARED  = ctx.getString(R.string.transaction_status_uncleared);
		TRAN_STATUS_RECONCILED = ctx.getString(R.string.transaction_status_reconciled);
		TRAN_STATUS_VOID = ctx.getString(R.string.transaction_status_void);

		UNKNOWN_ERROR = ctx.getString(R.string.unknown_error);

		// Runs after this class's own fields are set, passing the same Context.
		Local.loadText(ctx);		
	}

}
