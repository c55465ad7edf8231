/*
 * Holds the version value stored in the system_settings table, reading it from the table's first
 * row and writing it back to the table.
 */
package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

public class SystemSettings {
	
	
	protected String version;
    public static final String TABLE_NAME = "system_settings";
    public static final String KEY_ID = "_id";
    public static final String KEY_VERSION = "version";
	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	public void load(DbAdapter dbHelper) {
		
		
		Cursor cursor = dbHelper.mDb.rawQuery("SELECT * FROM " + TABLE_NAME, null);       
	   
        if (cursor != null) {
        	load(cursor);
        	cursor.close();
        }	
	}
	
	public boolean save(DbAdapter dbHelper) {
		boolean result = false;

		ContentValues args = new ContentValues();
		args.put(KEY_VERSION, getVersion());

		dbHelper.mDb.beginTransaction();
		try {
			// The empty where clause adds no WHERE, so every row gets the version; if no row
			// exists, zero rows update, false is returned and nothing is inserted.
			result = dbHelper.mDb.update(TABLE_NAME, args, "",  null) > 0;
			dbHelper.mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			result = false;
		}
		finally {
			// Commits only if setTransactionSuccessful ran, so an SQLException rolls back.
			dbHelper.mDb.endTransaction();
		}

		return result;

	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	
	public void load(Cursor cursor) {
		if (cursor != null) {
			// Only the first row is read; a missing version column leaves the field unchanged.
			cursor.moveToFirst();
			int index = cursor.getColumnIndex(KEY_VERSION);
			if (index != -1) {
				setVersion(cursor.getString(index));
			}
		}
	}


}
