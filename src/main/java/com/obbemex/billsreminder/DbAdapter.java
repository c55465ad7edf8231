package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.obbemex.billsreminder.utils.DBTools;

/**
 * Data access for the bills database. Every method runs on the one writable handle opened in the
 * constructor, and most writes are wrapped in a transaction so that multi-step changes apply
 * together or not at all.
 */
public class DbAdapter {
	protected static final String TAG = "DbAdapter";
	protected DatabaseHelper mDbHelper;
	protected SQLiteDatabase mDb;
	private static DbAdapter mDba = null;

	// Database creation sql statement
	protected static final String DATABASE_CREATE_TABLE_ACCOUNT = 
			"create table account (_id integer primary key autoincrement, "
			+ "name text not null, "
			+ "description text not null, "
			+ "start_balance numeric not null, "
			+ "create_date integer not null, "
			+ "monthly_budget numeric null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_BUDGET = 
			"create table budget (_id integer primary key autoincrement, "
			+ "account_id integer null, "
			+ "category_id integer null, "
			+ "amount numeric not null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_CATEGORY = 
			"create table category (_id integer primary key autoincrement, "
			+ "name text not null, "
			+ "description text null, "
			+ "color text not null, "
			+ "type text null"
			+ ");";

	protected static final String DATABASE_CREATE_TABLE_CATEGORY_COLOR = 
			"create table category_color (_id integer primary key autoincrement, "
			+ "category_id integer null, "
			+ "color_code text not null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_CATEGORY_TAG = 
			"create table category_tag (_id integer primary key autoincrement, "
			+ "category_id integer not null, "
			+ "name text not null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_CURRENCY = 
			"create table currency (_id integer primary key autoincrement, "
			+ "currency_code text null, "
			+ "currency_symbol text null, "
			+ "placement text null, " //before|after
			+ "is_default text null, "
			+ "decimal_places integer null, "
			+ "decimal_separator text null, "
			+ "group_separator text null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_CURRENCY_SYMBOL = 
			"create table currency_symbol (_id integer primary key autoincrement, "
			+ "currency_code text null, "
			+ "currency_symbol text null, "
			+ "is_default text null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_LICENSE = 
			"create table license (_id integer primary key autoincrement, "
			+ "eula_agreed text null, "
			+ "install_date integer null, "
			+ "license_key text null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_PASSCODE = 
			"create table passcode (_id integer primary key autoincrement, "
			+ "passcode text null, "
			+ "enabled text null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_REMINDER = 
			"create table reminder (_id integer primary key autoincrement, "
			+ "tran_id integer not null, "
			+ "title text not null, "
			+ "due_date integer not null, "
			+ "reminder_date integer null, "
			+ "reminder_days integer null, "
			+ "status text null, "
			+ "repeat_id integer null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_REPEAT = 
			"create table repeat (_id integer primary key autoincrement, "
			+ "tran_id integer null, "  
			+ "reminder_id integer null, "
			+ "next_date integer null, " 
			+ "repeat integer null, "
			+ "repeat_param integer null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_SYSTEM_SETTINGS = 
			"create table system_settings (_id integer primary key autoincrement, "
			+ "version text null"
			+ ");";
	
	protected static final String DATABASE_CREATE_TABLE_TRAN = 
			"create table tran (_id integer primary key autoincrement, "
			+ "account_id integer null, "  
			+ "title text not null, "
			+ "amount numeric not null, " 
			+ "tran_date integer null, "
			+ "remarks text not null, "
			+ "category_id integer null, "
			+ "status text null, "
			+ "repeat_id integer null"
			+ ");";

	protected static final String DATABASE_CREATE_TABLE_USER_SETTINGS = 
			"create table user_settings (_id integer primary key autoincrement, "
			+ "default_reminder_days integer null, "
			+ "reminder_time text null, "
			+ "currency_symbol text null"
			+ ");";
	
