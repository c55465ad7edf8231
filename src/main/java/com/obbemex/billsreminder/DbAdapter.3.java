package com.obbemex.billsreminder;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Runs raw SQL on mDb and turns the results into plain values and arrays for the app. An accountId
 * or categoryId of 0 means no filter on that column. Status and system category names come from
 * string resources, so they match whatever text was stored.
 */
public class DbAdapter {

	protected SQLiteDatabase mDb;

	protected final Context mCtx;

	public double getBalance(
		long accountId,
		long dateAfter,
		String currency) {
		String sql = 
			"SELECT SUM(amount) AS total" +
			" FROM tran" +
			" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', '"+
			mCtx.getString(R.string.transaction_status_uncleared)+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') ";
		
		if (dateAfter != 0) {
			// The day is widened to its end so that every transaction on that day is included. The
			// reassigned dateAfter is used only in this string.
			sql += " AND tran_date <= " + (dateAfter = Common.getEndOfDay(dateAfter));
		}
		
		if (accountId != 0)
			sql += " AND account_id = " + accountId;
		else {
            // With accountId 0, every account in the given currency is summed. The currency is
            // bound through the single ? placeholder, which is why the argument array is passed
            // only in this case.
            sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}    		
		
		// SUM over no rows yields NULL, which getDouble reads as 0. The result is therefore just
		// the start balance.
		Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });		
		double result = 0.00;
	     if (c != null) {
	     	c.moveToFirst();
	     	result = c.getDouble(c.getColumnIndex("total"));
	     	c.close();
	     }
	     
	     // Transaction sums exclude each account's opening amount, so it is added here using the
	     // same account or currency scope.
	     result += this.getStartBalance(accountId, currency);
	     
	     return result;
	}

	public double getBalanceAtTran(
		long accountId,
		long tranId,
		long dateAfter,
		String currency) {
		long dateBefore = Common.dateAdd(Common.getEndOfDay(dateAfter), -1);

		// All the conditions are ANDed. A row counts only if it is on or before both day cutoffs
		// and its _id is no greater than tranId.
		String sql =
				"SELECT SUM(amount) AS total" +
						" FROM tran" +
						" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', '"+
				mCtx.getString(R.string.transaction_status_uncleared)+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') " +
						" AND tran_date <= " + Common.getEndOfDay(dateBefore) +
						" AND (tran_date <= " + Common.getEndOfDay(dateAfter) +
						" AND _id <= " + tranId + ")";

		if (accountId != 0)
			sql += " AND account_id = " + accountId;
		else {
			sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}

		Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		double result = 0.00;
		if (c != null) {
			c.moveToFirst();
			result = c.getDouble(c.getColumnIndex("total"));
			c.close();
		}

		result += this.getStartBalance(accountId, currency);

		return result;
	}

	public String[] getBudgetCurrencyList() {
		// Currencies come both from accounts that have budgets and from budgets with no account
		// (account_id 0) that carry their own currency. The outer filter drops null and empty
		// codes, and DISTINCT removes duplicates across the two sources.
		String sql = "SELECT DISTINCT currency FROM (" +
					 " SELECT account.currency AS currency FROM account, budget   " +
					 " WHERE budget.account_id = account._id " +
					 " UNION " +
					 " SELECT currency FROM budget" +
					 " WHERE account_id = 0 AND currency IS NOT NULL AND currency <> '') " +
					 " WHERE currency IS NOT NULL AND currency <> '' ";
		
		Cursor c = mDb.rawQuery(sql, null);
		String[] currencyList;
	     if (c != null) {
	    	 int count = c.getCount();
	    	 if (count > 0) {	    	 
		    		currencyList = new String[count];	    	
			    	c.moveToFirst();
			    	for (int i = 0; i < count; i++) {
			    		currencyList[i] = c.getString(c.getColumnIndex("currency"));
			    		if (!c.isLast())
			    			c.moveToNext();
			     	}
			    	c.close();
	    	 }
	    	 else {
	    		 c.close();
	    		 currencyList = new String[0];
	    	 }
	     }
	     else {
	    	 currencyList = new String[0];
	     }
	     
	     return currencyList;

	}

	public Category getCategory(long categoryId)
	{
		Cursor cat = this.fetchCategory(categoryId);
		Category category = new Category();
		category.load(cat);
		return category;
	}

	public String getCategoryById(long id) {
		String sql = "SELECT name FROM category WHERE _id = " + id;
		String name = "";
		
		Cursor c = mDb.rawQuery(sql, null);
	     if (c != null) {
	    	 if (c.getCount() > 0) {
	    		 c.moveToFirst();
	    		 name = c.getString(c.getColumnIndex("name"));		    	 
	    	 }
	    	 c.close();
		 }
	     
	     return name;
		
	}

	public Category getCategoryByName(String name)
	{
		// An unknown name resolves to id 0. The Category is loaded only when a row comes back,
		// otherwise it stays freshly constructed.
		Cursor cat = this.fetchCategory(getCategoryIdByName(name));
		Category category = new Category();
		if (cat!= null && cat.getCount() > 0) {
			category.load(cat);
		}
		return category;
	}

    public long getCategoryByTag(String tag) {
		long id = 0;

		// Doubling single quotes keeps the tag inside the SQL literal.
		tag = tag.replace("'", "''");
		
		String sql = 
				"SELECT b._id" +
				" FROM category_tag a, category b" +
				" WHERE a.category_id = b._id "+
				" AND a.name = '" + tag + "'";
		
		Cursor c = mDb.rawQuery(sql, null);
	     if (c != null) {
	    	 if (c.getCount() > 0){
	    		 c.moveToFirst();
	    		 id = c.getLong(c.getColumnIndex("_id")); 	 		  	 
	    	 }
	    	 c.close();
	     }
	    
	     // This returns 0 when no tag matches.
	     return id;
	}

	public String getCategoryFullNameById(long id) {
		// This returns "Parent:Child" for a subcategory, the bare name for a top-level one, and ""
		// when the id is absent.
		String sql = 
				"SELECT (CASE WHEN a.parent_id = 0 THEN a.name" +
			    " ELSE ((SELECT name FROM category WHERE _id = a.parent_id)||':'||a.name) END) AS name "+
				"	FROM category a" +
				" WHERE a._id = " + id;
				
		Cursor c = mDb.rawQuery(sql, null);
		String name = "";
	     if (c != null) {
	    	 if (c.getCount() > 0){
	    		 c.moveToFirst();
	    		 name= c.getString(c.getColumnIndex("name")); 	 		  	
	    	 }
	    	 c.close();
	     }
	    
	     return name;

	}

	public long getCategoryIdByName(String name) {
		long id = 0;
		
		// Doubling single quotes keeps a name such as O'Brien from ending the SQL literal early.
		name = name.replace("'", "''");
		
		// Names are matched in full "Parent:Child" form. A top-level category (parent_id 0)
		// matches on its bare name. The WHERE clause filters on the computed alias, so a child
		// cannot be found by its short name alone.
		String sql = 
				"SELECT a._id, (CASE WHEN a.parent_id = 0 THEN a.name" +
			    " ELSE ((SELECT name FROM category WHERE _id = a.parent_id)||':'||a.name) END) AS category_name "+
				"	FROM category a" +
				" WHERE category_name = '" + name + "'";
				
		Cursor c = mDb.rawQuery(sql, null);
	     if (c != null) {
	    	 if (c.getCount() > 0){
	    		 c.moveToFirst();
	    		 id = c.getLong(c.getColumnIndex("_id")); 	 		  	 
	    	 }
	    	 c.close();
	     }
	    
	     // This returns 0 when no category has that name.
	     return id;
	}

	public String[] getCategoryList() {
		String sql = 
				"SELECT name FROM category" +
				" ORDER BY name ASC";
		
				
		Cursor c = mDb.rawQuery(sql, null);
	     ArrayList<String> list = new ArrayList<String>();
	     if (c != null) {
	    	 c.moveToFirst();
	    	 list.add(c.getString(c.getColumnIndex("name")));
	    	 while (!c.isLast()) {
	    		 c.moveToNext();
	    		 list.add(c.getString(c.getColumnIndex("name")));
	    	 }
	    	 c.close();
	     }
	     
	     // The "others" entry is always appended last, after the sorted names.
	     String[] categoryList = new String[list.size()+1];
	     for (int i=0; i<categoryList.length-1;i++) {
	    	 categoryList[i]=list.get(i);
	     }
	     categoryList[categoryList.length-1] = mCtx.getString(R.string.others);
	     
	     return categoryList;
	}

	public String[] getCategorySpinnerList() {
		String sql = 
				"SELECT (CASE WHEN a.parent_id = 0 THEN a.name" +
			    " ELSE ((SELECT name FROM category WHERE _id = a.parent_id)||':'||a.name) END) AS category_name "+
				"	FROM category a" +
				" WHERE a.name NOT IN ('"+mCtx.getString(R.string.others)+"','"+
				mCtx.getString(R.string.transfer_inward)+"','"+mCtx.getString(R.string.transfer_outward)+"')" +
				" ORDER BY category_name ASC";
				
				
		Cursor c = mDb.rawQuery(sql, null);
	     ArrayList<String> list = new ArrayList<String>();
	     if (c != null) {
	    	 if (c.getCount() > 0){
	    		 c.moveToFirst();
		    	 list.add(c.getString(c.getColumnIndex("category_name")));
		    	 while (!c.isLast()) {
		    		 c.moveToNext();
		    		 list.add(c.getString(c.getColumnIndex("category_name")));
		    	 }
		    	 c.close();
	    	 }
	     	}
	     
	     String[] categoryList = new String[list.size()+1];
	     for (int i=0; i<categoryList.length-1;i++) {
	    	 categoryList[i]=list.get(i);
	     }
	     categoryList[categoryList.length-1] = mCtx.getString(R.string.others);
	     
	     return categoryList;
	}

	public String[] getCategorySpinnerListForXferTran() {
				
	     // Transfers offer only the inward and outward system categories, in that order.
	     String[] categoryList = new String[2];
	     categoryList[0] = mCtx.getString(R.string.transfer_inward);
	     categoryList[1] = mCtx.getString(R.string.transfer_outward);
	     
	     return categoryList;
	}

	public String[] getCategorySpinnerListWithNew() {
		String[] catList = this.getCategorySpinnerList();
		String[] categoryList = new String[catList.length+1];
	     for (int i=0; i< catList.length;i++) {
	    	 categoryList[i]=catList[i];
	     }
	     // The bracketed "new category" item always follows every real category.
	     categoryList[categoryList.length-1] = "["+mCtx.getString(R.string.new_category_ellipsis)+"]";
	     
	     return categoryList;
	}

	public String getCurrencyByAccountId(long id) {
		String sql = "SELECT currency FROM account WHERE _id = " + id;
		String code = "";
		
		Cursor c = mDb.rawQuery(sql, null);
	     if (c != null) {
	    	 if (c.getCount() > 0) {
	    		 c.moveToFirst();
		    	 code = c.getString(c.getColumnIndex("currency"));		    	 
	    	 }
	    	 c.close();
		 }
	     return code;
	}

	public String[] getCurrencyList() {
		String sql = 
				"SELECT currency_code, currency_symbol FROM currency" +
				" ORDER BY currency_code ASC";
				
				
		Cursor c = mDb.rawQuery(sql, null);
	     ArrayList<String> list = new ArrayList<String>();
	     if (c != null) {
	    	 if (c.getCount() > 0) {
	    		 c.moveToFirst();
		    	 // Each entry has the form "CODE (symbol)", in the same order as currency_code.
		    	 list.add(c.getString(c.getColumnIndex("currency_code")) + " (" + c.getString(c.getColumnIndex("currency_symbol")) + ")");
		    	 while (!c.isLast()) {
		    		 c.moveToNext();
		    		 list.add(c.getString(c.getColumnIndex("currency_code")) + " (" + c.getString(c.getColumnIndex("currency_symbol")) + ")");
		    	 }
		    	 
		    	 String[] currency = new String[list.size()];
				 for (int i=0; i<currency.length; i++) {
					 currency[i]=list.get(i);
				 }
				 
				c.close();
				return currency;
	    	}
	    	c.close();
	     }
	     
	     // An empty or missing currency table gives an empty array.
	     String[] currency = new String[0];
	     return currency;
	     
	}

	public String getCurrencySymbolByCode(String currency) {
		currency = currency.replace("'", "''");
		String sql = "SELECT currency_symbol FROM currency"+
					" WHERE currency_code = '" + currency + "'";
		String code = "";
		
		Cursor c = mDb.rawQuery(sql, null);
	     if (c != null) {
	    	 if (c.getCount() > 0) {
	    		 c.moveToFirst();
		    	 code = c.getString(c.getColumnIndex("currency_symbol"));		    	 		    	 
	    	 }
	    	 c.close();
		 }
	     
	     return code;
	}

	public long getFirstInstalledDate() {
		// Only the first row's install_date is read. With no row, it returns 0.
		String sql = "SELECT install_date FROM license ";
		long result = 0;
		
		Cursor c = mDb.rawQuery(sql, null);
	     if (c != null) {
	    	 if (c.getCount() > 0) {
	    		 c.moveToFirst();
		    	 result = c.getLong(c.getColumnIndex("install_date"));		    	 
	    	 }
	    	 c.close();
		 }
	     
	     return result;

	}

	public long getFirstTranDate(long accountId,
	        String currency) {
		
		String sql = 
			"SELECT MIN(tran_date) AS first_tran_date" +
			" FROM tran" +
			" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', '"+mCtx.getString(R.string.transaction_status_uncleared) +
					"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') ";
		
			if (accountId != 0)
				sql += " AND account_id = " + accountId;	    		
			else {
				sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
			}
			
			Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
			long firstTranDate = 0L;
			if (c != null) {
	    		 c.moveToFirst();
	    		 firstTranDate = c.getLong(c.getColumnIndex("first_tran_date"));
	    		 c.close();
			}

		return firstTranDate;
	}

	public long getLastTranDate(long accountId,
	        String currency) {
		
		// MAX over no matching rows is NULL, which reads as 0.
		String sql = "SELECT MAX(tran_date) AS last_tran_date" +
		" FROM tran" +
		" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', '"+mCtx.getString(R.string.transaction_status_uncleared) +
		"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') ";
		
		if (accountId != 0)
			sql += " AND account_id = " + accountId;	    		
		else {
			sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
		
		Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		long lastTranDate = 0;
		if (c != null) {
    		 c.moveToFirst();
    		 lastTranDate = c.getLong(c.getColumnIndex("last_tran_date"));
    		 c.close();
		}
		
		return lastTranDate;
	}

	public double[] getMonthlyCashflow(
	        long accountId,
	        long startDate,
	        long endDate,
	        long categoryId,
	        String currency) {
		   // This uses the same month bucketing as getMonthlyExpenses, but amounts are added with
		   // their stored sign. Inflows and outflows therefore net out per month.
		   Calendar s = Calendar.getInstance();
		   s.setTimeInMillis(startDate);
		   Calendar e = Calendar.getInstance();
		   e.setTimeInMillis(endDate);    
		   int s1 = s.get(Calendar.YEAR);
		   int e1 = e.get(Calendar.YEAR);
		   int s2 = s.get(Calendar.MONTH);
		   int e2 = e.get(Calendar.MONTH);
		   int result;
		   if (e1 > s1) 
		       result = (e1- s1) * 12 + e2 - s2;
		   else
		       result = e2 - s2;
		   
		   int size = result+1;
		   double[] monthlyCashflow = new double[size];
		   for (int i=0;i<size;i++) {
	    	   monthlyCashflow[i]=0.00;
	       }
	       Calendar cal = Calendar.getInstance();
	       cal.setTimeInMillis(Common.getStartOfDay(startDate));
	       cal.set(Calendar.DAY_OF_MONTH, 1); //change to start of month
	       cal.add(java.util.Calendar.MONTH, 1);
	       int month = 0;
	       double amount = 0.00;
	       
	       Cursor c = this.fetchAllCashflow(accountId, startDate, endDate, categoryId, currency);
	     if (c != null) {
	    	 if (c.getCount() > 0) {
		    	 c.moveToFirst();
		    	 for (int i = 0; i < c.getCount(); i++) {
		    		 
		    		 long tranDate = c.getLong(c.getColumnIndex("tran_date"));
		    		 
		    		 while (tranDate >= cal.getTimeInMillis()) {
		    			 cal.add(Calendar.MONTH,1);
		    			 month++;
		    		 }		   		
		    		 
		    		 amount = monthlyCashflow[month] + c.getDouble(c.getColumnIndex("amount"));
		    		 monthlyCashflow[month] = amount;
		    		 
		    		 if (!c.isLast())
		    			 c.moveToNext();
		    	 }
		     }
		     c.close();  	    	 	    	 
	     }
	     
	     return monthlyCashflow;
	}

	/**
	* Sums the expenses per calendar month from startDate to endDate,
	* as positive values.
	*/
	public double[] getMonthlyExpenses(
	        long accountId,
	        long startDate,
	        long endDate,
	        long categoryId,
	        String currency) {

	   // The bucket count is the whole-month distance plus one, so both end months are included.
	   // For example, a start in March 2023 and an end in February 2024 give (2024-2023)*12 + 1 -
	   // 2 = 11, which makes 12 buckets. An end month earlier than the start month in the same or
	   // an earlier year gives a size of zero or less, so endDate must not precede startDate's
	   // month.
	   Calendar s = Calendar.getInstance();
	   s.setTimeInMillis(startDate);
	   Calendar e = Calendar.getInstance();
	   e.setTimeInMillis(endDate);    
	   int s1 = s.get(Calendar.YEAR);
	   int e1 = e.get(Calendar.YEAR);
	   int s2 = s.get(Calendar.MONTH);
	   int e2 = e.get(Calendar.MONTH);
	   int result;
	   if (e1 > s1) 
	       result = (e1- s1) * 12 + e2 - s2;
	   else
	       result = e2 - s2;
	   
	   int size = result+1;
	   double[] monthlyExpenses = new double[size];
	   for (int i=0;i<size;i++) {
    	   monthlyExpenses[i]=0.00;
       }
       Calendar cal = Calendar.getInstance();
       cal.setTimeInMillis(Common.getStartOfDay(startDate));
       cal.set(Calendar.DAY_OF_MONTH, 1); //change to start of month
       // cal marks the first day of the month after startDate, which is where bucket 1 begins.
       // Each row at or past that boundary moves cal forward a month and bumps the bucket index.
       cal.add(java.util.Calendar.MONTH, 1);
       int month = 0;
       double amount = 0.00;
       
       Cursor c = this.fetchAllExpenses(accountId, startDate, endDate, categoryId, currency);
	    if (c != null) {
	    	if (c.getCount() > 0){
	    		c.moveToFirst();
	    		for (int i = 0; i < c.getCount(); i++) {
	    		
	    			long tranDate = c.getLong(c.getColumnIndex("tran_date"));
	    		 
	    			// The index only ever moves forward, so rows must arrive in ascending
	    			// tran_date order. A row dated past endDate's month would index beyond the
	    			// array.
	    			while (tranDate >= cal.getTimeInMillis()) {
	    				cal.add(Calendar.MONTH,1);
	    				month++;
	    			}		   		
	    		 
	    			// Subtracting flips the sign, so rows stored with negative amounts add up as
	    			// the positive values the method promises.
	    			amount = monthlyExpenses[month] - c.getDouble(c.getColumnIndex("amount"));
	    			monthlyExpenses[month] = amount;
	    		 
	    			if (!c.isLast())
	    				c.moveToNext();
		    	}
		    }
	     
		    c.close();  	    	 	    	 
	     }
	     
	     return monthlyExpenses;
	}

	/**
	* Sums the income per calendar month from startDate to endDate.
	*/
	public double[] getMonthlyIncome(
	        long accountId,
	        long startDate,
	        long endDate,
	        long categoryId,
	        String currency) {
	
	   // This uses the same month bucketing as getMonthlyExpenses, and amounts are added with
	   // their stored sign.
	   Calendar s = Calendar.getInstance();
	   s.setTimeInMillis(startDate);
	   Calendar e = Calendar.getInstance();
	   e.setTimeInMillis(endDate);    
	   int s1 = s.get(Calendar.YEAR);
	   int e1 = e.get(Calendar.YEAR);
	   int s2 = s.get(Calendar.MONTH);
	   int e2 = e.get(Calendar.MONTH);
	   int result;
	   if (e1 > s1) 
	       result = (e1- s1) * 12 + e2 - s2;
	   else
	       result = e2 - s2;
	   
	   int size = result+1;
	   double[] monthlyIncome = new double[size];
	   for (int i=0;i<size;i++) {
    	   monthlyIncome[i]=0.00;
       }
       Calendar cal = Calendar.getInstance();
       cal.setTimeInMillis(Common.getStartOfDay(startDate));
       cal.set(Calendar.DAY_OF_MONTH, 1); //change to start of month
       cal.add(java.util.Calendar.MONTH, 1);
       int month = 0;
       double amount = 0.00;
       
       Cursor c = this.fetchAllIncome(accountId, startDate, endDate, categoryId, currency);
	    if (c != null) {
	    	if (c.getCount() > 0){
		    	c.moveToFirst();
		     	for (int i = 0; i < c.getCount(); i++) {
		    		 
		    		long tranDate = c.getLong(c.getColumnIndex("tran_date"));
		    		 
		    		while (tranDate >= cal.getTimeInMillis()) {
		    			cal.add(Calendar.MONTH,1);
		    			month++;
		    		}		   		
		    		 
		    		amount = monthlyIncome[month] + c.getDouble(c.getColumnIndex("amount"));
		    		monthlyIncome[month] = amount;
		    		 
		    		if (!c.isLast())
		    			c.moveToNext();
		    	}
		    }
		    c.close();  	    	 	    	 
	     }
	     
	     return monthlyIncome;
	}

	public String getNewCategoryColor() {
	     // toHexString does not pad with leading zeros, so the length of the string depends on the
	     // value.
	     return Integer.toHexString(Common.getRandomColor());
	}

	public double getPostedBalance(long accountId,
	        long endDate,
	        String currency) {
				
		// Uncleared transactions are left out here, unlike getBalance, so only cleared and
		// reconciled amounts count.
		String sql = "SELECT SUM(amount) AS total" +
				" FROM tran" +
				" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+
				"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"')" +
				" AND tran_date <= " + Common.getEndOfDay(endDate);
		
		if (accountId != 0)
			sql += " AND account_id = " + accountId;
		else {
				sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
			
		Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		double result = 0.00;
			 if (c != null) {
		     	c.moveToFirst();
		     	result = c.getDouble(c.getColumnIndex("total"));
		     	c.close();
		     }
		
		 result += this.getStartBalance(accountId, currency);
		     
		return result;
	}

	public double getStartBalance(long accountId, String currency) throws SQLException {
		 
		String sql = "";
		// With accountId 0, the start balances of all accounts in that currency are summed.
		if (accountId != 0)
			sql = "SELECT SUM(start_balance) AS total FROM account WHERE _id = " + accountId;
		else
			sql = "SELECT SUM(start_balance) AS total FROM account WHERE currency = ?";
		Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		double result = 0.00;
	     if (c != null) {
	     	c.moveToFirst();
	     	result = c.getDouble(c.getColumnIndex("total"));
	     	c.close();
	     }
	     return result;

	}

	public String getString(Context context, int id) 
    {
    	// sqlEscapeString wraps the text in single quotes and doubles any inner quotes. The result
    	// is a complete SQL literal, not bare text.
    	return DatabaseUtils.sqlEscapeString(context.getString(id));
    }

	public String[] getSubCategoryList(long id) {

		// Unlike the other category lists, nothing is appended here. A parent with no children
		// gives an empty array.
		String sql = "SELECT name FROM category" +
				" WHERE parent_id = " + id +
				" AND name NOT IN ('"+mCtx.getString(R.string.others)+"','"+
				mCtx.getString(R.string.transfer_inward)+"','"+mCtx.getString(R.string.transfer_outward)+"')" +
				" ORDER BY name ASC";

		Cursor c = mDb.rawQuery(sql, null);
		
		ArrayList<String> list = new ArrayList<String>();

		if (c != null){
			if (c.getCount() > 0) {
				c.moveToFirst();
				list.add(c.getString(c.getColumnIndex("name")));
				while (!c.isLast()) {
					c.moveToNext();
					list.add(c.getString(c.getColumnIndex("name")));
				}
			}
			c.close();
		}
		
		String[] categoryList = new String[list.size()];
		for (int i=0; i<categoryList.length;i++) {
			categoryList[i]=list.get(i);
		}

		return categoryList;
	}

	public String[] getSystemCategoriesList() {
	     String[] catList = new String[] {
	    		mCtx.getString(R.string.others),
				mCtx.getString(R.string.transfer_inward),
	    		mCtx.getString(R.string.transfer_outward)};
	     return catList;
	}

	/**
	 * Zero startDate, endDate or categoryId means no limit on that column. The dates are compared
	 * as given and are not widened to whole days.
	 */
	public double getTotal(
	        long accountId,
	        long startDate, 
	        long endDate,
	        long categoryId,
	        String currency) {

	    String sql = 
	    "SELECT SUM(amount) AS total" +
		" FROM tran" +
		" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', '"+
		mCtx.getString(R.string.transaction_status_uncleared)+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"')";
	    			    
		if (accountId != 0)
			sql += " AND account_id = " + accountId;
		else {
			sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
		
		if (categoryId != 0)
			sql += " AND category_id = " + categoryId;

		if (startDate != 0)
			sql += " AND tran_date >= " + startDate;

		if (endDate != 0)
			sql += " AND tran_date <= " + endDate;

		double result = 0.00;
		Cursor c = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		if (c != null) {
			c.moveToFirst();

			result = c.getDouble(c.getColumnIndex("total"));

			c.close();
		}

		return result;
	}

}
