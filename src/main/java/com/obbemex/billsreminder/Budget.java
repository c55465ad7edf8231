package com.obbemex.billsreminder;

import android.database.Cursor;

/**
 * One budget row, filled from a cursor by load.
 */
public class Budget {

	protected long id;
	protected long accountId;
	protected long categoryId;
	protected double amount;
	protected String currency;

	/**
	 * Reads the row the cursor is on. A column absent from the cursor leaves its field unchanged,
	 * and a null or empty cursor changes nothing.
	 */
	public void load(Cursor cursor) {
		if (cursor == null || cursor.getCount() == 0) {
			return;
		}
		int index;
		index = cursor.getColumnIndex("_id");
		if (index != -1) {
			id = cursor.getLong(index);
		}
		index = cursor.getColumnIndex(DbAdapter.KEY_ACCOUNT_ID);
		if (index != -1) {
			accountId = cursor.getLong(index);
		}
		index = cursor.getColumnIndex(DbAdapter.KEY_CATEGORY_ID);
		if (index != -1) {
			categoryId = cursor.getLong(index);
		}
		index = cursor.getColumnIndex(DbAdapter.KEY_AMOUNT);
		if (index != -1) {
			amount = cursor.getDouble(index);
		}
		index = cursor.getColumnIndex(DbAdapter.KEY_ACCT_CURRENCY);
		if (index != -1) {
			currency = cursor.getString(index);
		}
	}
}