	public static final String KEY_ACCT_NAME = "name";
	public static final String KEY_ACCT_DESCRIPTION = "description";
	public static final String KEY_ACCT_START_BALANCE = "start_balance";
	public static final String KEY_ACCT_MONTHLY_BUDGET = "monthly_budget";
	public static final String KEY_ACCT_CREATE_DATE = "create_date";
	public static final String KEY_ACCT_CURRENCY = "currency";

	public static final String KEY_ACCOUNT_ID = "account_id";
	public static final String KEY_AMOUNT = "amount";
	public static final String KEY_TRAN_DATE = "tran_date";
	public static final String KEY_REMARKS = "remarks";
	public static final String KEY_STATUS = "status";
	public static final String KEY_REPEAT_ID = "repeat_id";
	public static final String KEY_TITLE = "title";
	public static final String KEY_ROWID = "_id";
	
	public static final String KEY_CATEGORY_ID = "category_id";
	public static final String KEY_CREPEAT_ID = "crepeat_id";
	public static final String KEY_CATEGORY_NAME = "name";
	public static final String KEY_CATEGORY_COLOR = "color";
	public static final String KEY_CATEGORY_ICON = "icon";
	public static final String KEY_CATEGORY_TYPE = "type";
	
	public static final String KEY_REPEAT_NEXT_DATE = "next_date";
	public static final String KEY_REPEAT = "repeat";
	public static final String KEY_REPEAT_PARAM = "repeat_param";
	
	public static final String KEY_PAYMENT_DATE = "payment_date";
	public static final String KEY_DUE_DATE = "due_date";
	public static final String KEY_REMINDER_DATE = "reminder_date";
	public static final String KEY_REMINDER_DAYS = "reminder_days";
	
	public static final String KEY_PHOTO_ID = "photo_id";
	
	protected static final String DATABASE_TABLE = "tran";
	protected static final int DATABASE_VERSION = 24;
	protected static final String DATABASE_NAME = "data";
	protected final Context mCtx;

	/**
	 * The helper comes from getInstance, so adapters built from any context share it. The database
	 * is opened for writing once, here, rather than for each call.
	 */
	public DbAdapter(Context ctx) {
		mCtx = ctx;
		mDbHelper = DatabaseHelper.getInstance(ctx);
		mDb = mDbHelper.getWritableDatabase();
	}

	private String ifEmptyReturn(String str) {
	    return DBTools.ifEmptyReturn(str, "0");
	}
	
	public int clearAllTran(long accountId, String accountCurrency, long startTranDate, long endTranDate) {
		ContentValues initialValues;
		StringBuilder where = new StringBuilder();
		String[] whereParams;

		where.append("status = '" + mCtx.getString(R.string.transaction_status_uncleared) + "'");
		where.append(" AND tran_date >= ?");
		where.append(" AND tran_date <= ?");
		// An accountId of 0 means every account whose currency matches accountCurrency. Both date
		// bounds are inclusive.
		if (accountId!=0) {
			where.append(" AND account_id = ?");
			whereParams = new String[] {String.valueOf(startTranDate), String.valueOf(endTranDate), String.valueOf(accountId)};
		} else {
			where.append(" AND account_id IN (SELECT _id FROM account WHERE currency = ?)");
			whereParams = new String[] {String.valueOf(startTranDate), String.valueOf(endTranDate), accountCurrency};
			
		}

		// update new status
		initialValues = new ContentValues();
		// Only rows whose status equals the uncleared resource string are selected, and they are
		// set to the cleared string. The stored status values are these resource strings, so the
		// text must match exactly.
		initialValues.put(KEY_STATUS, mCtx.getString(R.string.transaction_status_cleared)); //update from uncleared to cleared
		
		// Stays -1 if the update throws; otherwise it holds the number of rows changed.
		int res = -1;
        mDb.beginTransaction();
        try {
        	res = mDb.update(DATABASE_TABLE, initialValues, where.toString(), whereParams);
        	mDb.setTransactionSuccessful();
		} catch (SQLException e) {
		} finally {
		   mDb.endTransaction(); 
		}	
		return res;
	}
	
