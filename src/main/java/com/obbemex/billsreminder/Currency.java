/*
 * Describes one currency row from the currency table and turns amounts into display strings using
 * that currency's symbol, separators, decimal count and symbol placement. Fields are filled by
 * load from a cursor or by the setters, and save writes them back by id. The instance formatters
 * read only those fields, while the static formatCurrency takes every setting as an argument and
 * backs getPlacementList. All three formatters first strip the sign and format the magnitude with
 * a DecimalFormat pattern. They then join sign, symbol and number in the order chosen by the
 * placement code. getCodeList and getSymbolList supply the available codes and symbols.
 */
package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Currency {
	public static final String TABLE_NAME = "currency";
	
	/**
	 * Column names of the currency table; load reads each field through these keys and save writes
	 * each one back under the same key.
	 */
	public static final String KEY_ID = "_id";
	public static final String KEY_CURRENCY_CODE = "currency_code";
	public static final String KEY_CURRENCY_SYMBOL = "currency_symbol";
	public static final String KEY_PLACEMENT = "placement";
	public static final String KEY_DECIMAL_PLACES = "decimal_places";
	public static final String KEY_DECIMAL_SEPARATOR = "decimal_separator";
	public static final String KEY_GROUP_SEPARATOR = "group_separator";
	
	// US-Dollar x -1000
	public static final long PLACEMENT_BEFORE_AMOUNT_AFTER_SIGN = 0;  // -$1,000
	/**
	 * Any stored value outside 0 to 3 is rendered like code 0 by every formatter in this class.
	 */
	public static final long PLACEMENT_BEFORE_AMOUNT_BEFORE_SIGN = 1;  // $ -1,000
	public static final long PLACEMENT_AFTER_AMOUNT_WITH_SPACING = 2;  // -1,000 $
	public static final long PLACEMENT_AFTER_AMOUNT_NO_SPACING = 3;  // -1,000$
	
	protected String currencyCode;
	protected String currencySymbol;
	/**
	 * One of the PLACEMENT_ codes; it decides where the sign and the symbol go around the number.
	 */
	protected long placement;
	/**
	 * Number of zeros after the decimal separator in the formatAmount pattern; zero or less means
	 * the amount is rounded to a whole number.
	 */
	protected long decimalPlaces;
	/**
	 * Only the first character of each separator string is used; an empty group separator turns
	 * grouping off in formatAmount and formatAmountShort.
	 */
	protected String decimalSeparator;
	protected String groupSeparator;
	protected long id;
	
	/**
	 * Previews -1234.5678 in each of the four layouts, with the array index equal to the placement
	 * code. With symbol $, two places, '.' and ',' the entries are -$1,234.57, $ -1,234.57,
	 * -1,234.57 $ and -1,234.57$. Both separator strings must be non-empty, since charAt(0) is
	 * taken on each.
	 */
	public String[] getPlacementList() {
		String[] names = new String[] {
				formatCurrency(getCurrencySymbol(), getDecimalPlaces(), getDecimalSeparator().charAt(0), getGroupSeparator().charAt(0), 0, -1234.5678),
				formatCurrency(getCurrencySymbol(), getDecimalPlaces(), getDecimalSeparator().charAt(0), getGroupSeparator().charAt(0), 1, -1234.5678),
				formatCurrency(getCurrencySymbol(), getDecimalPlaces(), getDecimalSeparator().charAt(0), getGroupSeparator().charAt(0), 2, -1234.5678),
				formatCurrency(getCurrencySymbol(), getDecimalPlaces(), getDecimalSeparator().charAt(0), getGroupSeparator().charAt(0), 3, -1234.5678),
		};

		return names;
	}
	
	/**
	 * Static form of formatAmount that takes every setting as an argument instead of reading
	 * fields; its pattern always groups thousands.
	 */
	public static String formatCurrency(String currencySymbol, long decimalPlaces, char decimalSeparator,
				char groupSeparator, long placement, double amount)	{
		String mask = "#,##0";
		String strSign;

		DecimalFormat nf = new DecimalFormat();
		DecimalFormatSymbols dfs = nf.getDecimalFormatSymbols();
		dfs.setDecimalSeparator(decimalSeparator);
		dfs.setGroupingSeparator(groupSeparator);
		dfs.setCurrencySymbol(currencySymbol);
		// getDecimalFormatSymbols hands back a copy, so the edited symbols only take effect once
		// they are set back on the format.
		nf.setDecimalFormatSymbols(dfs);
		
		// For two places the pattern becomes #,##0.00; with zero or negative places it stays
		// #,##0.
		if (decimalPlaces > 0) {
			mask += ".";
			
			for (int i = 0; i < decimalPlaces; i++) {
				mask += "0";
			}
		}
		
		nf.applyPattern(mask);
		
		// The sign is removed and kept apart so it can be placed before or after the symbol; the
		// format only ever sees a non-negative value.
		if (amount < 0) {
			amount *= -1;
			strSign = "-";
		} else {
			strSign = "";
		}
		
		// DecimalFormat rounds half-even by default, so 1234.5678 with two places gives 1,234.57.
		String strAmount = nf.format(amount);

		// Placements 1 and 2 use a normal space here, unlike the non-breaking space in
		// formatAmountShort.
		if (placement == Currency.PLACEMENT_BEFORE_AMOUNT_AFTER_SIGN) {
			return strSign + currencySymbol + strAmount;
		} else if (placement == Currency.PLACEMENT_BEFORE_AMOUNT_BEFORE_SIGN) {
			return currencySymbol + " " + strSign + strAmount;
		} else if (placement == Currency.PLACEMENT_AFTER_AMOUNT_WITH_SPACING) {
			return strSign + strAmount + " " + currencySymbol;
		} else if (placement == Currency.PLACEMENT_AFTER_AMOUNT_NO_SPACING) {
			return strSign + strAmount + currencySymbol;
		} else {
			return strSign + currencySymbol + strAmount;
		}
	}
	
	/**
	 * Returns every currency code in ascending order; an empty table or a null cursor yields an
	 * empty array.
	 */
	public static String[] getCodeList(DbAdapter mDbHelper) {
		String sql;		
		sql = "SELECT " + Currency.KEY_CURRENCY_CODE +
			" FROM " + Currency.TABLE_NAME +
			" ORDER BY " + Currency.KEY_CURRENCY_CODE + " ASC";
		
		Cursor c = mDbHelper.mDb.rawQuery(sql, null);
		
		List<String> list = new ArrayList<String>();
		
		if (c != null) {
			// The walk starts at the first row and stops at isLast, which relies on the count
			// check having guaranteed at least one row.
			if (c.getCount() > 0) {
				c.moveToFirst();
				list.add(c.getString(c.getColumnIndex(Currency.KEY_CURRENCY_CODE)));

				while (!c.isLast()) {
					c.moveToNext();
					list.add(c.getString(c.getColumnIndex(Currency.KEY_CURRENCY_CODE)));
				}
			}
			
			c.close();
		}
		
		String[] retval = new String[list.size()];
		
		for (int i = 0; i < retval.length; i++) {
			retval[i] = list.get(i);
		}
		
		return retval;
	}
	
	// Returns the symbols known for the code, followed by the code itself
	public static String[] getSymbolList(DbAdapter mDbHelper, String strCode) {
		// Symbols come from a separate currency_symbol table filtered by code, with the code bound
		// as a query argument; without ORDER BY their order is whatever SQLite returns.
		String sql;		
		sql = "SELECT " + Currency.KEY_CURRENCY_SYMBOL +
			" FROM currency_symbol" +
			" WHERE " + Currency.KEY_CURRENCY_CODE + " = ?";
		
		Cursor c = mDbHelper.mDb.rawQuery(sql, new String[] { String.valueOf(strCode) });
		
		List<String> list = new ArrayList<String>();
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				list.add(c.getString(c.getColumnIndex(Currency.KEY_CURRENCY_SYMBOL)));
				
				while (!c.isLast()) {
					c.moveToNext();
					list.add(c.getString(c.getColumnIndex(Currency.KEY_CURRENCY_SYMBOL)));
				}
			}
			
			c.close();
		}
		
		// One extra slot holds the code itself: with symbols $ and US$ for code USD the result is
		// {$, US$, USD}, and with no symbol rows it is just {USD}.
		String[] retval = new String[list.size() + 1];
		
		int i = 0;
		
		for (i = 0; i < retval.length - 1; i++) {
			retval[i] = list.get(i);
		}
		
		// After the loop i equals retval.length - 1, the slot left free for the code.
		retval[i] = strCode;
		
		return retval;	
	}
	
	/**
	 * Whole-number form with the symbol; see formatAmountShort(double, boolean).
	 */
	public String formatAmountShort(double amount) {
		return formatAmountShort(amount, true);
	}
	
	public String formatAmountShortWithoutSymbol(double amount) {
		return formatAmountShort(amount, false);
	}
	
	/**
	 * Like formatAmount, but the pattern has no fractional part, so amounts round to whole units
	 * half-even: 1234.5 gives 1,234 and 1235.5 gives 1,236. Placements 1 and 2 use a non-breaking
	 * space, so symbol and number are not split across lines.
	 */
	public String formatAmountShort(double amount, boolean withSymbol) {	
		String strSign;
		NumberFormat nf = new DecimalFormat();
		DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
		dfs.setDecimalSeparator(getDecimalSeparator().charAt(0));
		
		// An empty group separator leaves the default grouping symbol in place, but the ##0
		// pattern chosen below then uses no grouping at all.
		if (!getGroupSeparator().equals("")) {
			dfs.setGroupingSeparator(getGroupSeparator().charAt(0));
		}
		
		dfs.setCurrencySymbol(getCurrencySymbol());
		((DecimalFormat)nf).setDecimalFormatSymbols(dfs);

		String mask;
		
		if (!getGroupSeparator().equals("")) {
			mask = "#,##0";
		}
		else {
			mask = "##0";
		}

		((DecimalFormat)nf).applyPattern(mask);
		
		if (amount < 0) {
			amount *= -1;
			strSign = "-";
		} else {
			strSign = "";
		}
		
		String strAmount = nf.format(amount);
		
		if (withSymbol) {
			if (getPlacement() == Currency.PLACEMENT_BEFORE_AMOUNT_AFTER_SIGN) {
				return strSign + getCurrencySymbol() + strAmount;
			} else if (getPlacement() == Currency.PLACEMENT_BEFORE_AMOUNT_BEFORE_SIGN) {
				return getCurrencySymbol() + "\u00a0" + strSign + strAmount;
			} else if (getPlacement() == Currency.PLACEMENT_AFTER_AMOUNT_WITH_SPACING) {
				return strSign + strAmount + "\u00a0" + getCurrencySymbol();
			} else if (getPlacement() == Currency.PLACEMENT_AFTER_AMOUNT_NO_SPACING) {
				return strSign + strAmount + getCurrencySymbol();
			} else {
				return strSign + getCurrencySymbol() + strAmount;
			}
		} else {
			// Without the symbol only sign and number remain, so the placement setting has no
			// effect.
			return strSign + strAmount;
		}
	}
	
	/**
	 * Full display string with grouping when a group separator is set, decimalPlaces fraction
	 * digits, and sign and symbol arranged by placement. For example, 1234.5 with symbol €, two
	 * places, ',' as decimal, '.' as group and placement 2 gives 1.234,50 €.
	 */
	public String formatAmount(double amount) {
		String mask;		
		NumberFormat nf = new DecimalFormat();
		
		DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
		dfs.setDecimalSeparator(getDecimalSeparator().charAt(0));
		
		if (!getGroupSeparator().equals("")) {
			dfs.setGroupingSeparator(getGroupSeparator().charAt(0));
		}
		
		dfs.setCurrencySymbol(getCurrencySymbol());
		
		((DecimalFormat)nf).setDecimalFormatSymbols(dfs);
		
		if (!getGroupSeparator().equals("")) {
			mask = "#,##0";
		}
		else {
			mask = "##0";
		}
		
		if (getDecimalPlaces() > 0) {
			mask += ".";
			
			for (int i = 0; i < getDecimalPlaces(); i++) {
				mask += "0";
			}
		}
		
		((DecimalFormat)nf).applyPattern(mask);
		String strSign;
		
		if (amount < 0) {
			amount *= -1;
			strSign = "-";
		} else {
			strSign = "";
		}
		
		String strAmount = nf.format(amount);
		
		if (getPlacement() == Currency.PLACEMENT_BEFORE_AMOUNT_AFTER_SIGN) {
			return strSign + getCurrencySymbol() + strAmount;
		} else if (getPlacement() == Currency.PLACEMENT_BEFORE_AMOUNT_BEFORE_SIGN) {
			return getCurrencySymbol() + " " + strSign + strAmount;
		} else if (getPlacement() == Currency.PLACEMENT_AFTER_AMOUNT_WITH_SPACING) {
			return strSign + strAmount + " " + getCurrencySymbol();
		} else if (getPlacement() == Currency.PLACEMENT_AFTER_AMOUNT_NO_SPACING) {
			return strSign + strAmount + getCurrencySymbol();
		} else {
			return strSign + getCurrencySymbol() + strAmount;
		}
	}
	
	/**
	 * Copies the first row of the cursor into the fields and ignores any later rows. A column
	 * missing from the cursor leaves its field unchanged, and a null or empty cursor changes
	 * nothing. The cursor is left open at its first row, so the caller must close it.
	 */
	public void load(Cursor c) {
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				
				int idxId = c.getColumnIndex(Currency.KEY_ID);
				
				if (idxId != -1) {
					setId(c.getLong(idxId));
				}
				
				int idxCode = c.getColumnIndex(Currency.KEY_CURRENCY_CODE);
				
				if (idxCode != -1) {
					setCurrencyCode(c.getString(idxCode));
				}

				int idxSymbol = c.getColumnIndex(Currency.KEY_CURRENCY_SYMBOL);
				
				if (idxSymbol != -1) {
					setCurrencySymbol(c.getString(idxSymbol));
				}
				
				int idxPlacement = c.getColumnIndex(Currency.KEY_PLACEMENT);
				
				if (idxPlacement != -1) {
					setPlacement(c.getLong(idxPlacement));
				}
				
				int idxDecimalPlaces = c.getColumnIndex(Currency.KEY_DECIMAL_PLACES);
				
				if (idxDecimalPlaces != -1) {
					setDecimalPlaces(c.getLong(idxDecimalPlaces));
				}
				
				int idxDecimalSeparator = c.getColumnIndex(Currency.KEY_DECIMAL_SEPARATOR);
				
				if (idxDecimalSeparator != -1) {
					setDecimalSeparator(c.getString(idxDecimalSeparator));
				}
				
				int idxGroupSeparator = c.getColumnIndex(Currency.KEY_GROUP_SEPARATOR);
				
				if (idxGroupSeparator != -1) {
					setGroupSeparator(c.getString(idxGroupSeparator));
				}
			}
		}		
	}
	
	/**
	 * Writes all fields to the row whose _id equals getId(). It only updates and never inserts, so
	 * it returns false when no such row exists and also when the update throws an SQLException.
	 */
	public boolean save(DbAdapter mDbHelper) {
		boolean blnSuccess = false;
		ContentValues cv = new ContentValues();
		cv.put(Currency.KEY_ID, getId());
		cv.put(Currency.KEY_CURRENCY_CODE, getCurrencyCode());
		cv.put(Currency.KEY_CURRENCY_SYMBOL, getCurrencySymbol());
		cv.put(Currency.KEY_PLACEMENT, getPlacement());
		cv.put(Currency.KEY_DECIMAL_PLACES, getDecimalPlaces());
		cv.put(Currency.KEY_DECIMAL_SEPARATOR, String.valueOf(getDecimalSeparator()));
		cv.put(Currency.KEY_GROUP_SEPARATOR, String.valueOf(getGroupSeparator()));
		
		// The update is committed only if setTransactionSuccessful is reached; on an exception the
		// finally block ends the transaction without it, rolling back, before false is returned.
		mDbHelper.mDb.beginTransaction();
		
		try {
			// The id is concatenated into the where clause as a number, and the id column is also
			// written with its own value.
			blnSuccess = (mDbHelper.mDb.update(Currency.TABLE_NAME, cv, Currency.KEY_ID + "=" + getId(), null) > 0);

			mDbHelper.mDb.setTransactionSuccessful();
		}
		catch (SQLException e) {
			return false;
		}
		finally {
			mDbHelper.mDb.endTransaction();
		}
		
		return blnSuccess;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public long getPlacement() {
		return placement;
	}

	public void setPlacement(long placement) {
		this.placement = placement;
	}

	public long getDecimalPlaces() {
		return decimalPlaces;
	}

	public void setDecimalPlaces(long decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}

	public String getDecimalSeparator() {
		return decimalSeparator;
	}

	public void setDecimalSeparator(String decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	public String getGroupSeparator() {
		return groupSeparator;
	}

	public void setGroupSeparator(String groupSeparator) {
		this.groupSeparator = groupSeparator;
	}
}
