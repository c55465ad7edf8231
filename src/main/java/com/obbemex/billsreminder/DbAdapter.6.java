package com.obbemex.billsreminder;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbAdapter {

	protected final Context mCtx;

	/**
	 * Has its own mCtx, separate from the outer one, which upgrade steps use to read localized
	 * strings.
	 */
	protected static class DatabaseHelper extends SQLiteOpenHelper {
		
		/**
		 * This must be set before upgradeDb handles old versions 3 or 10. Those steps call
		 * mCtx.getString and would throw NullPointerException while it is still null.
		 */
		protected Context mCtx = null;
		
		/**
		 * Migrates the database by one step, from oldVersion to the next. Several steps write
		 * localized resource strings or a local currency code into the SQL text, so their results
		 * depend on the device's locale when the upgrade runs.
		 */
		public void upgradeDb(SQLiteDatabase db, int oldVersion)
		{
			// Every case ends in break, so one call applies the step for exactly one old version
			// and never falls through to the next. Moving a database forward several versions
			// takes one call per version, in ascending order, because later steps rely on tables
			// and columns that earlier ones create. A version with no case, such as 1 or anything
			// above 24, changes nothing.
			switch(oldVersion) {
			case 2:
				// This seeds exactly one row, so later code can read and UPDATE the table without
				// inserting. enabled holds 'Yes' or 'No' text, unlike currency.is_default, which
				// holds 'Y' or 'N'.
				db.execSQL("create table passcode (_id integer primary key autoincrement, "
						+ "passcode text null, enabled text null);");
				db.execSQL("INSERT INTO passcode(passcode, enabled)"
						+ " VALUES('', 'No')");
				break;
			
			case 3:
				// The existing rows that carry the localized transfer names are renamed first, so
				// the two inserts below can reuse those names. If the inserts ran first, these
				// UPDATEs would rename the new rows as well. The match uses the strings of the
				// current locale, so rows created under another locale are not renamed. A
				// translation that contains a single quote would break the statement, because the
				// strings are placed inside quotes.
				db.execSQL("UPDATE category SET name = '" 
						+ mCtx.getString(R.string.transfer_underscore_inward) + "'" 
								+ " WHERE name = '" + mCtx.getString(R.string.transfer_inward) + "'");
				
				db.execSQL("UPDATE category SET name = '" 
						+ mCtx.getString(R.string.transfer_underscore_outward) + "'" 
								+ " WHERE name = '" + mCtx.getString(R.string.transfer_outward) + "'");
				
				db.execSQL("insert into category(name, color, type)"
							+ " values('" + mCtx.getString(R.string.transfer_inward) 
							+ "','" + "CCFF99" + "', '" + mCtx.getString(R.string.income) + "')");
				
				db.execSQL("insert into category(name, color, type)"
						+ " values('" + mCtx.getString(R.string.transfer_outward) 
						+ "','" + "FF9999" + "', '" + mCtx.getString(R.string.expense) + "')");
				break;
				
			case 4:
				db.execSQL("create table budget (_id integer primary key autoincrement," 
								+ " account_id integer null," 
								+ " category_id integer null, amount numeric not null);");
				
				// Each positive per-account monthly_budget is copied into the new table before the
				// next statement zeroes it. Swapping the two would copy nothing, since both filter
				// on monthly_budget > 0. The copied rows get category_id 0 and the account's own
				// _id as account_id. Accounts with a budget of 0 or less get no row.
				db.execSQL("INSERT INTO budget(account_id, category_id, amount)"
							+ " SELECT _id AS account_id, 0 AS category_id, monthly_budget AS amount" 
							+ " FROM account WHERE monthly_budget > 0");
				
				db.execSQL("UPDATE account SET monthly_budget = 0 WHERE monthly_budget > 0");
				break;
				
			case 5:
				// This clears references to repeat rows that no longer exist. Rows whose repeat_id
				// is already 0 or NULL are left out by the first condition.
				db.execSQL("UPDATE tran SET repeat_id = 0 WHERE repeat_id <> 0" 
						+ " AND repeat_id NOT IN (SELECT _id FROM repeat)");
				break;
				
			case 6:
				// This table holds one row per currency code. decimal_places is 2 for most codes
				// and 0 for IDR, JPY, KPW, KRW and VND. The separator columns hold the characters
				// themselves. The EUR row pairs ',' for decimals with '.' for grouping, so 1234.5
				// with 2 places reads 1.234,50, while USD reads 1,234.50. is_default decides which
				// code a symbol shared by several currencies resolves to in the lookups further
				// down.
				db.execSQL("create table currency (_id integer primary key autoincrement, "
						+ "currency_code text null, "
						+ "currency_symbol text null, "
						+ "placement text null, "
						+ "is_default text null, "
						+ "decimal_places integer null, "
						+ "decimal_separator text null, "
						+ "group_separator text null);");

				// This table holds the symbols for each code. A code may have several rows, and
				// is_default marks the preferred one: 'р.' over 'руб' for RUB, '$' over 'S$' for
				// SGD, and '$' over 'US$' for USD.
				db.execSQL("create table currency_symbol (_id integer primary key autoincrement, "
						+ "currency_code text null, "
						+ "currency_symbol text null, "
						+ "is_default text null);");
				
				//currency
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ALL','Lek',2,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ANG','ƒ',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ARS','$',0,'N', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('AUD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('AWG','ƒ',2,'N', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('AZN','ман',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BAM','KM',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BBD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BGN','лв',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BMD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BND','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BOB','Bs',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BRL','R$',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BSD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BWP','P',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BYR','p.',2,'Y', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('BZD','BZ$',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('CAD','$',0,'N', 2,'.',',')");
	
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('CHF','CHF',1,'Y', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('CLP','$',0,'N', 2,',','.')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('CNY','元',3,'Y', 2,'.',',')");	
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('COP','$',0,'N', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('CRC','¢',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('CZK','Kč',2,'Y', 2,',','\u00a0')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('DKK','kr',2,'N', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('DOP','RD$',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('EEK','kr',2,'N', 2,',','.')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('EGP','£',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('EUR','\u20ac',2,'Y', 2,',','.')");
				
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('FJD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('FKP','£',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('GBP','£',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('GGP','£',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('GHC','¢',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('GIP','£',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('GTQ','Q',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('GYD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('HKD','$',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('HNL','L',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('HRK','kn',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('HUF','Ft',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('IDR','Rp',0,'Y', 0,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('IMP','£',0,'N', 2,'.',',')");
	
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('INR','Rs',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ISK','kr',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('JEP','£',0,'N', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('JMD','J$',0,'Y', 2,'.',',')");
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('JPY','¥',0,'Y', 0,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('KGS','лв',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('KPW','W',0,'N', 0,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('KRW','W',0,'Y', 0,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('KYD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('KZT','лв',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('LBP','£',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('LKR','Rs',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('LRD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('LTL','Lt',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('LVL','Ls',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('MUR','Rs',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('MXN','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('MYR','RM',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('MZN','MT',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('NAD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('NIO','C$',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('NOK','kr',2,'Y', 2,',','.')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('NPR','Rs',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('NZD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('PAB','B/.',0,'Y', 2,'.',',')");
							     
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('PEN','S/.',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('PHP','Php',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('PKR','Rs',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('PLN','zł',2,'Y', 2,',','\u00a0')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('PYG','Gs',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('RON','lei',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('RSD','Дин.',2,'Y', 2,',','\u00a0')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('RUB','р.',2,'Y', 2,',','\u00a0')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SBD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SCR','Rs',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SEK','kr',2,'Y', 2,',','.')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SGD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SHP','£',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SOS','S',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SRD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SVC','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('SYP','£',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('THB','฿',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('TRL','£',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('TRY','TL',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('TTD','TT$',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('TVD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('TWD','NT$',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('USD','$',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('UYU','$U',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('UZS','лв',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('VEF','Bs',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XCD','$',0,'N', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ZAR','R',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ZWD','Z$',0,'Y', 2,'.',',')");
				
				
				//currency_symbol
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('ALL','Lek','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('ANG','ƒ','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('ARS','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('AUD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('AWG','ƒ','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('AZN','ман','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BAM','KM','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BBD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BGN','лв','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BMD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BND','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BOB','Bs','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BRL','R$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BSD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BWP','P','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BYR','p.','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('BZD','BZ$','Y')");

				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('CAD','$','Y')");
				
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('CLP','$','Y')");
				
	
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('CNY','元','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('COP','$','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('CRC','¢','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('CZK','Kč','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('DKK','kr','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('DOP','RD$','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('EEK','kr','Y')"); 
				 
				 db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
							+ " VALUES('EGP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('EUR','\u20ac','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('FJD','$','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('FKP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('GBP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('GGP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('GHC','¢','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('GIP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('GTQ','Q','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('GYD','$','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('HKD','$','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('HNL','L','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('HRK','kn','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('HUF','Ft','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('IDR','Rp','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('IMP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('INR','Rs','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('ISK','kr','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('JEP','£','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('JMD','J$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('JPY','¥','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('KGS','лв','Y')");

				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('KPW','W','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('KRW','W','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('KYD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('KZT','лв','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('LBP','£','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('LKR','Rs','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('LRD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('LTL','Lt','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('LVL','Ls','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('MUR','Rs','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('MXN','$','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('MYR','RM','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('MZN','MT','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('NAD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('NIO','C$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('NOK','kr','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('NPR','Rs','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('NZD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('PAB','B/.','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('PEN','S/.','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('PKR','Rs','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('PLN','zł','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('PYG','Gs','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('RON','lei','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('RSD','Дин.','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('RUB','руб','N')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('RUB','р.','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SBD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SCR','Rs','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SEK','kr','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SGD','$','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SGD','S$','N')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SHP','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SOS','S','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SRD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SVC','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('SYP','£','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('THB','฿','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('TRL','£','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('TRY','TL','Y')"); 
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('TTD','TT$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('TVD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('TWD','NT$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('USD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('USD','US$','N')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('UYU','$U','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('UZS','лв','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('VEF','Bs','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XCD','$','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('ZAR','R','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('ZWD','Z$','Y')");

				// ADD COLUMN leaves existing rows with NULL until the UPDATEs below fill them.
				// Both columns must exist before those UPDATEs run.
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN currency_code text");
				
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN bills_reminder_currency text");
				
				// A symbol shared by several currencies resolves to the currency row whose
				// is_default is 'Y', for example '$' to USD and '£' to GBP. Where several rows
				// still match, as 'kr' does for NOK and SEK, SQLite uses the first row the
				// subquery returns. Where none matches, the column becomes NULL.
				db.execSQL("UPDATE user_settings SET"
						+ " currency_code = (SELECT currency_code FROM currency WHERE currency_symbol = " 
							+ "user_settings.currency_symbol AND is_default = 'Y')");
				
				db.execSQL("UPDATE user_settings SET bills_reminder_currency = " 
						+ "(SELECT currency_code FROM currency WHERE currency_symbol" 
							+ " = user_settings.currency_symbol AND is_default = 'Y')");
				
				String code = Common.getLocalCurrencyCode();
				// These two statements run after the symbol lookups and give every user_settings
				// row the same code. The code is placed between quotes, so it must not contain a
				// single quote.
				db.execSQL("UPDATE user_settings SET currency_code = '" + code + "'");
				db.execSQL("UPDATE user_settings SET bills_reminder_currency = '" + code + "'");
				
				db.execSQL("ALTER TABLE account"
						+ " ADD COLUMN currency text");
				// Each account takes currency_code from user_settings. The scalar subquery reads
				// the first row, and an empty user_settings leaves every account with NULL. This
				// must run after the UPDATEs above so accounts receive the code just written.
				db.execSQL("UPDATE account SET currency "
						+ " = (SELECT currency_code FROM user_settings)");
				
				db.execSQL("ALTER TABLE budget"
						+ " ADD COLUMN currency text");
				// Only budgets with account_id 0 get a currency here. Rows copied from accounts in
				// the version 4 step carry that account's _id and keep NULL.
				db.execSQL("UPDATE budget SET currency "
						+ " = (SELECT currency_code FROM user_settings) WHERE account_id = 0");

				break;
				
			case 7:
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN default_reporting_period integer");
				
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN default_reporting_chart_period integer");
				
				db.execSQL("UPDATE user_settings SET default_reporting_period = 0");
				db.execSQL("UPDATE user_settings SET default_reporting_chart_period = 7");
				break;
				
			case 8:
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN autobackup_time text");
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN autobackup_enabled text");
				
				// The time is stored as text, here '3:45' with no leading zero on the hour, and
				// the enabled flag uses 'Yes' or 'No' like the passcode table.
				db.execSQL("UPDATE user_settings SET autobackup_time = '3:45'");
				db.execSQL("UPDATE user_settings SET autobackup_enabled = 'Yes'");
				break;
	
			case 9:
				db.execSQL("create table system_settings (_id integer primary key autoincrement, "
						+ "version text null);");
				// Like the passcode table, this one is seeded with a single row that later
				// statements update in place.
				db.execSQL("INSERT INTO system_settings(version)"
						+ " VALUES('')");
				break;
				
			case 10:
				// Transactions whose status equals the localized cleared string are rewritten to
				// the localized uncleared one. As in the version 3 step, the match depends on the
				// current locale.
				db.execSQL("UPDATE tran SET status = '" + mCtx.getString(R.string.transaction_status_uncleared) + "'" 
							+ " WHERE status = '" + mCtx.getString(R.string.transaction_status_cleared) + "'");
	
				
				break;
			case 11:
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN account_balance_display integer");
				
				db.execSQL("UPDATE user_settings SET account_balance_display = 1");
				
				break;
				
			case 12:
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('MDL','lei',2,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('MDL','lei','Y')");
				
				// No UPDATE follows, so existing reminders hold NULL in payment_date.
				db.execSQL("ALTER TABLE reminder"
						   + " ADD COLUMN payment_date integer");
				
				
				break;
				
			case 13:
				// This step runs no SQL and only calls BillReminderMgr.makeDataFolders.
				BillReminderMgr.makeDataFolders();
				break;
				
			case 14:
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN forward_period integer");
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN forward_period_bills integer");
				
				db.execSQL("UPDATE user_settings SET forward_period = 0");
				db.execSQL("UPDATE user_settings SET forward_period_bills = 30");
				
				break;
				
			case 15:
				db.execSQL("ALTER TABLE tran"
						   + " ADD COLUMN photo_id text null");
				// After this, existing transactions hold an empty string in photo_id rather than
				// NULL. The folders are created only after the column exists.
				db.execSQL("UPDATE tran SET photo_id = ''");
				
				PhotoMgr.createFolders();
				break;
				
			case 16:
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XOF','CFA',2,'Y', 2,',','.')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XAF','CFA',2,'Y', 2,',','.')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XAG','oz',2,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XAU','oz',2,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XPD','oz',2,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('XPT','oz',2,'Y', 2,'.',',')");

				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XOF','CFA','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XOF','CFA','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XAG','oz','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XAU','oz','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XPD','oz','Y')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('XPT','oz','Y')");

				
				break;
				
			case 17:
				//add parent_id
				db.execSQL("ALTER TABLE category"
						   + " ADD COLUMN parent_id integer");
				
				// Existing categories get 0 in parent_id instead of NULL.
				db.execSQL("UPDATE category SET parent_id = 0");
				
				//VND
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('VND','\u20ab',2,'Y', 0,'.',',')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('VND','\u20ab','Y')");
				
				break;
				
			case 18:
				// The repeat rows are deleted before the transactions because this subquery finds
				// them through tran.repeat_id. Once the matching tran rows are gone, those repeat
				// rows could no longer be found. Both statements keep transactions with category 0
				// that a reminder still points at. If any reminder.tran_id is NULL, NOT IN matches
				// nothing and neither statement deletes a row.
				db.execSQL("DELETE FROM repeat WHERE _id IN (SELECT repeat_id FROM tran WHERE category_id = 0 AND _id NOT IN (SELECT tran_id FROM reminder))");	
				db.execSQL("DELETE FROM tran WHERE category_id = 0 AND _id NOT IN (SELECT tran_id FROM reminder)");
				
				break;
				
			case 19:
				// Transactions with category 0 that still have a reminder move to the category
				// named exactly 'Others'. That name is not localized. If no such category exists,
				// the subquery yields NULL and category_id becomes NULL. If several exist, the
				// first row returned is used.
				db.execSQL("UPDATE tran SET category_id = (SELECT _id FROM category WHERE name = 'Others') WHERE category_id = 0 AND _id IN (SELECT tran_id FROM reminder)");
				
				// This removes reminders whose transaction no longer exists, so every remaining
				// reminder points at an existing tran row.
				db.execSQL("DELETE FROM reminder WHERE tran_id NOT IN (SELECT _id FROM tran)");
				
				break;
				
			case 20:
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN auto_delete_backup_days integer");
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN auto_delete_backup_enabled text");
				
				// This sets the two new columns for every row, then turns automatic backup on for
				// every row, replacing whatever autobackup_enabled held since the version 8 step.
				db.execSQL("UPDATE user_settings SET auto_delete_backup_days = 30");
				db.execSQL("UPDATE user_settings SET auto_delete_backup_enabled = 'No'");
				
				//auto backup enable
				db.execSQL("UPDATE user_settings SET autobackup_enabled = 'Yes'");
				break;
				
			case 21:
				db.execSQL("ALTER TABLE account"
						   + " ADD COLUMN position integer");
				
				// Existing accounts are ordered by creation id, so accounts with _id 3 and 7 get
				// position 3 and 7. Every row is NULL right after ADD COLUMN, so the WHERE clause
				// covers all of them.
				db.execSQL("UPDATE account SET position = _id WHERE position IS NULL");
				
				break;
				
			case 22:
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('UAH','\u20b4',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('AED','\u062f.\u0625',0,'Y', 2,'.',',')");
				
				break;
				
			case 23:
				upgrade23(db);
				break;
				
			case 24:
				// This updates every EUR row of currency. The EUR row in currency_symbol is left
				// as it is.
				db.execSQL("update currency set currency_symbol = '\u20ac' WHERE currency_code = 'EUR'");
				
				break;
			}
		}

		
		
		
	}
}
