package com.obbemex.billsreminder;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbAdapter {

	protected final Context mCtx;
	protected SQLiteDatabase mDb;

	/** Fetch transactions */
	public Cursor fetchAllTrans(long accountId, long startDate, long endDate, 
			long categoryId, String currency, String status, String sort, String transType,
			String keywords, boolean includeSubCategories) {
				
		String sql = "SELECT a.*, b.name AS category_name, b.color FROM tran"+
				" a, category"+
				" b WHERE a.category_id = b._id"+
				" AND a.tran_date >= "+startDate+
				" AND a.tran_date <= "+endDate;
		
		if (accountId != 0) {		
			sql += " AND a.account_id = "+accountId;
		} else {
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
			
		if (categoryId != 0) {
			if (includeSubCategories) {
				// This covers the category and its direct children only, one level of parent_id.
				sql += " AND (b._id = "+categoryId+" OR b.parent_id = "+categoryId+")";
			} else {
				sql += " AND b._id = "+categoryId+" ";
			}
		}
		
		if (!status.equals("")) {
			// Doubling single quotes keeps the value inside the SQL string literal.
			sql += " AND a.status = '"+status.replace("'", "''")+"' ";
		} else {
			// An empty status means any of these four. Rows with other statuses, such as the
			// 'Template' rows read by fetchTransForCreation, stay out.
			sql += " AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
					  +"'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
					  +"'"+mCtx.getString(R.string.transaction_status_reconciled)+"', "
					  +"'"+mCtx.getString(R.string.transaction_status_void)+"') ";			
		}		
		
		if (!transType.equals("")) {
			// Any non-empty type other than withdrawal is treated as a deposit, and zero amounts
			// count as deposits.
			if (transType.equals(mCtx.getString(R.string.withdrawal))) {
				sql += " AND a.amount < 0 ";
			} else {
				sql += " AND a.amount >= 0 ";
			}
		}
		
		if (!keywords.equals("")) {
			sql += " AND (a.remarks LIKE '%"+keywords.replace("'", "''")+"%' OR a.title LIKE '%"+keywords.replace("'", "''")+"%') ";
		}
		
		if (sort.equals("")) {
			// a._id breaks ties, so rows with equal sort keys keep a fixed order.
			sort = " ORDER BY a.tran_date ASC, a._id ASC";
		} else {
			sort = Common.getSortSql(sort);
			sort += ", a._id ASC";
		}
		
		sql += sort;
		
		// The currency argument is bound only when the account-IN-currency clause added its single
		// placeholder. The argument count must match the placeholders.
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });		
	
		return mCursor;
	}
	
	/** Fetch balance */
	public double[] fetchBalance(long accountId, long startDate, long endDate, String categoryName, 
			String currency) {
		// The running balance starts from everything up to the end of the day before startDate, so
		// each array entry is a closing balance for its day.
		double balance = getBalance(accountId, Common.getEndOfDay(Common.dateAdd(startDate, -1)), currency);
		double[] balanceList;
		
		long date = Common.getStartOfDay(startDate);
		// One entry per calendar day, both ends included. For example, a start and end three days
		// apart give 4 entries.
		long cnt = (Common.dateDiffInDays(startDate, endDate) + 1); 
		balanceList = new double[(int)cnt];
		
		String sql = "SELECT a.*, b.name AS category_name, b.color FROM tran"+
				" a, category"+
				" b "+
				" WHERE a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
								 +"'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
								 +"'"+mCtx.getString(R.string.transaction_status_reconciled)+"') "+
				" AND a.category_id = b._id"+
				" AND a.tran_date >= "+Common.getStartOfDay(startDate)+
				" AND a.tran_date <= "+Common.getEndOfDay(endDate);		
		
		if (accountId != 0) {
			sql += " AND a.account_id = "+accountId;
		} else {
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
		
		if (!categoryName.equals("")) {
			sql += " AND b.name = '"+categoryName.replace("'", "''")+"' ";
		}
		
		sql += " ORDER BY a.tran_date ASC";
		
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		if (mCursor != null) {
			int recId = mCursor.getCount();
			
			// With no rows in range, every day carries the opening balance unchanged.
			if (recId == 0) {
				for (int i=0; i<cnt; i++) {
					balanceList[i] = balance;
				}
			} else {
				mCursor.moveToFirst();
				
				// This walk needs the rows in ascending tran_date order (the ORDER BY below). Each
				// day takes every consecutive row that falls on it, then the cursor waits on the
				// first row of a later day.
				for (int i=0; i<cnt; i++) {
					// Add up all transactions falling on the current day
					while (date == Common.getStartOfDay(mCursor.getLong(mCursor.getColumnIndex("tran_date")))) {
						balance += mCursor.getDouble(mCursor.getColumnIndex("amount"));
						
						// This stops on the last row without moving past it. Later days then
						// compare against that row's date, which no longer matches, so the row is
						// never added twice.
						if (mCursor.isLast()) {
							break;
						}
						
						mCursor.moveToNext();
					}
					
					balanceList[i] = balance;
					
					date = Common.getStartOfDay(Common.dateAdd(date, 1));
				}
			}
			
			mCursor.close();
		}
				
		return balanceList;
	}
	
	/** Fetch budget */
	public Cursor fetchBudget(long budgetId)  throws SQLException {
		String sql ="SELECT a.*, b.name AS account_name, c.name AS category_name FROM budget"+
				" a "+
				" LEFT OUTER JOIN account"+
				" b ON a.account_id = b._id"+
				" LEFT OUTER JOIN category"+
				" c ON a.category_id = c._id"+
				" WHERE a._id = "+budgetId;
		
		Cursor mCursor = mDb.rawQuery(sql, null);
		if (mCursor != null) {
			mCursor.moveToFirst();			
		}
		
		return mCursor;
	}	
	
	/** Fetch budget object */
	public Budget fetchBudgetObj(long budgetId) {
		// If no cursor comes back, a default Budget is returned.
		Budget budget = new Budget();
		Cursor c = fetchBudget(budgetId);
		
		if (c != null) {
			c.moveToFirst();			
			budget.load(c);
			c.close();
		}
		
		return budget;
	}
	
	/** Fetch category */
	public Cursor fetchCategory(long rowId) throws SQLException {
		String sql ="SELECT * "+
				" FROM category"+
				" WHERE _id = "+rowId;
		
		Cursor mCursor = mDb.rawQuery(sql, null);
		if (mCursor != null) {
			mCursor.moveToFirst();			
		}
		
		return mCursor;
	}
	
	/** Fetch child categories */
	public Cursor fetchChildCategories(long parentId) {
		String sql ="SELECT * FROM category"+
				" WHERE parent_id in (select b._id from category b where b._id = '"+parentId+"')"+
				" AND name NOT IN ('"+mCtx.getString(R.string.others)+"','"+mCtx.getString(R.string.transfer_inward)+"','"+mCtx.getString(R.string.transfer_outward)+"','')"+
				" ORDER BY name ASC";
		
		Cursor c = mDb.rawQuery(sql, null);
		
		return c;
	}
	
	/** Fetch currency */
	public Cursor fetchCurrency(String ccy) throws SQLException {
		String sql ="SELECT * "+
				" FROM currency"+
				" WHERE currency_code = ?";
		
		Cursor mCursor = mDb.rawQuery(sql, new String[] { ccy });
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
			}
		}
		
		return mCursor;
	}
	
	/** Fetch currency object */
	public Currency fetchCurrencyObj(String ccy) {
		// If no currency row matches the code, a default Currency is returned.
		Currency ccyObj = new Currency();
		Cursor c = fetchCurrency(ccy);
		
		if (c != null) {
			if (c.getCount() > 0) {			
				ccyObj.load(c);
				c.close();
			}
		}
		
		return ccyObj;
	}
	
	/** Fetch empty parent categories */
	public Cursor fetchEmptyParentCategories() {
		String sql ="SELECT * FROM category"+
				" WHERE parent_id = 0"+
				" AND name NOT IN ('"+mCtx.getString(R.string.others)+"','"+mCtx.getString(R.string.transfer_inward)+"','"+mCtx.getString(R.string.transfer_outward)+"','')"+
				" ORDER BY name ASC";
		
		Cursor c = mDb.rawQuery(sql, null);
		
		return c;
	}
	
	/** Fetch expense by category */
	public Cursor fetchExpenseByCategory(long accountId, long startDate, long endDate, String currency) {
		String sql = "SELECT SUM(amount) AS total, "+
				"CASE WHEN b.parent_id = 0 THEN a.category_id ELSE b.parent_id END AS _id, "+ 
				" CASE WHEN b.parent_id = 0 THEN b.name ELSE (SELECT name FROM category WHERE _id = b.parent_id) END AS category, "+
				"b.color AS color "+
				"FROM tran a, "
				+"category b "+
				"WHERE a.category_id = b._id" +
				" AND a.category_id NOT IN ("+Common.INWARD_TRANSFER_CATEGORY_ID+","+Common.OUTWARD_TRANSFER_CATEGORY_ID+")" +
				" AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
				  			 +"'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
				  			 +"'"+mCtx.getString(R.string.transaction_status_reconciled)+"')";
		
		if (accountId != 0) {
			sql += " AND a.account_id = "+accountId;
		} else {
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
		
		sql += " AND b.type = '"+mCtx.getString(R.string.expense)+"' ";
		sql += " AND a.tran_date >= "+startDate+
				" AND a.tran_date <= "+endDate+
				" "+
				" GROUP BY _id ORDER BY total ASC";		
		
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		
		return mCursor;
	}
	
	/** Fetch expense by payee */
	public Cursor fetchExpenseByPayee(long accountId, long startDate, long endDate, String currency,
			long categoryId, boolean includeSubCategories) {
		String sql;
		
		if (includeSubCategories) {
			sql = "SELECT b._id AS _id, SUM(amount) AS total, a.title AS payee, "+
					"b.color AS color "+
					"FROM tran a, "
					+"category b "+
					"WHERE a.category_id = b._id "+
					" AND (b._id = "+categoryId+" OR b.parent_id = "+categoryId+")";
		} else {
			sql = "SELECT b._id AS _id, SUM(amount) AS total, a.title AS payee, "+
					"b.color AS color "+
					"FROM tran a, "
					+"category b "+
					"WHERE a.category_id = b._id "+					
					" AND b._id = "+categoryId+" ";
		}
		
		sql += " AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
				  + "'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
				  + "'"+mCtx.getString(R.string.transaction_status_reconciled)+"')";
		
		if (accountId != 0) {
			sql += " AND a.account_id = "+accountId;
		} else {
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
		
		sql += " AND b.type = '"+mCtx.getString(R.string.expense)+"' ";
		sql += " AND a.tran_date >= "+startDate+
				" AND a.tran_date <= "+endDate+
				" "+
				" GROUP BY a.title ORDER BY total ASC";		
		
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		
		return mCursor;
	}
	
	/** Fetch expense by sub category */
	public Cursor fetchExpenseBySubCategory(long accountId, long parentCategoryId, long startDate, long endDate, String currency) {
		String sql = "SELECT SUM(amount) AS total, a.category_id AS _id, "+ 
				" b.name AS category, "+
				"b.color AS color "+
				"FROM tran a, "
				+"category b "+
				"WHERE a.category_id = b._id" +
				" AND (b.parent_id = "+parentCategoryId+" OR a.category_id = "+parentCategoryId+")" +
				" AND a.category_id NOT IN ("+Common.INWARD_TRANSFER_CATEGORY_ID+","+Common.OUTWARD_TRANSFER_CATEGORY_ID+")" +
				" AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
								+"'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
								+"'"+mCtx.getString(R.string.transaction_status_reconciled)+"')";
		
		if (accountId != 0) {
			sql += " AND a.account_id = "+accountId;
		} else {
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
		
		sql += " AND b.type = '"+mCtx.getString(R.string.expense)+"' ";
		sql += " AND a.tran_date >= "+startDate+
				" AND a.tran_date <= "+endDate+
				" "+
				" GROUP BY _id ORDER BY total ASC";		
		
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		
		return mCursor;
	}
	
	/** Fetch transaction */
	public Cursor fetchTran(long rowId) throws SQLException {
		String sql ="SELECT a.*, b.repeat, b.repeat_param, b.next_date"+
					" FROM tran a "+
					" LEFT OUTER JOIN repeat b "+
					" ON a.repeat_id = b._id "+
					" WHERE a._id = "+rowId;
		
		Cursor mCursor = mDb.rawQuery(sql, null);
		if (mCursor != null) {
			mCursor.moveToFirst();			
		}
		
		return mCursor;
	}
	
	/** Fetch transaction */
	public Tran fetchTranObj(long rowId) {
		Tran t = new Tran();
		Cursor c = fetchTran(rowId);
		
		if (c != null) {
			c.moveToFirst();			
			t.setAccountId(c.getLong(c.getColumnIndex("account_id")));
			t.setAmount(c.getDouble(c.getColumnIndex("amount")));				
			t.setTranDate(c.getLong(c.getColumnIndex("tran_date")));				
			t.setCategoryId(c.getLong(c.getColumnIndex("category_id")));
			// The category name is looked up separately. The query itself selects no category
			// columns.
			t.setCategory(getCategoryById(t.getCategoryId()));
			t.setPayee(c.getString(c.getColumnIndex("title")));
			t.setRemarks(c.getString(c.getColumnIndex("remarks")));
			t.setStatus(c.getString(c.getColumnIndex("status")));
			t.setPhotoId(c.getString(c.getColumnIndex("photo_id")));				
			c.close();
		}
		
		return t;
	}
	
	/** Fetch all data for CSV export */
	public Cursor fetchTransForCSVExport(long accountId, long startDate, long endDate) {
		
		String sql = "SELECT a.title, a.amount, a.tran_date, a.status, "+
				"c.currency AS currency, "+
				"c.name AS account_name, "+
				"CASE WHEN b.parent_id = 0 THEN b.name ELSE (SELECT name FROM category WHERE _id = b.parent_id)||':'||b.name END AS category_name "+
				", a.remarks"+
				" FROM tran a "+
				" LEFT OUTER JOIN category b ON a.category_id = b._id"+
				" LEFT OUTER JOIN account c ON a.account_id = c._id"+
				" WHERE a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
											  +"'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
											  +"'"+mCtx.getString(R.string.transaction_status_reconciled)+"', "
											  +"'"+mCtx.getString(R.string.transaction_status_void)+"') ";
		
		// A zero account id or date leaves that filter off, so zeros export everything.
		if (accountId != 0) {
			sql += " AND a.account_id = "+accountId;
		}
		
		if (startDate != 0) {
			sql += " AND a.tran_date >= "+startDate;
		}
		
		if (endDate != 0) {
			sql += " AND a.tran_date <= "+endDate;
		}
		
		sql += "  ORDER BY a.tran_date ASC";
		
		Cursor c = mDb.rawQuery(sql, null);

		return c;
	}
	
	/** Fetch scheduled transactions for creation */
	public Cursor fetchTransForCreation(int days) {
		String sql = "SELECT a.*, b.repeat, b.repeat_param, b.next_date, b._id AS repeat_id FROM "+
				      "tran a, "+
				      "repeat b"+
				      " WHERE b.tran_id = a._id"+
				      " AND a.status IN ('Template')"+
				      " AND b.next_date <= "+ Common.getEndOfDay(Common.dateAdd(System.currentTimeMillis(), days));
		
		Cursor c = mDb.rawQuery(sql, null);

		return c;
	}
	
	/** Fetch transfer transaction */
	public Cursor fetchXferTran(String payee, long tranDate, double amount) {
		// A transfer is stored as two rows. The counterpart sits in the named account, on the same
		// date, with the opposite sign and the opposite transfer category.
		String xferCat = "", xferAcct = "";
				
		// The counterpart of a transfer lies in the other account with the opposite direction
		if (payee.contains(mCtx.getString(R.string.transfer_from))) {
			xferCat = mCtx.getString(R.string.transfer_outward);
			// The account name is the payee text with the transfer prefix removed and trimmed.
			xferAcct = payee.replace(mCtx.getString(R.string.transfer_from), "").trim();			
		} else {
			xferCat = mCtx.getString(R.string.transfer_inward);
			xferAcct = payee.replace(mCtx.getString(R.string.transfer_to), "").trim();			
		}
		
		long categoryId = getCategoryIdByName(xferCat);
		// getAccountIdByName gives 0 when no account has that name.
		long accountId = getAccountIdByName(xferAcct);
		
		String sql = "SELECT a.*, b.repeat, b.repeat_param, b.next_date"+
		             " FROM tran a"+
		             " LEFT OUTER JOIN repeat b "+
		             "  ON a.repeat_id = b._id"+
		             " WHERE a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
				  		 	+ "'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
				  		 	+ "'"+mCtx.getString(R.string.transaction_status_reconciled)+"', "
				  		 	+ "'"+mCtx.getString(R.string.transaction_status_void)+"') "+
				  	" AND a.tran_date = "+tranDate+
				  	" AND a.amount = "+(amount * -1.0)+
				  	" AND a.category_id = "+categoryId+
				  	" AND a.account_id = "+accountId;
		
		Cursor mCursor = mDb.rawQuery(sql, null);
		if (mCursor != null) {
			if (mCursor.getCount() > 0) {
				mCursor.moveToFirst();
			}
		}
		
		return mCursor;
	}
	
	/** Get account currency list */
	public String[] getAccountCurrencyList() {
		// Currencies come from both accounts and budgets. The UNION and DISTINCT list each code
		// once.
		String sql = "SELECT DISTINCT currency FROM ("+
					"SELECT currency FROM account"+
					" WHERE currency IS NOT NULL AND currency <> ''"+
					" UNION "+
					"SELECT currency FROM budget"+
					" WHERE currency IS NOT NULL AND currency <> ''"+
					")"+
					" WHERE currency IS NOT NULL AND currency <> ''";			
		Cursor c = mDb.rawQuery(sql, null);
		String ccy = "";
		String[] result;
		
		List<String> items = new ArrayList<>();
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				
				ccy = c.getString(c.getColumnIndex("currency")); 
				if (ccy != null) {
					// The literal text "null" is skipped as well as SQL NULL.
					if (!ccy.equals("null")) {
						items.add(ccy);
					}
				}
									
				// The first row is read before the loop, so each pass steps forward before
				// reading. getCount() > 0 guarantees there is a first row.
				while (!c.isLast()) {
					c.moveToNext();
					ccy = c.getString(c.getColumnIndex("currency")); 
					if (ccy != null) {
						if (!ccy.equals("null")) {
							items.add(ccy);
						}
					}
				} 
				
				result = new String[items.size()];
				
				for (int i=0; i<items.size(); i++) {
					result[i] = items.get(i);
				}
				
				c.close();
			} else {
				c.close();
				result = new String[0];
			}        
		} else {
			result = new String[0];
		}
		
		return result;
	}
	
	/** Get account ID by name */
	public long getAccountIdByName(String name) {
		// Returns 0 when no account has this name.
		long acctId = 0;
		
		String sql = "SELECT _id FROM account WHERE name = '"+name.replace("'", "''")+"'";
		Cursor c = mDb.rawQuery(sql, null);
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				acctId = c.getLong(c.getColumnIndex("_id")); 				
			}
			
			c.close();
		}
		
		return acctId;
	}	
	
	/** Get account name */
	public String getAccountNameById(long id) {
		// Returns an empty string when the id is not found.
		String accountName = "";
		String sql = "SELECT name FROM account WHERE _id = "+id;
		Cursor c = mDb.rawQuery(sql, null);

		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				accountName = c.getString(c.getColumnIndex("name")); 				
			}
			
			c.close();
		}
		
		return accountName;
	}
	
	/** Get account name list  */
	public String[] getAccountNameList() {
		Cursor c = mDb.rawQuery("SELECT name FROM account ORDER BY name ASC", null);
		List<String> items = new ArrayList<>();
		String[] result;
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();

				items.add(c.getString(c.getColumnIndex("name")));
									
				while (!c.isLast()) {
					c.moveToNext();					
					items.add(c.getString(c.getColumnIndex("name")));
				} 
				
				result = new String[items.size()];
				
				for (int i=0; i<items.size(); i++) {
					result[i] = items.get(i);
				}
				
				c.close();
			} else {
				result = new String[0];
				c.close();
			}        
		} else {
			result = new String[0];
		}
		
		return result;
	}
	
	
	/** Get account name list by currency */
	public String[] getAccountNameListByCurrency(String currency) {
		Cursor c = mDb.rawQuery("SELECT name FROM account WHERE currency = ? ORDER BY name ASC", new String[] { currency });
		List<String> items = new ArrayList<>();
		String[] result;

		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();

				items.add(c.getString(c.getColumnIndex("name")));
									
				while (!c.isLast()) {
					c.moveToNext();					
					items.add(c.getString(c.getColumnIndex("name")));
				} 
				
				result = new String[items.size()];
				
				for (int i=0; i<items.size(); i++) {
					result[i] = items.get(i);
				}
				
				c.close();
			} else {
				result = new String[0];
				c.close();
			}        
		} else {
			result = new String[0];
		}
		
		return result;
	}
	
	/** Get account position by ID */
	public long getAccountPosById(long accountId) {
		String sql = "SELECT position FROM account WHERE _id = "+accountId;
		
		// Returns 0 when the id is not found.
		long acctPos = 0;
		Cursor c = mDb.rawQuery(sql, null);
		
		if (c != null) {
			if (c.getCount() > 0) {
				c.moveToFirst();
				acctPos = c.getLong(c.getColumnIndex("position")); 				
			}
			
			c.close();
		}
		
		return acctPos;
	}
	
	/** Get available currencies for account overview */
	public String[] getAccountsOverviewCurrencies() {
		String sql = "SELECT DISTINCT currency FROM account"+
					" WHERE currency IS NOT NULL AND currency <> ''";
		Cursor c = mDb.rawQuery(sql, null);
		int i, recId;
		String[] rst;		
		
		if (c != null) {
			recId = c.getCount();
			if (recId > 0) {
				c.moveToFirst();
				
				rst = new String[recId];
				
				for (i=0; i<recId; i++) {
					rst[i] = c.getString(c.getColumnIndex("currency"));
					
					// The cursor is not moved past the last row, so reads stay within the result.
					if (!c.isLast()) {
						c.moveToNext();
					}
				}
				
				c.close();
			} else {
				c.close();
				rst = new String[0];
			}
		} else {
			rst = new String[0];
		}
		
		return rst;
	}
	
	/** Get auto-complete list */
	public String[] getAutoCompleteList() {
		String sql = "SELECT DISTINCT name"+
				 " FROM category_tag"+
				 " ORDER BY name ASC";
		
		Cursor c = mDb.rawQuery(sql, null);
		int i, recId;
		String[] rst;		
		
		List<String> items = new ArrayList<>();
		
		if (c != null) {
			recId = c.getCount();

			// With zero rows the loop body never runs, so the result is an empty array.
			c.moveToFirst();

			for (i=0; i<recId; i++) {
				items.add(c.getString(c.getColumnIndex("name")));

				if (!c.isLast()) {
					c.moveToNext();
				}
			} 

			int idx = 0; 
			rst = new String[items.size()];
     
			for (String item : items) {
				rst[idx] = item;
				idx++;
			}
			
			c.close();
		} else {
			rst = new String[0];
		}				
		
		return rst;
	}
	
	/** Get color codes not yet used by any category */
	public Cursor getAvailableColors() {
		// This lists palette entries whose color_code no category uses yet, in palette _id order.
		return mDb.rawQuery("SELECT color_code FROM category_color"+
				" WHERE color_code NOT IN (SELECT color FROM category)"+
				" ORDER BY _id ASC", null);
	}	

}
