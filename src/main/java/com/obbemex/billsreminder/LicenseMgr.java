/*
 * Keeps the licence state read from the license table: install date, licence key and whether the
 * EULA was accepted. The constructor loads the first row. registerProduct, unregisterProduct and
 * userAgreedToEula each update the table and then the matching field. This build reports itself as
 * lite and never as trial, so isValid always returns true and getTrialDays returns -1.
 */
package com.obbemex.billsreminder;

import android.content.Context;
import android.database.Cursor;

import com.obbemex.houseads2.library.store.StoreManager;

public class LicenseMgr  {
	public static final String SHARED_KEY = "YOUR_SHARED_KEY";
	public static final int SECRET_KEY_LENGTH = 6;
	
	public static final String TABLE_NAME = "license";
	public static final String KEY_INSTALL_DATE = "install_date";
	public static final String KEY_LICENSE_KEY = "license_key";
	public static final String KEY_EULA_AGREED = "eula_agreed";
	public static final long TRIAL_PERIOD = 30;
	public static final String REG_URL = "http://www.vendor.example/order/order-form.aspx";
	
	public static final String TEST_DEVICE_ID = "sample device 1";
	
	public static final String MARKET = "lite";
	
	public static StoreManager.STORE STORE = AppConfig.STORE_2;
	public static StoreManager.VERSION VERSION = AppConfig.VERSION_13;
	
	protected Context mCtx;
	protected DbAdapter mDbHelper;
	
	protected long mInstallDate;
	protected String mKey = "";
	protected String mIMEI = "";
	protected String mIMSI = "";
	protected boolean mEulaAgreed;
	
	public boolean eulaAgreed() {
		return mEulaAgreed;
	}
	
	/**
	 * Any non-null, non-empty key counts as full; the key's contents are not checked here.
	 */
	public boolean isFullVersion() {
		if (mKey == null) {
			return false;
		} else {
			return !mKey.equals("");
		}
	}
	
	public boolean isTrialVersion() {
		return false;
	}
	
	public boolean isLiteVersion() {
		return true;
	}
	
	public boolean isTrialOrLiteVersion() {
		return (isTrialVersion() || isLiteVersion());
	}
	
	public boolean isValidTrial() {
		return (isTrialVersion() && getTrialDays() > 0);
	}
	
	public boolean isValid() {
		if (isLiteVersion()) {
			return true;
		} else {
			return (isFullVersion() || isValidTrial());
		}
	}
	
	public LicenseMgr(Context context, DbAdapter dbHelper) {
		mEulaAgreed = false;
		mKey = "";
		mIMEI = "";
		mIMSI = "";
		
		mCtx = context;
		mDbHelper = dbHelper;
		
		load();
	}
	
	/**
	 * Returns -1 outside a trial; otherwise it returns the days from the start of today to the
	 * trial end date, clamped at 0.
	 */
	public int getTrialDays() {
		if (!isTrialVersion()) {
			return -1;
		}
		
		int diff = (int) (Common.dateDiffInDays(Common.getTodayStart(), getTrialEndDate()));
		
		if (diff < 0) {
			return 0;
		} else {
			return diff;
		}
	}
	
	protected long getTrialEndDate() {
		return Common.dateAdd(mInstallDate, TRIAL_PERIOD);
	}
	
	/**
	 * Two-digit check value chosen so that appending it to productId gives remainder 1 modulo 97,
	 * which is what isValidProductId tests. For productId 12: 1200 % 97 = 36, 98 - 36 = 62, and
	 * 1262 % 97 = 1.
	 */
	protected long getCheckSum(long productId) {
		long mod = (productId * 100) % 97;
		
		return (98 - mod) % 97;
	}
	
	/**
	 * Pads to two digits, so productId 97, whose checksum is 1, gives 01.
	 */
	protected String getCheckSumString(long productId) {
		long v = getCheckSum(productId);
		
		if (v < 10) {
			return "0" + String.valueOf(getCheckSum(productId));
		} else {
			return String.valueOf(getCheckSum(productId));
		}
	}

	protected boolean isValidProductId(long lngProductId) {
		return (lngProductId % 97 == 1);
	}
	
	protected String intToHex(int value) {
		return Integer.toHexString(value);
	}
	
	protected int hexToInt(String value) {
		return Integer.parseInt(value, 16);
	}
	
	/**
	 * Reads only the first row; the EULA flag is true only for the exact text Yes, which is what
	 * userAgreedToEula writes.
	 */
	protected void load() {
		String sql =
			"SELECT *" +
			" FROM " + TABLE_NAME;
		
		Cursor c = mDbHelper.mDb.rawQuery(sql, null);
		
		if (c != null) {
			c.moveToFirst();
			mInstallDate = c.getLong(c.getColumnIndex(KEY_INSTALL_DATE));
			mKey = c.getString(c.getColumnIndex(KEY_LICENSE_KEY));
			
			String str = c.getString(c.getColumnIndex(KEY_EULA_AGREED));
			
			if (str.equals("Yes")) {
				mEulaAgreed = true;
			} else {
				mEulaAgreed = false;
			}
		
			c.close();
		}
	}

	/**
	 * There is no WHERE clause, so every row receives the key; the in-memory key is set only after
	 * the write.
	 */
	protected void registerProduct(String strLicenseKey) {
		String sql =
			"UPDATE " + TABLE_NAME + " SET "
			+ KEY_LICENSE_KEY + " = ?";
		
		mDbHelper.mDb.execSQL(sql, new Object[] { strLicenseKey });
		mKey = strLicenseKey;
	}
	
	protected void unregisterProduct() {
		String sql =
			"UPDATE " + TABLE_NAME + " SET "
			+ KEY_LICENSE_KEY + " = null";
		
		mDbHelper.mDb.execSQL(sql);
		// Set to null rather than empty; isFullVersion treats null as unregistered too.
		mKey = null;
	}
	
	protected void userAgreedToEula() {
		String sql =
			"UPDATE " + TABLE_NAME + " SET "
			+ KEY_EULA_AGREED + " = 'Yes'";
		
		mDbHelper.mDb.execSQL(sql);
		mEulaAgreed = true;
	}
}
