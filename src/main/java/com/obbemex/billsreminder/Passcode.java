/*
 * Holds the app passcode and its enabled flag. They are read from the first row of the passcode
 * table and written back with the flag stored as Yes or No. load(DbAdapter) queries the whole
 * table and hands the cursor to load(Cursor), which fills only the columns present. save updates
 * existing rows and never inserts, so a row must already exist.
 */
package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

public class Passcode {
	public static final String KEY_PASSCODE = "passcode";
	public static final String KEY_PASSCODE_ENABLED = "enabled";
	public static final int PASSCODE_LENGTH = 4;

	public static final String TABLE_NAME = KEY_PASSCODE;

	protected String passcode;
	protected boolean passcodeEnabled;

	public String getPasscode() {
		return passcode;
	}

	public String getPasscodeEnabled() {
		return isPasscodeEnabled() ? "Yes" : "No";
	}

	public boolean isPasscodeEnabled() {
		return passcodeEnabled;
	}

	public void load(DbAdapter mDbHelper) {
		Cursor cursor = mDbHelper.mDb.rawQuery("SELECT * FROM " + TABLE_NAME, null);
		if (cursor != null) {
			load(cursor);
			cursor.close();
		}
	}

	/**
	 * Returns true only when the update changed at least one row. On SQLException the transaction
	 * is left unmarked, so endTransaction rolls it back and false is returned.
	 */
	public boolean save(DbAdapter mDbHelper) {
		ContentValues initialValues = new ContentValues();

		initialValues.put(KEY_PASSCODE, getPasscode());
		initialValues.put(KEY_PASSCODE_ENABLED, getPasscodeEnabled());

		mDbHelper.mDb.beginTransaction();
		try {
			boolean result;
			result = mDbHelper.mDb.update(TABLE_NAME, initialValues, "",
					null) > 0;
			mDbHelper.mDb.setTransactionSuccessful();
			return result;
		} catch (SQLException e) {
		} finally {
			mDbHelper.mDb.endTransaction();
		}
		return false;
	}

	public void setPasscode(String value) {
		passcode = value;
	}

	public void setPasscodeEnabled(boolean value) {
		passcodeEnabled = value;
	}

	/**
	 * Values other than Yes and No leave the flag unchanged; a null value throws
	 * NullPointerException.
	 */
	public void setPasscodeEnabled(String value) {
		if (value.equals("Yes")) {
			setPasscodeEnabled(true);
		} else if (value.equals("No")) {
			setPasscodeEnabled(false);
		}
	}

	public void load(Cursor cursor) {
		if (cursor != null) {
			cursor.moveToFirst();
			int index;

			index = cursor.getColumnIndex(KEY_PASSCODE);
			if (index != -1) {
				setPasscode(cursor.getString(index));
			}

			index = cursor.getColumnIndex(KEY_PASSCODE_ENABLED);
			if (index != -1) {
				setPasscodeEnabled(cursor.getString(index));
			}
		}
	}
}