	public void copyTran(long rowId){
		Tran tran = fetchTranObj(rowId);
		// Interval, repeat_param and next date are passed as 0, so the copy is a plain one-off
		// transaction with repeat_id 0 and no template.
		createTran(tran.getAccountId(), tran.getPayee(), tran.getAmount(), tran.getRemarks(), tran.getCategoryId(), tran.getTranDate(), tran.getStatus(), 0, 0, 0, tran.getPhotoId());
	}
	
	public long createAccount(String name, String description, double start_balance, double monthly_budget, String currency) {
		ContentValues initialValues;
		long accountId = 0;

		// insert new account
		initialValues = new ContentValues();
		initialValues.put(KEY_ACCT_NAME, name);
		initialValues.put(KEY_ACCT_DESCRIPTION, description);
		initialValues.put(KEY_ACCT_START_BALANCE, start_balance);
		initialValues.put(KEY_ACCT_CREATE_DATE, System.currentTimeMillis());
		initialValues.put(KEY_ACCT_CURRENCY, currency);

		mDb.beginTransaction();
        try {
        	accountId = mDb.insert("account", null, initialValues);
			// The monthly budget is kept as a budget row with category_id 0, not in the account's
			// monthly_budget column. fetchAccount and fetchAllAccounts read it back through that
			// category_id 0 match. No row is written when the amount is 0 or less.
			if (monthly_budget>0) {
				String query = "INSERT INTO budget(account_id, category_id, amount) " +
							   "VALUES(" + accountId + ", 0, " + monthly_budget + ")";
				mDb.execSQL(query);
			}
			// New accounts take their own _id as position, so fetchAllAccounts, which orders by
			// position, lists them after the existing ones.
			mDb.execSQL("UPDATE account SET position = _id WHERE position IS NULL");
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			// Any SQLException rolls back the account and its budget row and returns 0. On success
			// the returned value is whatever insert gave back.
			return 0;
		} finally {
		   mDb.endTransaction(); 
		}		
		
		return accountId;
	}

	public long createBudget(long accountId, long categoryId, double budget, String currency) {
		ContentValues initialValues;
		long budgetId;

		// insert new budget
		initialValues = new ContentValues();
		initialValues.put(KEY_ACCOUNT_ID, accountId);
		initialValues.put(KEY_CATEGORY_ID, categoryId);
		initialValues.put(KEY_AMOUNT, budget);
		initialValues.put(KEY_ACCT_CURRENCY, currency);
		// This insert is not in a transaction and does not catch exceptions; insert reports
		// failure by returning -1.
		budgetId = mDb.insert("budget", null, initialValues);
		return budgetId;
	}
	
	public long createCategory(String name, String description, String color, String type, String iconId, long parentId) {
		ContentValues initialValues;
		long categoryId;
		
		// insert new category
		initialValues = new ContentValues();
		initialValues.put(KEY_CATEGORY_NAME, name);
		initialValues.put(KEY_ACCT_DESCRIPTION, description);
		initialValues.put(KEY_CATEGORY_COLOR, color);
		initialValues.put(KEY_CATEGORY_TYPE, type);
		initialValues.put("parent_id", parentId);
		initialValues.put("icon", iconId);
        mDb.beginTransaction();
        try {
        	categoryId = mDb.insert("category", null, initialValues);
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			// -1 is also what insert returns on failure without throwing, so callers see the same
			// value either way.
			categoryId = -1;
		} finally {
		   mDb.endTransaction(); 
		}
		return categoryId;
	}


