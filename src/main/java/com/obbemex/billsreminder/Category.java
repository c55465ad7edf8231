package com.obbemex.billsreminder;

import android.database.Cursor;

/**
 * One category row, filled from a cursor by load. Only the type is kept: the localized income or
 * expense string.
 */
public class Category {

	protected String type;

	public String getType() {
		return type;
	}

	/**
	 * Reads the row the cursor is on. A null or empty cursor, or one without the type column,
	 * leaves the type unchanged.
	 */
	public void load(Cursor cursor) {
		if (cursor != null && cursor.getCount() > 0) {
			int index = cursor.getColumnIndex(DbAdapter.KEY_CATEGORY_TYPE);
			if (index != -1) {
				type = cursor.getString(index);
			}
		}
	}
}
