/*
 * Keeps the user's preferences in memory and moves them to and from the user_settings table.
 * load(DbAdapter) queries every column of that table and passes the cursor to load(Cursor), which
 * copies the first row into the fields. Any column the cursor lacks is skipped, so that field
 * keeps its earlier value. save reads the fields back through the getters and writes them in one
 * transaction. The two backup flags are held as booleans but stored as the text Yes or No,
 * converted by the String getter and setter pairs. The two time fields are hour:minute text that
 * is split into numbers on demand.
 */
package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

public class UserSettings {

	/**
	 * Until load or a setter fills them, the fields hold Java defaults (0, false, null); getters
	 * return whatever was set, without validation.
	 */
	protected long 		defaultReminderDays;
	protected String 	reminderTime;
	protected String 	currencyCode;
	protected String 	currencySymbol;
	protected String 	billsReminderCurrency;
	protected int		defaultReportingPeriod;
	protected int		defaultReportingChartPeriod;
	protected String	autoBackupTime;
	protected int		accountBalanceDisplay;
	protected boolean	autoBackupEnabled;
	protected int		forwardPeriod;
	protected int		forwardPeriodBills;
	protected boolean	autoDeleteBackupEnabled;
	protected long		autoDeleteBackupDays;
	
	/**
	 * Column names shared by save, which builds the update values, and by load(Cursor), which
	 * finds each column; KEY_ID is neither read nor written in this class.
	 */
	public static final String TABLE_NAME              = "user_settings";
	public static final String KEY_ID                  = "_id";
	public static final String KEY_DEFAULT_REMINDER_DAYS   = "default_reminder_days";  						// number of days to remind before bill due date
	public static final String KEY_REMINDER_TIME   		   = "reminder_time";		
	public static final String KEY_CURRENCY_CODE   		   = "currency_code"; 		
	public static final String KEY_CURRENCY_SYMBOL 		   = "currency_symbol";  		
	public static final String KEY_BILLS_REMINDER_CURRENCY = "bills_reminder_currency";
	public static final String KEY_DEFAULT_REPORTING_PERIOD	= "default_reporting_period";
	public static final String KEY_DEFAULT_REPORTING_CHART_PERIOD   = "default_reporting_chart_period";
	public static final String KEY_AUTOBACKUP_TIME			= "autobackup_time";
	public static final String KEY_ACCOUNT_BALANCE_DISPLAY= "account_balance_display";
	public static final String KEY_AUTOBACKUP_ENABLED		= "autobackup_enabled";
	public static final String KEY_FORWARD_PERIOD			= "forward_period";
	public static final String KEY_FORWARD_PERIOD_BILLS		= "forward_period_bills";
	public static final String KEY_AUTO_DELETE_BACKUP_ENABLED = "auto_delete_backup_enabled";
	public static final String KEY_AUTO_DELETE_BACKUP_DAYS    = "auto_delete_backup_days";
	
	public int getAccountBalanceDisplay() {
		return accountBalanceDisplay;
	}

	/**
	 * Returns the text form written to the autobackup_enabled column; setAutoBackupEnabled(String)
	 * turns that text back into the flag.
	 */
	public String getAutoBackupEnabled() {
		return isAutoBackupEnabled()?"Yes":"No";
	}

	/**
	 * Takes the text before the first colon, so an autoBackupTime of 23:05 gives 23; a value
	 * without a colon or with non-digits throws from Integer.valueOf, and a null time throws
	 * before that.
	 */
	public int getAutoBackupHour() {
		return Integer.valueOf(getAutoBackupTime().split(":")[0]);
	}

	/**
	 * Takes the text after the first colon, so 23:05 gives 5 because the parse drops the leading
	 * zero.
	 */
	public int getAutoBackupMin() {
		return Integer.valueOf(getAutoBackupTime().split(":")[1]);
	}

	public String getAutoBackupTime() {
		return autoBackupTime;
	}

	public long getAutoDeleteBackupDays() {
		return autoDeleteBackupDays;
	}

	/**
	 * Same Yes or No text form as getAutoBackupEnabled, used for the auto_delete_backup_enabled
	 * column.
	 */
	public String getAutoDeleteBackupEnabled() {
		return isAutoDeleteBackupEnabled()?"Yes":"No";
	}