	/**
	 * Stores one generated occurrence of a repeating transaction and moves the repeat row's
	 * next_date forward from that occurrence's date. Both writes share one transaction, so the
	 * schedule cannot advance without the row being saved, or the reverse. Returns -1 on
	 * SQLException.
	 */
	public long createRepeatTran(Tran objTran, long interval, long repeat_param) {
		ContentValues initialValues;
		long tranId = 0;
		
		// insert repeat tran
		initialValues = new ContentValues();
		initialValues.put(KEY_ACCOUNT_ID, objTran.getAccountId());
		initialValues.put(KEY_TITLE, objTran.getPayee());
		initialValues.put(KEY_AMOUNT, objTran.getAmount());
		initialValues.put(KEY_TRAN_DATE, objTran.getTranDate());
		initialValues.put(KEY_REMARKS, objTran.getRemarks());
		initialValues.put(KEY_CATEGORY_ID, objTran.getCategoryId());
		initialValues.put(KEY_STATUS, objTran.getStatus());
		initialValues.put(KEY_REPEAT_ID, objTran.getRepeatId());

        mDb.beginTransaction();
        try {
        	tranId = mDb.insert(DATABASE_TABLE, null, initialValues);
			//update next repeat date
			ContentValues crvalue = new ContentValues();
			crvalue.put(KEY_REPEAT_NEXT_DATE, 
						Repeat.getNextOccurrenceDate(interval, repeat_param, objTran.getTranDate()));
			// objTran.getRepeatId() selects the repeat row whose next_date is advanced.
			mDb.update("repeat", crvalue, "_id=" + objTran.getRepeatId(), null);        	
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return -1;
		} finally {
		   mDb.endTransaction(); 
		}
		
		return tranId;
	}
	
	public long createTran(long accountId, String title, double amount, String remarks, long categoryId, long tranDate, String status, long interval, long repeat_param, long next_repeat_date, String photo_id) {
		ContentValues initialValues;
		long tranId;
		String is_tag = "";
		
		// insert transaction
		initialValues = new ContentValues();
		initialValues.put(KEY_ACCOUNT_ID, accountId);
		initialValues.put(KEY_TITLE, title);
		initialValues.put(KEY_AMOUNT, amount);
		initialValues.put(KEY_TRAN_DATE, tranDate);
		initialValues.put(KEY_REMARKS, remarks);
		initialValues.put(KEY_CATEGORY_ID, categoryId);
		initialValues.put(KEY_STATUS, status);
		initialValues.put(KEY_REPEAT_ID, 0);
		initialValues.put(KEY_PHOTO_ID, photo_id);
		
		//insert auto complete tag
		long tagCategoryId = getCategoryByTag(title);
		// A lookup result of 0 means no tag exists for this title, so one is inserted. A tag that
		// points at another category is repointed to this one, and a matching tag is left alone.
		// The lookup runs before the transaction starts.
		if (tagCategoryId==0) is_tag="insert";
		else {
			if (tagCategoryId!=categoryId) is_tag="update";
			else is_tag="none";
		}		

        mDb.beginTransaction();
        try {
        	if (is_tag == "insert") {
        		// Single quotes in the title are doubled to fit inside the SQL string literal,
        		// e.g. Joe's becomes 'Joe''s'.
        		String query = "INSERT INTO category_tag (category_id, name) " + 
        					   "VALUES (" + categoryId + ", '" + title.replace("'","''") + "')";
        		mDb.execSQL(query);
        	} else if (is_tag.equals("update")) {
        		String query = "UPDATE category_tag SET category_id = " + categoryId + " " + 
        					   "WHERE name = '" + title.replace("'", "''") + "'";
        		mDb.execSQL(query);
        	}
        	
			//repeat tran
			if (interval!=0) {
				//create repeat info
				ContentValues crvalue = new ContentValues();
				crvalue.put(KEY_REPEAT, interval);
				crvalue.put(KEY_REPEAT_PARAM, repeat_param);
				crvalue.put(KEY_REPEAT_NEXT_DATE, next_repeat_date);
				//create repeat tran template
				String status_template = "Template";
				// When repeating, the same values are first stored as a "Template" row. The repeat
				// row points at this template through tran_id, and the real row then gets the
				// repeat row's id. The inserts must stay in this order because each one needs the
				// id returned by the one before it.
				initialValues.put(KEY_STATUS, status_template);
				// The template's new row id becomes the repeat row's tran_id, so the template has
				// to be inserted before the repeat row.
				crvalue.put("tran_id", mDb.insert(DATABASE_TABLE, null, initialValues));
				//assign to real repeat tran
				initialValues.put(KEY_REPEAT_ID, mDb.insert("repeat", null, crvalue));
			}
			
			// initialValues is reused from the template insert, so the caller's status has to be
			// restored here. Without it the real transaction would also be saved as "Template".
			initialValues.put(KEY_STATUS, status);
			tranId = mDb.insert(DATABASE_TABLE, null, initialValues);
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return -1;
		} finally {
		   mDb.endTransaction(); 
		}
		
		return tranId;
	}

	public boolean deleteAccount(long id) {
        mDb.beginTransaction();
        try {
			//delete repeat tran 
			mDb.execSQL("delete FROM repeat " +
						"WHERE _id = (SELECT repeat_id " +
									 "FROM tran " +
									 "WHERE account_id = " + id + ")");
			// This runs after the repeat delete because that subquery reads repeat_id from these
			// tran rows.
			mDb.execSQL("delete FROM tran WHERE account_id = " + id); //delete trans
			mDb.execSQL("delete FROM budget WHERE account_id = " + id); //delete budgets
			mDb.execSQL("delete FROM account WHERE _id = " + id); //delete account
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return false;
		} finally {
		   mDb.endTransaction(); 
		}
		return true;
	}
	
	public int deleteAllTran(long accountId, String accountCurrency, long startTranDate, long endTranDate) {
		StringBuilder where = new StringBuilder();
		String[] whereParams;

		where.append("tran_date >= ?");
		where.append(" AND tran_date <= ?");
		if (accountId!=0) {
			where.append(" AND account_id = ?");
			whereParams = new String[] {String.valueOf(startTranDate), String.valueOf(endTranDate), String.valueOf(accountId)};
		} else {
			where.append(" AND account_id IN (SELECT _id FROM account WHERE currency = ?)");
			whereParams = new String[] {String.valueOf(startTranDate), String.valueOf(endTranDate), accountCurrency};
			
		}
		
		int ret = -1;
        mDb.beginTransaction();
        try {
        	ret = mDb.delete(DATABASE_TABLE, where.toString(), whereParams);
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
		} finally {
		   mDb.endTransaction(); 
		}
		return ret;
	}

	public boolean deleteBudget(long id) {
        mDb.beginTransaction();
        try {
        	mDb.execSQL("delete FROM budget WHERE _id = " + id); //delete budgets
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return false;
		} finally {
		   mDb.endTransaction(); 
		}
		return true;
	}

	public boolean deleteCategory(long id) {
		// The fallback category is looked up by its localized name before the transaction begins.
		long otherCategoryId = getCategoryIdByName(mCtx.getString(R.string.others));
		boolean ret = false;
        mDb.beginTransaction();
        try {
			mDb.execSQL("DELETE FROM category WHERE _id = " + id); //delete category data
			mDb.execSQL("DELETE FROM budget WHERE category_id = " + id); //delete budget data
			// Transactions in the deleted category move to the "others" category, so they still
			// join to a category in the cashflow, expense and income queries.
			mDb.execSQL("UPDATE tran SET category_id = " + otherCategoryId + " WHERE category_id = " + id); //change from this category to other
			// Child categories become top level (parent_id 0) instead of pointing at a removed
			// parent.
			mDb.execSQL("UPDATE category SET parent_id = 0 WHERE parent_id = " + id); // change from this parent category to unknown parent
			mDb.setTransactionSuccessful();
			ret = true;
		} catch (SQLException e) {
		} finally {
		   mDb.endTransaction(); 
		}
		return ret;
	}