	public String getBillsReminderCurrency() {
		return billsReminderCurrency;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public long getDefaultReminderDays() {
		return defaultReminderDays;
	}

	public int getDefaultReportingChartPeriod() {
		return defaultReportingChartPeriod;
	}

	public int getDefaultReportingPeriod() {
		return defaultReportingPeriod;
	}

	public int getForwardPeriod() {
		return forwardPeriod;
	}

	public int getForwardPeriodBills() {
		return forwardPeriodBills;
	}

	/**
	 * Same split as getAutoBackupHour, applied to reminderTime: 08:30 gives 8 here and 30 from
	 * getReminderMin.
	 */
	public int getReminderHour() {
		return Integer.valueOf(getReminderTime().split(":")[0]);
	}

	public int getReminderMin() {
		return Integer.valueOf(getReminderTime().split(":")[1]);
	}

	public String getReminderTime() {
		return reminderTime;
	}

	public boolean isAutoBackupEnabled() {
		return autoBackupEnabled;
	}

	public boolean isAutoDeleteBackupEnabled() {
		return autoDeleteBackupEnabled;
	}

	/**
	 * Reads with SELECT * so that load(Cursor) can pick columns by name; this method opened the
	 * cursor, so it closes it after loading.
	 */
	public void load( DbAdapter mDbHelper ) {
    	Cursor c = mDbHelper.mDb.rawQuery("SELECT * FROM user_settings",null);

		if (c != null) {
			load(c);
			c.close();
		}
	}
	
    /**
     * Writes every field back, with the two flags as Yes or No text; returns true only when the
     * update changed at least one row and no SQLException was thrown.
     */
    public boolean save(DbAdapter mDbHelper) {
        ContentValues updateValues = new ContentValues();
        
        updateValues.put(KEY_DEFAULT_REMINDER_DAYS, getDefaultReminderDays());
        updateValues.put(KEY_REMINDER_TIME, getReminderTime());
        updateValues.put(KEY_CURRENCY_CODE, getCurrencyCode());
        updateValues.put(KEY_CURRENCY_SYMBOL, getCurrencySymbol());
        updateValues.put(KEY_BILLS_REMINDER_CURRENCY, getBillsReminderCurrency());
        updateValues.put(KEY_DEFAULT_REPORTING_PERIOD, getDefaultReportingPeriod());
        updateValues.put(KEY_DEFAULT_REPORTING_CHART_PERIOD, getDefaultReportingChartPeriod());
        updateValues.put(KEY_AUTOBACKUP_TIME, getAutoBackupTime());
        updateValues.put(KEY_AUTOBACKUP_ENABLED, getAutoBackupEnabled());
        updateValues.put(KEY_ACCOUNT_BALANCE_DISPLAY, getAccountBalanceDisplay());
        updateValues.put(KEY_FORWARD_PERIOD, getForwardPeriod());
        updateValues.put(KEY_FORWARD_PERIOD_BILLS, getForwardPeriodBills());  
        updateValues.put(KEY_AUTO_DELETE_BACKUP_DAYS, getAutoDeleteBackupDays());
        updateValues.put(KEY_AUTO_DELETE_BACKUP_ENABLED, getAutoDeleteBackupEnabled());
        
        boolean success = true;
        
        //transaction
        mDbHelper.mDb.beginTransaction();
        
        try {
        	// The empty where clause leaves the update unrestricted, so every row of the table
        	// gets these values; with no rows the count is 0 and success is false, yet the
        	// transaction still commits.
        	success = mDbHelper.mDb.update(TABLE_NAME, updateValues, "", null) > 0;
        	mDbHelper.mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			// setTransactionSuccessful was not reached, so endTransaction rolls the update back.
			success = false;
		} finally {
			// Placed in finally so the transaction is closed on both paths; without it the
			// transaction would stay open on the database handle.
			mDbHelper.mDb.endTransaction();
		}
        
        return success;
    }
	
	public void setAccountBalanceDisplay(int accountBalanceDisplay) {
		this.accountBalanceDisplay = accountBalanceDisplay;
	}

	public void setAutoBackupEnabled(boolean autoBackupEnabled) {
		this.autoBackupEnabled = autoBackupEnabled;
	}

	public void setAutoBackupTime(String autoBackupTime) {
		this.autoBackupTime = autoBackupTime;
	}

	public void setAutoDeleteBackupDays(long autoDeleteBackupDays) {
		this.autoDeleteBackupDays = autoDeleteBackupDays;
	}

	public void setAutoDeleteBackupEnabled(boolean autoDeleteBackupEnabled) {
		this.autoDeleteBackupEnabled = autoDeleteBackupEnabled;
	}

	public void setBillsReminderCurrency(String billsReminderCurrency) {
		this.billsReminderCurrency = billsReminderCurrency;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setDefaultReminderDays(long defaultReminderDays) {
		this.defaultReminderDays = defaultReminderDays;
	}

	public void setDefaultReportingChartPeriod(int defaultReportingChartPeriod) {
		this.defaultReportingChartPeriod = defaultReportingChartPeriod;
	}

	public void setDefaultReportingPeriod(int defaultReportingPeriod) {
		this.defaultReportingPeriod = defaultReportingPeriod;
	}

	public void setForwardPeriod(int forwardPeriod) {
		this.forwardPeriod = forwardPeriod;
	}

	public void setForwardPeriodBills(int forwardPeriodBills) {
		this.forwardPeriodBills = forwardPeriodBills;
	}

	public void setReminderTime(String reminderTime) {
		this.reminderTime = reminderTime;
	}

	
	/**
	 * Accepts exactly Yes or No, the text that save writes; any other text, such as yes, leaves
	 * the flag as it was.
	 */
	public void setAutoBackupEnabled(String autoBackupEnabled) {

		if ( autoBackupEnabled.equals("Yes") )
			setAutoBackupEnabled(true);
		else if ( autoBackupEnabled.equals("No") )
			setAutoBackupEnabled(false);
	}

	/**
	 * Same rule as setAutoBackupEnabled(String): only Yes or No change the flag.
	 */
	public void setAutoDeleteBackupEnabled(String autoDeleteBackupEnabled) {

		if ( autoDeleteBackupEnabled.equals("Yes") )
			setAutoDeleteBackupEnabled(true);
		else if ( autoDeleteBackupEnabled.equals("No") )
			setAutoDeleteBackupEnabled(false);
	}

	/**
	 * Each column is looked up by name, and getColumnIndex returns -1 when it is absent, so a
	 * table without, say, forward_period_bills leaves that field untouched instead of failing.
	 */
	public void load(Cursor c) {
		
		if (c != null) {
			
			int columnIndex;
			
            // Moves to the first row; every read in this method, including those after the null
            // check, uses this position.
            c.moveToFirst();
            
    		columnIndex = c.getColumnIndex(UserSettings.KEY_REMINDER_TIME);
            if (columnIndex != -1)
            	setReminderTime( c.getString( columnIndex) );
            
    		columnIndex = c.getColumnIndex(UserSettings.KEY_DEFAULT_REMINDER_DAYS);
            if (columnIndex != -1) 
            	setDefaultReminderDays( c.getLong( columnIndex) );
            
    		columnIndex = c.getColumnIndex(UserSettings.KEY_CURRENCY_CODE);
            if (columnIndex != -1)
            	setCurrencyCode( c.getString( columnIndex) );
            
    		columnIndex = c.getColumnIndex(UserSettings.KEY_CURRENCY_SYMBOL);
            if (columnIndex != -1)
            	setCurrencySymbol( c.getString( columnIndex) );
            
    		columnIndex = c.getColumnIndex(UserSettings.KEY_BILLS_REMINDER_CURRENCY);
            if (columnIndex != -1)
            	setBillsReminderCurrency( c.getString(columnIndex) );
            
		}
		
		
		// Reads from the same cursor row as the block above.
		int columnIndex;
		
		columnIndex = c.getColumnIndex(UserSettings.KEY_DEFAULT_REPORTING_PERIOD);
        if (columnIndex != -1)
        	setDefaultReportingPeriod( c.getInt(columnIndex) );
		
		columnIndex = c.getColumnIndex(UserSettings.KEY_DEFAULT_REPORTING_CHART_PERIOD);
        if (columnIndex != -1)
        	setDefaultReportingChartPeriod( c.getInt(columnIndex) );
        
		columnIndex = c.getColumnIndex(UserSettings.KEY_AUTOBACKUP_TIME);
        if (columnIndex != -1)
        	setAutoBackupTime( c.getString(columnIndex) );
        
		columnIndex = c.getColumnIndex(UserSettings.KEY_AUTOBACKUP_ENABLED);
        // The column holds Yes or No text, so the String overload of the setter is chosen.
        if (columnIndex != -1)
        	setAutoBackupEnabled( c.getString(columnIndex) );
        
		columnIndex = c.getColumnIndex(UserSettings.KEY_ACCOUNT_BALANCE_DISPLAY);
        if (columnIndex != -1)
        	setAccountBalanceDisplay( c.getInt(columnIndex));
        
        columnIndex = c.getColumnIndex(UserSettings.KEY_FORWARD_PERIOD);
        if (columnIndex != -1)
        	setForwardPeriod( c.getInt(columnIndex) );
        
        columnIndex = c.getColumnIndex(UserSettings.KEY_FORWARD_PERIOD_BILLS);
        if (columnIndex != -1)
        	setForwardPeriodBills( c.getInt(columnIndex) );
        
        columnIndex = c.getColumnIndex(UserSettings.KEY_AUTO_DELETE_BACKUP_ENABLED);
        if (columnIndex != -1)
        	setAutoDeleteBackupEnabled( c.getString(columnIndex) );
        
        columnIndex = c.getColumnIndex(UserSettings.KEY_AUTO_DELETE_BACKUP_DAYS);
        if (columnIndex != -1)
        	setAutoDeleteBackupDays( c.getLong(columnIndex));
        
	}
}