	/**
	 * Delete the given transaction together with its transfer pair
	 * 
	 * @param rowId id of transaction to delete
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteTran(long rowId) {
		// The transfer pair id is read before anything is deleted, while the row that links to it
		// still exists.
		long xferPairTranId = getXferTranPairId(rowId);
        mDb.beginTransaction();
        try {
			mDb.execSQL("delete FROM tran WHERE _id = " + rowId);  // delete tran
			mDb.execSQL("delete FROM tran WHERE _id = " + xferPairTranId); //delete transfer pair
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return false;
		} finally {
		   mDb.endTransaction(); 
		}
		return true;
	}

	/**
	 * Return a Cursor positioned at the account that matches the given rowId
	 * 
	 * @param rowId id of account to retrieve
	 * @return Cursor positioned to matching account, if found
	 * @throws SQLException if account could not be found/retrieved
	 */
	public Cursor fetchAccount(long rowId) throws SQLException {
		// monthly_budget comes from the account's budget row with category_id 0, not from the
		// account table's own column.
		String query = "SELECT _id, name, description, start_balance, " +
							  "(SELECT amount FROM budget " +
							   "WHERE budget.account_id = account._id " +
							   "AND budget.category_id = 0) AS monthly_budget, " +
							  "create_date, currency FROM account " +
				       "WHERE account._id = " + rowId;

		Cursor mCursor = mDb.rawQuery(query, null);
		
		// The cursor is moved to the first row. When no account matches, it is still returned,
		// just empty.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public Cursor fetchAllAccounts() {
		String query = "SELECT _id, name, description, start_balance, " +
							  "(SELECT amount FROM budget " +
							   "WHERE budget.account_id = account._id " +
							   "AND budget.category_id = 0) AS monthly_budget, " +
							  "create_date, currency " +
					   "FROM account " +
					   "ORDER BY position ASC"; 
		return mDb.rawQuery(query, null);
	}
	
	public Cursor fetchAllBudgets() {
		// Left joins keep budgets whose account or category has no matching row, such as the
		// account-level rows with category_id 0. Those come back with a null name.
		String query = "SELECT a.*, " +
							  "b.name AS account_name, " +
							  "c.name AS category_name " +
					   "FROM budget a " +
					   "LEFT OUTER JOIN account b ON a.account_id = b._id " +
					   "LEFT OUTER JOIN category c ON a.category_id = c._id " +
					   "ORDER BY category_name ASC, account_name ASC"; 
		return mDb.rawQuery(query, null);
	}
	
	public Cursor fetchAllCashflow(long accountId, long startTranDate, long endTranDate, long categoryId, String accountCurrency) {
		// Only the three listed statuses are included, so repeat "Template" rows never show up in
		// cashflow totals.
		String query = "SELECT a.*, " +
							  "b._id AS category_id, " +
							  "b.name AS category_name, " +
							  "b.color " +
					   "FROM tran a, category b " +
					   "WHERE a.status IN ('" + 
							  mCtx.getString(R.string.transaction_status_cleared) + "', '" +
							  mCtx.getString(R.string.transaction_status_uncleared) + "', '" +
							  mCtx.getString(R.string.transaction_status_reconciled) + "') " +
					   "AND a.category_id = b._id " +
					   "AND a.tran_date >= " + startTranDate + " " + 
					   "AND a.tran_date <= " + endTranDate;
		String[] args = null;
		
		// As with the other range queries, accountId 0 widens the result to all accounts in
		// accountCurrency. The currency is bound as a parameter.
		if (accountId!=0) {
			query += " AND a.account_id = " + accountId;
		} else {
			query += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
			args = new String[] {String.valueOf(accountCurrency)};
		}
		if (categoryId != 0) {
			query += " AND b._id = " + categoryId + " ";
		}
		query += " ORDER BY a.tran_date ASC";
		return mDb.rawQuery(query, args);
	}
	
	public Cursor fetchAllCategories() {
		// The "others" and both transfer categories are hidden because they are system categories
		// used by deletes and transfers.
		String query = "SELECT * " + 
					   "FROM category " + 
					   "WHERE name NOT IN ('" + mCtx.getString(R.string.others) + "','" + mCtx.getString(R.string.transfer_inward) + "','" + mCtx.getString(R.string.transfer_outward) + "') " + 
					   "ORDER BY name ASC";
		
		return mDb.rawQuery(query, null);
	}
	
	public Cursor fetchAllExpenses(long accountId, long startTranDate, long endTranDate, long categoryId, String accountCurrency) {
		// Transfer categories are left out so that moving money between accounts is not counted as
		// an expense.
		String query = "SELECT " + "a.*, b._id AS category_id, b.name AS category_name, b.color "  +
					   "FROM " + DATABASE_TABLE + " a, category b " +
					   "WHERE a.category_id NOT IN (" + Common.INWARD_TRANSFER_CATEGORY_ID + "," + Common.OUTWARD_TRANSFER_CATEGORY_ID + ") " +
					   "AND a.status IN ('" + 
					   		  mCtx.getString(R.string.transaction_status_cleared) + "', '" +
					   		  mCtx.getString(R.string.transaction_status_uncleared) + "', '" +
					   		  mCtx.getString(R.string.transaction_status_reconciled) + 
					   "') " + 
					   "AND a.category_id = b._id " +
					   "AND a.tran_date >= " + startTranDate + " AND a.tran_date <= " + endTranDate;
		String[] args = null;
		
		if (accountId!=0) {
			query += " AND a.account_id = " + accountId;
		} else {
			query += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
			args = new String[] {String.valueOf(accountCurrency)};
		}
		
		// include sub-categories of the selected category
		if (categoryId != 0) {
			query += " AND (b._id = " + categoryId + " OR b.parent_id = " + categoryId + ") ";
		}
		// Only categories of the localized expense type are kept, which also drops income rows
		// that match the other filters.
		query += " AND b.type = '" + mCtx.getString(R.string.expense) + "' ";
		query += " ORDER BY a.tran_date ASC";
		
		return mDb.rawQuery(query, args);
	}
	
	public Cursor fetchAllIncome(long accountId, long startTranDate, long endTranDate, long categoryId, String accountCurrency) {
		String query = "SELECT a.*, b._id AS category_id, b.name AS category_name, b.color "  +
					   "FROM " + DATABASE_TABLE + " a, category b " +
					   "WHERE a.category_id NOT IN (" + Common.INWARD_TRANSFER_CATEGORY_ID + "," + Common.OUTWARD_TRANSFER_CATEGORY_ID + ") " +
					   "AND a.status IN ('" + 
					   		  mCtx.getString(R.string.transaction_status_cleared) + "', '" +
					   		  mCtx.getString(R.string.transaction_status_uncleared) + "', '" +
					   		  mCtx.getString(R.string.transaction_status_reconciled) + 
					   "') " + 
					   "AND a.category_id = b._id " +
					   "AND a.tran_date >= " + startTranDate + " AND a.tran_date <= " + endTranDate;
		String[] args = null;
		
		if (accountId!=0) {
			query += " AND a.account_id = " + accountId;
		} else {
			query += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
			args = new String[] {String.valueOf(accountCurrency)};
		}

		// Unlike fetchAllExpenses, only the exact category matches here; its sub-categories are
		// not included.
		if (categoryId != 0) {
			query += " AND b._id = " + categoryId + " ";
		}
		query += " AND b.type = '" + mDbHelper.mCtx.getString(R.string.income) + "' ";
		query += " ORDER BY a.tran_date ASC";

		return mDb.rawQuery(query, args);
	}
}
