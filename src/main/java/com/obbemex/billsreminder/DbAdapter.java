/*
 * Stores accounts, transactions, categories, budgets, repeat schedules and currency formats in one
 * SQLite file, and computes the app's lists, balances and report series from it. DatabaseHelper is
 * a single SQLiteOpenHelper for the whole process. A new file gets the first-version schema in
 * onCreate and then replays the upgradeDb steps from version 1, so new and upgraded installs end
 * on the same schema. Each DbAdapter takes that helper's writable handle in its constructor. The
 * fetch methods return open Cursors that the caller must close, while the get methods close their
 * own cursor and return arrays, strings or sums. Writes to tran also keep category_tag (the
 * title-to-category autocomplete list) and the repeat table up to date; each repeat row points at
 * a 'Template' copy that fetchTransForCreation later finds.
 */
package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obbemex.billsreminder.utils.DBTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Data access for the bills database. Every method runs on the one writable handle opened in the
 * constructor, and most writes are wrapped in a transaction so that multi-step changes apply
 * together or not at all.
 * Runs raw SQL on mDb and turns the results into plain values and arrays for the app. An accountId
 * or categoryId of 0 means no filter on that column. Status and system category names come from
 * string resources, so they match whatever text was stored.
 */
public class DbAdapter {
	protected static final String TAG = "DbAdapter";
	/**
	 * Comes from DatabaseHelper.getInstance, which gives every DbAdapter in the process the same
	 * helper and so the same open database file; fetchAllIncome also reads the helper's context
	 * through this field.
	 */
	protected DatabaseHelper mDbHelper;
	/**
	 * The writable handle opened once in the constructor. Every query and write in this class goes
	 * through it, and close() leaves it open, so the handle stays in use for as long as the
	 * adapter object lives.
	 */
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
	
	/**
	 * onCreate does not run this statement. Upgrade case 4 creates budget with the same three data
	 * columns, and case 6 later adds the currency column that createBudget, updateBudget and the
	 * three-argument fetchBudget read and write.
	 */
	protected static final String DATABASE_CREATE_TABLE_BUDGET = 
			"create table budget (_id integer primary key autoincrement, "
			+ "account_id integer null, "
			+ "category_id integer null, "
			+ "amount numeric not null"
			+ ");";
	
	/**
	 * parent_id and icon are not part of this statement. Upgrade cases 17 and 23 add them, and
	 * createCategory, updateCategory, the child-category queries and every Parent:Child name
	 * expression depend on both columns.
	 */
	protected static final String DATABASE_CREATE_TABLE_CATEGORY = 
			"create table category (_id integer primary key autoincrement, "
			+ "name text not null, "
			+ "description text null, "
			+ "color text not null, "
			+ "type text null"
			+ ");";

	/**
	 * Read only by getAvailableColors, which offers the codes in this table that no category row
	 * uses yet, in _id order.
	 */
	protected static final String DATABASE_CREATE_TABLE_CATEGORY_COLOR = 
			"create table category_color (_id integer primary key autoincrement, "
			+ "category_id integer null, "
			+ "color_code text not null"
			+ ");";
	
	/**
	 * Autocomplete store: each row ties a transaction title to the category it was last saved
	 * under. createTran and updateTran insert or repoint the row, getCategoryByTag reads it back,
	 * and getAutoCompleteList lists the distinct names.
	 */
	protected static final String DATABASE_CREATE_TABLE_CATEGORY_TAG = 
			"create table category_tag (_id integer primary key autoincrement, "
			+ "category_id integer not null, "
			+ "name text not null"
			+ ");";
	
	/**
	 * onCreate does not run this statement. Upgrade case 6 creates the same table and seeds it,
	 * and cases 12, 16, 17, 22 and 24 add or change rows, so a fresh install gets every row
	 * through the replayed upgrades.
	 */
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
	
	/**
	 * Also created and seeded by upgrade case 6 instead of onCreate. A code can have several rows
	 * with is_default marking one of them, as the two RUB, SGD and USD rows show.
	 */
	protected static final String DATABASE_CREATE_TABLE_CURRENCY_SYMBOL = 
			"create table currency_symbol (_id integer primary key autoincrement, "
			+ "currency_code text null, "
			+ "currency_symbol text null, "
			+ "is_default text null"
			+ ");";
	
	/**
	 * onCreate inserts exactly one row here, and getFirstInstalledDate reads that row's
	 * install_date back.
	 */
	protected static final String DATABASE_CREATE_TABLE_LICENSE = 
			"create table license (_id integer primary key autoincrement, "
			+ "eula_agreed text null, "
			+ "install_date integer null, "
			+ "license_key text null"
			+ ");";
	
	/**
	 * Not used by onCreate; upgrade case 2 creates passcode with the same columns and inserts one
	 * row whose enabled value is 'No'.
	 */
	protected static final String DATABASE_CREATE_TABLE_PASSCODE = 
			"create table passcode (_id integer primary key autoincrement, "
			+ "passcode text null, "
			+ "enabled text null"
			+ ");";
	
	/**
	 * tran_id points at the transaction that a reminder belongs to. Upgrade case 12 adds
	 * payment_date, and cases 18 and 19 use tran_id to decide which transactions without a
	 * category are kept and which reminders are dropped.
	 */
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
	
	/**
	 * Schedule for a repeating transaction. tran_id is the 'Template' row that is copied at each
	 * occurrence, and next_date is when fetchTransForCreation next returns it. repeat and
	 * repeat_param are passed to Repeat.getNextOccurrenceDate by createRepeatTran.
	 */
	protected static final String DATABASE_CREATE_TABLE_REPEAT = 
			"create table repeat (_id integer primary key autoincrement, "
			+ "tran_id integer null, "  
			+ "reminder_id integer null, "
			+ "next_date integer null, " 
			+ "repeat integer null, "
			+ "repeat_param integer null"
			+ ");";
	
	/**
	 * Not used by onCreate; upgrade case 9 creates system_settings and inserts a single row with
	 * an empty version.
	 */
	protected static final String DATABASE_CREATE_TABLE_SYSTEM_SETTINGS = 
			"create table system_settings (_id integer primary key autoincrement, "
			+ "version text null"
			+ ");";
	
	/**
	 * The central ledger. amount is signed, and fetchAllTrans treats negative amounts as
	 * withdrawals. status holds a localized status string or the literal 'Template', and upgrade
	 * case 15 adds photo_id, which the insert and update methods below write.
	 */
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

	/**
	 * Upgrades 6, 7, 8, 11, 14 and 20 extend this table with currency, reporting, backup,
	 * balance-display and forward-period columns, and fill each new column on the existing row
	 * with UPDATEs that apply to every row.
	 */
	protected static final String DATABASE_CREATE_TABLE_USER_SETTINGS = 
			"create table user_settings (_id integer primary key autoincrement, "
			+ "default_reminder_days integer null, "
			+ "reminder_time text null, "
			+ "currency_symbol text null"
			+ ");";
	
	/**
	 * Column-name constants. Several tables use the same column name, so one constant serves all
	 * of them: createCategory writes category.description through KEY_ACCT_DESCRIPTION, and
	 * KEY_ACCT_NAME and KEY_CATEGORY_NAME are the same "name".
	 */
	public static final String KEY_ACCT_NAME = "name";
	public static final String KEY_ACCT_DESCRIPTION = "description";
	public static final String KEY_ACCT_START_BALANCE = "start_balance";
	public static final String KEY_ACCT_MONTHLY_BUDGET = "monthly_budget";
	public static final String KEY_ACCT_CREATE_DATE = "create_date";
	/**
	 * account.currency only exists once upgrade case 6 has added it; createAccount and
	 * updateAccount write it.
	 */
	public static final String KEY_ACCT_CURRENCY = "currency";

	public static final String KEY_ACCOUNT_ID = "account_id";
	public static final String KEY_AMOUNT = "amount";
	public static final String KEY_TRAN_DATE = "tran_date";
	public static final String KEY_REMARKS = "remarks";
	public static final String KEY_STATUS = "status";
	/**
	 * 0 means the transaction has no repeat schedule. createTran stores 0 on each row it makes
	 * before any schedule is attached.
	 */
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
	
	/**
	 * reminder.payment_date is added by upgrade case 12.
	 */
	public static final String KEY_PAYMENT_DATE = "payment_date";
	public static final String KEY_DUE_DATE = "due_date";
	public static final String KEY_REMINDER_DATE = "reminder_date";
	public static final String KEY_REMINDER_DAYS = "reminder_days";
	
	/**
	 * tran.photo_id is added by upgrade case 15, which sets "" on rows that already exist.
	 */
	public static final String KEY_PHOTO_ID = "photo_id";
	
	/**
	 * Name of the transaction table, passed to insert, update and delete in the transaction
	 * methods.
	 */
	protected static final String DATABASE_TABLE = "tran";
	/**
	 * onCreate passes this value to onUpgrade, but the DatabaseHelper constructor gives
	 * SQLiteOpenHelper a literal 24 and "data". A change to the version or name therefore has to
	 * be made in both places.
	 */
	protected static final int DATABASE_VERSION = 24;
	protected static final String DATABASE_NAME = "data";
	/**
	 * Supplies the localized status and category strings that the queries embed. A stored row
	 * matches only when its text equals the string that the current resources return.
	 */
	protected final Context mCtx;

	/**
	 * Ties the adapter to ctx for string lookups and opens the shared writable database that all
	 * the methods use.
	 */
	public DbAdapter(Context ctx) {
		mCtx = ctx;
		mDbHelper = DatabaseHelper.getInstance(ctx);
		// The first call in the process creates or upgrades the file through
		// DatabaseHelper.onCreate or onUpgrade, so schema changes happen here, before any query in
		// this class runs.
		mDb = mDbHelper.getWritableDatabase();
	}

	private String ifEmptyReturn(String str) {
	    return DBTools.ifEmptyReturn(str, "0");
	}
	
	/**
	 * Marks every uncleared transaction dated from startTranDate to endTranDate, with both ends
	 * included, as cleared. With accountId 0 it covers every account whose currency equals
	 * accountCurrency. Returns the number of rows changed, or -1 when update throws SQLException.
	 */
	public int clearAllTran(long accountId, String accountCurrency, long startTranDate, long endTranDate) {
		ContentValues initialValues;
		// The status text from resources is put straight into the clause, while the dates and the
		// account or currency filter go through ? placeholders, bound in the order the clauses are
		// appended.
		StringBuilder where = new StringBuilder();
		String[] whereParams;

		where.append("status = '" + mCtx.getString(R.string.transaction_status_uncleared) + "'");
		where.append(" AND tran_date >= ?");
		where.append(" AND tran_date <= ?");
		// The third placeholder is either the account id or the currency, so each branch builds
		// whereParams in the clause order: start, end, then account or currency.
		if (accountId!=0) {
			where.append(" AND account_id = ?");
			whereParams = new String[] {String.valueOf(startTranDate), String.valueOf(endTranDate), String.valueOf(accountId)};
		} else {
			where.append(" AND account_id IN (SELECT _id FROM account WHERE currency = ?)");
			// For example, accountId 0 with accountCurrency "EUR" clears the matching rows of
			// every account whose currency column is EUR.
			whereParams = new String[] {String.valueOf(startTranDate), String.valueOf(endTranDate), accountCurrency};
			
		}

		// update new status
		initialValues = new ContentValues();
		// Only the status column changes; amount, date and category stay as they are.
		initialValues.put(KEY_STATUS, mCtx.getString(R.string.transaction_status_cleared)); //update from uncleared to cleared
		
		// Stays -1 only when update throws. An update that matches no row returns 0.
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
	
	/**
	 * Copies a transaction by passing its fields to createTran with interval 0. The copy gets no
	 * repeat schedule and repeat_id 0 even when the source has one, and its title goes through the
	 * category_tag sync again. The new row's _id is not returned.
	 */
	public void copyTran(long rowId){
		// fetchTranObj calls the cursor getters without checking for a row, so rowId must exist.
		Tran tran = fetchTranObj(rowId);
		createTran(tran.getAccountId(), tran.getPayee(), tran.getAmount(), tran.getRemarks(), tran.getCategoryId(), tran.getTranDate(), tran.getStatus(), 0, 0, 0, tran.getPhotoId());
	}
	
	/**
	 * Adds an account, its optional monthly budget and its sort position in one transaction.
	 * Returns the new _id, or 0 on SQLException.
	 */
	public long createAccount(String name, String description, double start_balance, double monthly_budget, String currency) {
		ContentValues initialValues;
		long accountId = 0;

		// insert new account
		initialValues = new ContentValues();
		initialValues.put(KEY_ACCT_NAME, name);
		initialValues.put(KEY_ACCT_DESCRIPTION, description);
		initialValues.put(KEY_ACCT_START_BALANCE, start_balance);
		// create_date is set to the current time; updateAccount sets it again on every edit.
		initialValues.put(KEY_ACCT_CREATE_DATE, System.currentTimeMillis());
		initialValues.put(KEY_ACCT_CURRENCY, currency);

		mDb.beginTransaction();
        try {
        	// insert hands back the new _id, which the budget row and the position update below
        	// need.
        	accountId = mDb.insert("account", null, initialValues);
			// Only a positive monthly_budget creates a budget row. category_id 0 marks it as the
			// account-wide budget, which fetchAccount and fetchAllAccounts read back as
			// monthly_budget.
			if (monthly_budget>0) {
				String query = "INSERT INTO budget(account_id, category_id, amount) " +
							   "VALUES(" + accountId + ", 0, " + monthly_budget + ")";
				// The amount is concatenated as Java double text, so a budget of 150 appears as
				// 150.0 in the SQL.
				mDb.execSQL(query);
			}
			// Sets position to _id for the new row, so fetchAllAccounts, which sorts by position,
			// lists it after the accounts created before it. Existing positions change only when
			// swapAccountPosition exchanges two values.
			mDb.execSQL("UPDATE account SET position = _id WHERE position IS NULL");
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			// finally still runs after this return. Because setTransactionSuccessful was not
			// reached, endTransaction discards the account and any budget row.
			return 0;
		} finally {
		   mDb.endTransaction(); 
		}		
		
		return accountId;
	}

	/**
	 * Inserts one budget row without a transaction and returns insert's result, the new _id or -1.
	 * categoryId 0 marks an account-wide budget. accountId 0 marks a budget held under its own
	 * currency column, which getBudgetCurrencyList reads.
	 */
	public long createBudget(long accountId, long categoryId, double budget, String currency) {
		ContentValues initialValues;
		long budgetId;

		// insert new budget
		initialValues = new ContentValues();
		initialValues.put(KEY_ACCOUNT_ID, accountId);
		initialValues.put(KEY_CATEGORY_ID, categoryId);
		initialValues.put(KEY_AMOUNT, budget);
		// budget.currency only exists after upgrade case 6.
		initialValues.put(KEY_ACCT_CURRENCY, currency);
		budgetId = mDb.insert("budget", null, initialValues);
		return budgetId;
	}
	
	/**
	 * Adds a category and returns its _id, or -1 on SQLException. parentId 0 makes it top-level,
	 * which fetchEmptyParentCategories and the full-name queries rely on. Any other value makes it
	 * a child, shown as Parent:Child.
	 */
	public long createCategory(String name, String description, String color, String type, String iconId, long parentId) {
		ContentValues initialValues;
		long categoryId;
		
		// insert new category
		initialValues = new ContentValues();
		initialValues.put(KEY_CATEGORY_NAME, name);
		// Writes category.description; the account constant has the same column name.
		initialValues.put(KEY_ACCT_DESCRIPTION, description);
		initialValues.put(KEY_CATEGORY_COLOR, color);
		initialValues.put(KEY_CATEGORY_TYPE, type);
		// parent_id and icon come from upgrade cases 17 and 23, so this insert needs both upgrades
		// to have run.
		initialValues.put("parent_id", parentId);
		initialValues.put("icon", iconId);
        mDb.beginTransaction();
        try {
        	categoryId = mDb.insert("category", null, initialValues);
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			categoryId = -1;
		} finally {
		   mDb.endTransaction(); 
		}
		return categoryId;
	}


	/**
	 * Creates one occurrence of a repeating transaction: inserts a copy of objTran, then moves the
	 * schedule's next_date forward. Both writes share one transaction, so a copy is never stored
	 * without the schedule advancing. Returns the new row's _id, or -1 on SQLException.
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
		// The copy keeps objTran's repeat_id, which links it to the same schedule as the template.
		initialValues.put(KEY_REPEAT_ID, objTran.getRepeatId());

        mDb.beginTransaction();
        try {
        	tranId = mDb.insert(DATABASE_TABLE, null, initialValues);
			//update next repeat date
			ContentValues crvalue = new ContentValues();
			// The next date comes from Repeat.getNextOccurrenceDate, given interval, repeat_param
			// and objTran's tran_date rather than the current time.
			crvalue.put(KEY_REPEAT_NEXT_DATE, 
						Repeat.getNextOccurrenceDate(interval, repeat_param, objTran.getTranDate()));
			// The repeat row is found by objTran's repeat_id, so objTran must carry the schedule's
			// id for the schedule to advance.
			mDb.update("repeat", crvalue, "_id=" + objTran.getRepeatId(), null);        	
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return -1;
		} finally {
		   mDb.endTransaction(); 
		}
		
		return tranId;
	}
	
	/**
	 * Inserts a transaction and returns its _id, or -1 on SQLException. It also syncs category_tag
	 * with the title. When interval is not 0 it creates a 'Template' copy and a repeat row and
	 * links the real row to that schedule. When interval is 0, repeat_param and next_repeat_date
	 * are ignored.
	 */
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
		// The default for a one-off transaction; the repeat branch replaces it before the real row
		// is inserted.
		initialValues.put(KEY_REPEAT_ID, 0);
		initialValues.put(KEY_PHOTO_ID, photo_id);
		
		//insert auto complete tag
		long tagCategoryId = getCategoryByTag(title);
		// getCategoryByTag returns 0 when no tag row joins to an existing category, so a new tag
		// is inserted. A tag pointing at another category is repointed, and one already pointing
		// at categoryId is left alone. For example, saving a title under category 4 when its tag
		// says 1 leads to "update".
		if (tagCategoryId==0) is_tag="insert";
		else {
			if (tagCategoryId!=categoryId) is_tag="update";
			else is_tag="none";
		}		

        // The tag write, the template, the repeat row and the real row all commit or roll back
        // together.
        mDb.beginTransaction();
        try {
        	// Single quotes in the title are doubled before it is embedded, so a title containing
        	// an apostrophe is stored exactly as entered.
        	if (is_tag == "insert") {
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
				// The schedule row gets the interval, its parameter and the first due date given
				// by the caller.
				crvalue.put(KEY_REPEAT, interval);
				crvalue.put(KEY_REPEAT_PARAM, repeat_param);
				crvalue.put(KEY_REPEAT_NEXT_DATE, next_repeat_date);
				//create repeat tran template
				String status_template = "Template";
				// The template copy is stored with status 'Template'. The reporting queries'
				// status lists leave that status out, and fetchTransForCreation selects it.
				initialValues.put(KEY_STATUS, status_template);
				// insert returns the template's _id, which becomes repeat.tran_id. The template
				// keeps repeat_id 0 because it is inserted before the schedule exists. The repeat
				// insert that follows puts the schedule's _id into initialValues, so the real row
				// points at it.
				crvalue.put("tran_id", mDb.insert(DATABASE_TABLE, null, initialValues));
				//assign to real repeat tran
				initialValues.put(KEY_REPEAT_ID, mDb.insert("repeat", null, crvalue));
			}
			
			// Restores the caller's status, which the template insert had replaced.
			initialValues.put(KEY_STATUS, status);
			// The returned id is this real row's, not the template's.
			tranId = mDb.insert(DATABASE_TABLE, null, initialValues);
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return -1;
		} finally {
		   mDb.endTransaction(); 
		}
		
		return tranId;
	}

	/**
	 * Removes an account together with its transactions, their repeat schedules and its budgets.
	 * Returns false on SQLException, in which case nothing is removed.
	 */
	public boolean deleteAccount(long id) {
        mDb.beginTransaction();
        // The repeat rows go first because their subquery finds them through tran.repeat_id; once
        // the account's transactions are deleted, it would match nothing. Template rows carry the
        // same account_id, so they are deleted with the rest.
        try {
			//delete repeat tran 
			mDb.execSQL("delete FROM repeat " +
						"WHERE _id IN (SELECT repeat_id " +
									 "FROM tran " +
									 "WHERE account_id = " + id + ")");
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
	
	/**
	 * Deletes every transaction dated from startTranDate to endTranDate, ends included, whatever
	 * its status, 'Template' rows included. accountId 0 widens the delete to all accounts in
	 * accountCurrency. Returns the number deleted, or -1 on SQLException.
	 */
	public int deleteAllTran(long accountId, String accountCurrency, long startTranDate, long endTranDate) {
		StringBuilder where = new StringBuilder();
		String[] whereParams;

		where.append("tran_date >= ?");
		where.append(" AND tran_date <= ?");
		// The placeholder order matches the clauses: start, end, then the account id or the
		// currency.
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

	/**
	 * Deletes one budget row by _id. It returns false only when SQLException is thrown, so an id
	 * with no row still returns true.
	 */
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

	/**
	 * Deletes a category and repoints everything that referred to it, in one transaction. Returns
	 * false on SQLException, in which case nothing changes.
	 */
	public boolean deleteCategory(long id) {
		// Looked up before the transaction, by the localized Others name. If no category has that
		// name, the id is 0 and the moved transactions get category_id 0.
		long otherCategoryId = getCategoryIdByName(mCtx.getString(R.string.others));
		boolean ret = false;
        mDb.beginTransaction();
        try {
			// Transactions move to Others instead of being deleted, and children of the deleted
			// category become top-level with parent_id 0. Tag rows still naming it stop matching,
			// because getCategoryByTag joins category.
			mDb.execSQL("DELETE FROM category WHERE _id = " + id); //delete category data
			mDb.execSQL("DELETE FROM budget WHERE category_id = " + id); //delete budget data
			mDb.execSQL("UPDATE tran SET category_id = " + otherCategoryId + " WHERE category_id = " + id); //change from this category to other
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
		// The pair has to be found while the row still exists, because getXferTranPairId reads the
		// row's title, date and amount. The id is 0 when no counterpart matches.
		long xferPairTranId = getXferTranPairId(rowId);
        mDb.beginTransaction();
        try {
			mDb.execSQL("delete FROM tran WHERE _id = " + rowId);  // delete tran
			// With xferPairTranId 0 this deletes nothing, because autoincrement keys start at 1.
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
		// Reads monthly_budget from the account's budget row with category_id 0, not from
		// account.monthly_budget, which upgrade case 4 set to zero. The scalar subquery gives NULL
		// when no such budget exists.
		String query = "SELECT _id, name, description, start_balance, " +
							  "(SELECT amount FROM budget " +
							   "WHERE budget.account_id = account._id " +
							   "AND budget.category_id = 0) AS monthly_budget, " +
							  "create_date, currency FROM account " +
				       "WHERE account._id = " + rowId;

		Cursor mCursor = mDb.rawQuery(query, null);
		
		if (mCursor != null) {
			// When no account matches, the cursor is empty and moveToFirst returns false. The
			// caller must check the result and close the cursor.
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
		// Accounts come back in position order, which swapAccountPosition changes; monthly_budget
		// is taken from the budget table as in fetchAccount.
		return mDb.rawQuery(query, null);
	}
	
	public Cursor fetchAllBudgets() {
		// The LEFT joins keep budgets with account_id 0 or category_id 0, whose account_name or
		// category_name come back NULL. SQLite sorts those NULLs first under ASC.
		String query = "SELECT a.*, " +
							  "b.name AS account_name, " +
							  "c.name AS category_name " +
					   "FROM budget a " +
					   "LEFT OUTER JOIN account b ON a.account_id = b._id " +
					   "LEFT OUTER JOIN category c ON a.category_id = c._id " +
					   "ORDER BY category_name ASC, account_name ASC"; 
		return mDb.rawQuery(query, null);
	}
	
	/**
	 * Returns transactions with the three counted statuses, oldest first, in the inclusive date
	 * range; void and 'Template' rows are left out. The inner join to category drops rows whose
	 * category_id matches no category. A non-zero categoryId matches one category exactly, without
	 * its children.
	 */
	public Cursor fetchAllCashflow(long accountId, long startTranDate, long endTranDate, long categoryId, String accountCurrency) {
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
		// args stays null when the account id is embedded in the query. The ? placeholder appears
		// only in the currency branch, so the number of arguments always matches the placeholders.
		String[] args = null;
		
		if (accountId!=0) {
			query += " AND a.account_id = " + accountId;
		} else {
			query += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
			args = new String[] {String.valueOf(accountCurrency)};
		}
		if (categoryId != 0) {
			query += " AND b._id = " + categoryId + " ";
		}
		// getMonthlyCashflow relies on this ascending date order to fill its month buckets in one
		// pass.
		query += " ORDER BY a.tran_date ASC";
		return mDb.rawQuery(query, args);
	}
	
	public Cursor fetchAllCategories() {
		// Every category sorted by name except Others and the two transfer categories, which are
		// matched by their current localized names.
		String query = "SELECT * " + 
					   "FROM category " + 
					   "WHERE name NOT IN ('" + mCtx.getString(R.string.others) + "','" + mCtx.getString(R.string.transfer_inward) + "','" + mCtx.getString(R.string.transfer_outward) + "') " + 
					   "ORDER BY name ASC";
		
		return mDb.rawQuery(query, null);
	}
	
	public Cursor fetchAllExpenses(long accountId, long startTranDate, long endTranDate, long categoryId, String accountCurrency) {
		// Like fetchAllCashflow, but limited to categories of type expense and excluding the
		// transfer category ids held in Common.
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
			// Brings in the direct children of categoryId. A category two levels down has the
			// child as its parent_id and is not included.
			query += " AND (b._id = " + categoryId + " OR b.parent_id = " + categoryId + ") ";
		}
		// The type is matched against the localized expense string, the same text onCreate and
		// upgrade case 3 store.
		query += " AND b.type = '" + mCtx.getString(R.string.expense) + "' ";
		// getMonthlyExpenses depends on this ascending date order.
		query += " ORDER BY a.tran_date ASC";
		
		return mDb.rawQuery(query, args);
	}
	
	public Cursor fetchAllIncome(long accountId, long startTranDate, long endTranDate, long categoryId, String accountCurrency) {
		// The income counterpart of fetchAllExpenses. Here a non-zero categoryId matches only that
		// category, without its children.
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

		if (categoryId != 0) {
			query += " AND b._id = " + categoryId + " ";
		}
		// Reads the income string through the helper's application context; the resource lookup
		// gives the same text as through mCtx.
		query += " AND b.type = '" + mDbHelper.mCtx.getString(R.string.income) + "' ";
		query += " ORDER BY a.tran_date ASC";

		return mDb.rawQuery(query, args);
	}

	/** Fetch transactions */
	public Cursor fetchAllTrans(long accountId, long startDate, long endDate, 
			long categoryId, String currency, String status, String sort, String transType,
			String keywords, boolean includeSubCategories) {
				
		// The main transaction list. status, sort, transType and keywords must not be null,
		// because each is checked with equals; "" means no filter. Dates and the account or
		// category ids are embedded as numbers.
		String sql = "SELECT a.*, b.name AS category_name, b.color FROM tran"+
				" a, category"+
				" b WHERE a.category_id = b._id"+
				" AND a.tran_date >= "+startDate+
				" AND a.tran_date <= "+endDate;
		
		if (accountId != 0) {		
			sql += " AND a.account_id = "+accountId;
		} else {
			// The only placeholder in this query; the rawQuery call below supplies currency only
			// in this case.
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}
			
		if (categoryId != 0) {
			// includeSubCategories adds the category's direct children; otherwise only rows filed
			// directly under categoryId are returned.
			if (includeSubCategories) {
				sql += " AND (b._id = "+categoryId+" OR b.parent_id = "+categoryId+")";
			} else {
				sql += " AND b._id = "+categoryId+" ";
			}
		}
		
		// An explicit status can be any stored value, 'Template' included. With "" the list shows
		// cleared, uncleared, reconciled and void rows.
		if (!status.equals("")) {
			sql += " AND a.status = '"+status.replace("'", "''")+"' ";
		} else {
			sql += " AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', "
					  +"'"+mCtx.getString(R.string.transaction_status_uncleared)+"', "
					  +"'"+mCtx.getString(R.string.transaction_status_reconciled)+"', "
					  +"'"+mCtx.getString(R.string.transaction_status_void)+"') ";			
		}		
		
		// Any non-empty transType other than the localized withdrawal string selects amounts of 0
		// or more, so rows with a zero amount fall on that side.
		if (!transType.equals("")) {
			if (transType.equals(mCtx.getString(R.string.withdrawal))) {
				sql += " AND a.amount < 0 ";
			} else {
				sql += " AND a.amount >= 0 ";
			}
		}
		
		// Single quotes are doubled, but % and _ in keywords still act as LIKE wildcards. A row
		// matches when either remarks or title contains the text.
		if (!keywords.equals("")) {
			sql += " AND (a.remarks LIKE '%"+keywords.replace("'", "''")+"%' OR a.title LIKE '%"+keywords.replace("'", "''")+"%') ";
		}
		
		// A custom sort from Common.getSortSql gets _id as a tie-breaker, so rows with equal sort
		// keys keep a fixed order. The default sort is date, then _id.
		if (sort.equals("")) {
			sort = " ORDER BY a.tran_date ASC, a._id ASC";
		} else {
			sort = Common.getSortSql(sort);
			sort += ", a._id ASC";
		}
		
		sql += sort;
		
		// The currency argument is passed only when the query contains its placeholder, which
		// happens when accountId is 0.
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });		
	
		return mCursor;
	}
	
	/** Fetch balance */
	public double[] fetchBalance(long accountId, long startDate, long endDate, String categoryName, 
			String currency) {
		// The opening balance covers everything counted up to the end of the day before startDate,
		// start balances included. getBalance takes no category, so categoryName filters only the
		// daily movements, not this opening figure.
		double balance = getBalance(accountId, Common.getEndOfDay(Common.dateAdd(startDate, -1)), currency);
		double[] balanceList;
		
		// date walks the range one day start at a time, beginning with startDate's day.
		long date = Common.getStartOfDay(startDate);
		// One slot for each calendar day, with both ends included: a range within a single day
		// gives 1 slot, three consecutive days give 3.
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
		
		// Matches the category's own name, so a subcategory is found by its plain name, not by
		// Parent:Child.
		if (!categoryName.equals("")) {
			sql += " AND b.name = '"+categoryName.replace("'", "''")+"' ";
		}
		
		// The day walk below needs rows in date order, so that each day's rows are consecutive.
		sql += " ORDER BY a.tran_date ASC";
		
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		if (mCursor != null) {
			int recId = mCursor.getCount();
			
			// With no rows in range, every day holds the opening balance.
			if (recId == 0) {
				for (int i=0; i<cnt; i++) {
					balanceList[i] = balance;
				}
			} else {
				mCursor.moveToFirst();
				
				// Each slot holds the balance at the end of that day. Example over three days:
				// opening balance 100, a row of -20 on day one and +50 on day three. Day one adds
				// -20 and stops at the day-three row, day two matches nothing, day three adds 50,
				// so the result is [80, 80, 130].
				for (int i=0; i<cnt; i++) {
					// Add up all transactions falling on the current day
					while (date == Common.getStartOfDay(mCursor.getLong(mCursor.getColumnIndex("tran_date")))) {
						balance += mCursor.getDouble(mCursor.getColumnIndex("amount"));
						
						// Stops on the last row instead of moving past it. Later days no longer
						// match that row's date, so it is never added twice.
						if (mCursor.isLast()) {
							break;
						}
						
						mCursor.moveToNext();
					}
					
					balanceList[i] = balance;
					
					// Moves one day forward through Common.dateAdd and snaps to that day's start,
					// matching how the rows' dates are compared above.
					date = Common.getStartOfDay(Common.dateAdd(date, 1));
				}
			}
			
			// The cursor is closed here because only the array leaves the method.
			mCursor.close();
		}
				
		return balanceList;
	}
	
	/** Fetch budget */
	public Cursor fetchBudget(long budgetId)  throws SQLException {
		// The LEFT joins keep budgets with account_id or category_id 0, leaving account_name or
		// category_name NULL. The cursor is left on the first row.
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
		// Returns a Budget filled by its load method from the budget row. The cursor is closed
		// here; a null cursor leaves the Budget as constructed.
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
		// SELECT * returns every column, parent_id and icon included. The cursor is left on the
		// first row, or is empty when rowId matches nothing.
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
		// The subquery returns parentId only when a category with that _id exists, so children are
		// listed only for an existing parent. System categories and blank names are excluded. The
		// cursor is returned open.
		String sql ="SELECT * FROM category"+
				" WHERE parent_id in (select b._id from category b where b._id = '"+parentId+"')"+
				" AND name NOT IN ('"+mCtx.getString(R.string.others)+"','"+mCtx.getString(R.string.transfer_inward)+"','"+mCtx.getString(R.string.transfer_outward)+"','')"+
				" ORDER BY name ASC";
		
		Cursor c = mDb.rawQuery(sql, null);
		
		return c;
	}
	
	/** Fetch currency */
	public Cursor fetchCurrency(String ccy) throws SQLException {
		// The code is bound as a parameter. The cursor is moved to the first row only when there
		// is one, so callers check getCount.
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
		// Returns a Currency left as constructed when ccy matches no row; the cursor is closed
		// either way.
		Currency ccyObj = new Currency();
		Cursor c = fetchCurrency(ccy);
		
		if (c != null) {
			if (c.getCount() > 0) {			
				ccyObj.load(c);
			}
			c.close();
		}
		
		return ccyObj;
	}
	
	/** Fetch empty parent categories */
	public Cursor fetchEmptyParentCategories() {
		// Top-level categories (parent_id 0) sorted by name, without the system categories or
		// blank names.
		String sql ="SELECT * FROM category"+
				" WHERE parent_id = 0"+
				" AND name NOT IN ('"+mCtx.getString(R.string.others)+"','"+mCtx.getString(R.string.transfer_inward)+"','"+mCtx.getString(R.string.transfer_outward)+"','')"+
				" ORDER BY name ASC";
		
		Cursor c = mDb.rawQuery(sql, null);
		
		return c;
	}
	
	/** Fetch expense by category */
	public Cursor fetchExpenseByCategory(long accountId, long startDate, long endDate, String currency) {
		// Spending grouped under top-level categories. For a child's rows, _id and category report
		// the parent, so a row in a child whose parent_id is 3 shows as category 3 with the
		// parent's name. Transfer categories and non-expense types are left out, and ascending
		// order on the signed totals puts the most negative first.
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
		
		// Only expense-typed categories count, compared with the localized expense string.
		sql += " AND b.type = '"+mCtx.getString(R.string.expense)+"' ";
		sql += " AND a.tran_date >= "+startDate+
				" AND a.tran_date <= "+endDate+
				" "+
				" GROUP BY _id ORDER BY total ASC";		
		
		// The currency argument is passed only in the branch that added its placeholder.
		Cursor mCursor = mDb.rawQuery(sql, accountId != 0 ? null : new String[] { currency });
		
		return mCursor;
	}
	
	/** Fetch expense by payee */
	public Cursor fetchExpenseByPayee(long accountId, long startDate, long endDate, String currency,
			long categoryId, boolean includeSubCategories) {
		// Spending per title within categoryId, optionally with its direct children. The rows are
		// grouped by title, and _id carries a category id, so it is not a distinct key for each
		// title. Counted statuses only, ascending totals.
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
		// Splits a parent category's spending into one row per category: the parent's own rows
		// under its id, and each direct child's rows under the child's id.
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
		// The LEFT join leaves repeat, repeat_param and next_date NULL for one-off transactions
		// whose repeat_id is 0 or points at no schedule.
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
		// Builds a Tran from the joined row, plus a second query for the category name. rowId must
		// exist, because the getters run without checking moveToFirst. _id, repeat_id and the
		// repeat columns are not copied, so copyTran's copies start without a schedule.
		Tran t = new Tran();
		Cursor c = fetchTran(rowId);
		
		if (c != null) {
			c.moveToFirst();			
			t.setAccountId(c.getLong(c.getColumnIndex("account_id")));
			t.setAmount(c.getDouble(c.getColumnIndex("amount")));				
			t.setTranDate(c.getLong(c.getColumnIndex("tran_date")));				
			t.setCategoryId(c.getLong(c.getColumnIndex("category_id")));
			// The name comes from getCategoryById, which returns "" for a missing category.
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
		
		// Export rows with the account's name and currency and Parent:Child category names. Unlike
		// the other report queries, accountId 0 here means every account in every currency, and a
		// startDate or endDate of 0 leaves that side open.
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
		
		// The LEFT joins keep transactions whose category or account row is gone, with those
		// fields NULL in the export.
		Cursor c = mDb.rawQuery(sql, null);

		return c;
	}
	
	/** Fetch scheduled transactions for creation */
	public Cursor fetchTransForCreation(int days) {
		// Finds schedules due by the end of the day `days` days from now and returns each
		// 'Template' row with its schedule. The schedule's _id is added as repeat_id because the
		// template's own column does not hold it: createTran stores 0 there and updateTran leaves
		// it unset.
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
		// Finds the other leg of a transfer from one leg's title, date and amount. A title
		// containing transfer_from means money came in from the named account, so the counterpart
		// is the outward row there; any other title is read as transfer_to plus an account name,
		// and the counterpart is an inward row. For example, +100 titled transfer_from and then
		// Savings pairs with -100 in Savings.
		String xferCat = "", xferAcct = "";
				
		// The counterpart of a transfer lies in the other account with the opposite direction
		if (payee.contains(mCtx.getString(R.string.transfer_from))) {
			xferCat = mCtx.getString(R.string.transfer_outward);
			xferAcct = payee.replace(mCtx.getString(R.string.transfer_from), "").trim();			
		} else {
			xferCat = mCtx.getString(R.string.transfer_inward);
			xferAcct = payee.replace(mCtx.getString(R.string.transfer_to), "").trim();			
		}
		
		// Either lookup returns 0 when no name matches. No row can then match, because
		// autoincrement keys start at 1.
		long categoryId = getCategoryIdByName(xferCat);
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
		
		// The date must match exactly and the amount must be the exact negation, so two legs
		// edited to different values no longer pair up.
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
		// Distinct currencies used by accounts or by budgets that carry their own currency. The
		// outer DISTINCT and the UNION both remove duplicates, and empty and NULL values are
		// filtered out.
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
					// Besides SQL NULL, the literal text "null" is also skipped.
					if (!ccy.equals("null")) {
						items.add(ccy);
					}
				}
									
				// isLast checks stop the walk on the final row, so every row is read exactly once.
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
		// The first matching account's _id, or 0 when there is none. Names are compared exactly
		// after single quotes are doubled.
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
		// Returns "" when no account has this id.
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
		// All account names in alphabetical order, or an empty array when there are none.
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
		// Same as getAccountNameList, limited to accounts whose currency equals the bound
		// parameter.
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
		// Returns 0 when the account does not exist. Positions are set by createAccount or upgrade
		// case 21 and exchanged by swapAccountPosition.
		String sql = "SELECT position FROM account WHERE _id = "+accountId;
		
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
		// Distinct non-empty currencies held by at least one account; an empty array when none are
		// set.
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
				
				// The cursor only advances while rows remain, so the loop reads exactly recId
				// rows.
				for (i=0; i<recId; i++) {
					rst[i] = c.getString(c.getColumnIndex("currency"));
					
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
		// DISTINCT collapses repeated tag names, such as the train tag that updateCategoryByLocale
		// inserts twice for category 7.
		String sql = "SELECT DISTINCT name"+
				 " FROM category_tag"+
				 " ORDER BY name ASC";
		
		Cursor c = mDb.rawQuery(sql, null);
		int i, recId;
		String[] rst;		
		
		List<String> items = new ArrayList<>();
		
		if (c != null) {
			recId = c.getCount();

			// On an empty cursor moveToFirst fails, recId is 0 and the loop body never runs, which
			// gives an empty array.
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
		// Offers the color codes, in _id order, that no category's color column holds yet. The
		// cursor is returned open.
		return mDb.rawQuery("SELECT color_code FROM category_color"+
				" WHERE color_code NOT IN (SELECT color FROM category)"+
				" ORDER BY _id ASC", null);
	}	

	/**
	 * Balance up to the end of dateAfter's day, or over all dates when dateAfter is 0. It is the
	 * signed sum of counted transactions plus the start balance of the account, or of every
	 * account in currency when accountId is 0. Void and 'Template' rows are not counted.
	 */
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
			// The end-of-day value is also written back into dateAfter, but only the SQL uses it
			// afterwards.
			sql += " AND tran_date <= " + (dateAfter = Common.getEndOfDay(dateAfter));
		}
		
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
	     
	     // getStartBalance makes the same account-or-currency choice, so both parts cover the same
	     // set of accounts.
	     result += this.getStartBalance(accountId, currency);
	     
	     return result;
	}

	/**
	 * Balance including tranId: everything up to the end of the previous day, plus rows of
	 * dateAfter's day whose _id is at most tranId, plus the start balance. Example: with rows 5, 7
	 * and 9 on that day and tranId 7, rows 5 and 7 count and 9 does not.
	 */
	public double getBalanceAtTran(
		long accountId,
		long tranId,
		long dateAfter,
		String currency) {
		// dateBefore is the previous day, computed with Common.dateAdd and -1, the same step
		// fetchBalance uses for its opening balance.
		long dateBefore = Common.dateAdd(Common.getEndOfDay(dateAfter), -1);

		// A row counts if it is on or before the end of the previous day, or if it is on or before
		// the end of that day and its _id is no greater than tranId.
		String sql =
				"SELECT SUM(amount) AS total" +
						" FROM tran" +
						" WHERE status IN ('"+mCtx.getString(R.string.transaction_status_cleared)+"', '"+
				mCtx.getString(R.string.transaction_status_uncleared)+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') " +
						" AND (tran_date <= " + Common.getEndOfDay(dateBefore) +
						" OR (tran_date <= " + Common.getEndOfDay(dateAfter) +
						" AND _id <= " + tranId + "))";

		if (accountId != 0)
			sql += " AND account_id = " + accountId;
		else {
			sql += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
		}

		// The currency argument is passed only when accountId is 0, matching the placeholder added
		// in that branch.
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

	/**
	 * Currencies for the budget screens. A budget linked to an account contributes its account's
	 * currency, and a budget with account_id 0 contributes its own currency column.
	 */
	public String[] getBudgetCurrencyList() {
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

	/**
	 * Loads the category by id into a Category through its load method, then closes the cursor.
	 * The cursor is used without a null or empty check.
	 */
	public Category getCategory(long categoryId)
	{
		Cursor cat = this.fetchCategory(categoryId);
		Category category = new Category();
		category.load(cat);
		cat.close();
		return category;
	}

	/**
	 * The plain name, or "" when no row has this id.
	 */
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

	/**
	 * name must be the full form that getCategoryIdByName matches. With no match the id is 0,
	 * fetchCategory finds no row, and the Category is returned unloaded.
	 */
	public Category getCategoryByName(String name)
	{
		Cursor cat = this.fetchCategory(getCategoryIdByName(name));
		Category category = new Category();
		if (cat!= null && cat.getCount() > 0) {
			category.load(cat);
		}
		if (cat != null) {
			cat.close();
		}
		return category;
	}

    /**
     * The category currently tied to a title through category_tag, or 0. Because of the join with
     * category, tags pointing at deleted categories return 0.
     */
    public long getCategoryByTag(String tag) {
		long id = 0;

		// Doubles single quotes so the title can be embedded as an SQL string literal.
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
	    
	     return id;
	}

	/**
	 * Full name: a top-level category's name as it is, a child's as Parent:Child; "" when no row
	 * has this id.
	 */
	public String getCategoryFullNameById(long id) {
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

	/**
	 * Matches the full name, so a child must be given as Parent:Child and a top-level category by
	 * its plain name. SQLite allows the result alias category_name in WHERE. Returns 0 when
	 * nothing matches.
	 */
	public long getCategoryIdByName(String name) {
		long id = 0;
		
		name = name.replace("'", "''");
		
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
	    
	     return id;
	}

	/**
	 * Every category name in sorted order, with the localized Others string appended as the final
	 * entry.
	 */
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
	     
	     // One extra slot holds Others at the end, whatever the sort put before it.
	     String[] categoryList = new String[list.size()+1];
	     for (int i=0; i<categoryList.length-1;i++) {
	    	 categoryList[i]=list.get(i);
	     }
	     categoryList[categoryList.length-1] = mCtx.getString(R.string.others);
	     
	     return categoryList;
	}

	/**
	 * Spinner entries: full names sorted, system categories excluded, and Others appended last so
	 * it stays at the end of the list.
	 */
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

	/**
	 * A fixed pair for transfer entries: inward first, outward second.
	 */
	public String[] getCategorySpinnerListForXferTran() {
				
	     String[] categoryList = new String[2];
	     categoryList[0] = mCtx.getString(R.string.transfer_inward);
	     categoryList[1] = mCtx.getString(R.string.transfer_outward);
	     
	     return categoryList;
	}

	/**
	 * Appends a bracketed new-category entry after the spinner list, so callers find it at index
	 * length - 1.
	 */
	public String[] getCategorySpinnerListWithNew() {
		String[] catList = this.getCategorySpinnerList();
		String[] categoryList = new String[catList.length+1];
	     for (int i=0; i< catList.length;i++) {
	    	 categoryList[i]=catList[i];
	     }
	     categoryList[categoryList.length-1] = "["+mCtx.getString(R.string.new_category_ellipsis)+"]";
	     
	     return categoryList;
	}

	/**
	 * Returns "" when no account has this id.
	 */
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

	/**
	 * Entries are formatted as the code, a space and the symbol in parentheses; the seeded USD row
	 * gives "USD ($)". The result is an empty array when the table has no rows.
	 */
	public String[] getCurrencyList() {
		String sql = 
				"SELECT currency_code, currency_symbol FROM currency" +
				" ORDER BY currency_code ASC";
				
				
		Cursor c = mDb.rawQuery(sql, null);
	     ArrayList<String> list = new ArrayList<String>();
	     if (c != null) {
	    	 if (c.getCount() > 0) {
	    		 c.moveToFirst();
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
	     
	     String[] currency = new String[0];
	     return currency;
	     
	}

	/**
	 * The symbol of the first currency row with this code, or "". Single quotes in the code are
	 * doubled before it is embedded.
	 */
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

	/**
	 * install_date of the license row, which onCreate sets to the creation time; 0 when the table
	 * has no row.
	 */
	public long getFirstInstalledDate() {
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

	/**
	 * Earliest tran_date among the counted transactions of the account, or of all accounts in
	 * currency. MIN is NULL when no row matches.
	 */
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

	/**
	 * Latest tran_date, with the same filters as getFirstTranDate.
	 */
	public long getLastTranDate(long accountId,
	        String currency) {
		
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
		   // Monthly signed sums from fetchAllCashflow, one bucket for each calendar month that
		   // the range touches.
		   Calendar s = Calendar.getInstance();
		   s.setTimeInMillis(startDate);
		   Calendar e = Calendar.getInstance();
		   e.setTimeInMillis(endDate);    
		   int s1 = s.get(Calendar.YEAR);
		   int e1 = e.get(Calendar.YEAR);
		   int s2 = s.get(Calendar.MONTH);
		   int e2 = e.get(Calendar.MONTH);
		   int result;
		   // The month count comes from the year and month fields; when the years are equal, the
		   // else branch gives the same formula. Example: starting in November of one year and
		   // ending in February of the next gives 1 * 12 + 1 - 10 = 3, so size is 4, one bucket
		   // each for November to February.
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
	       // cal starts at the first day of the month after startDate, the boundary where bucket 0
	       // ends.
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
		    		 
		    		 // Each boundary a row's date has reached moves it to the next bucket. Because
		    		 // the rows come sorted by date, month only ever moves forward.
		    		 while (tranDate >= cal.getTimeInMillis()) {
		    			 cal.add(Calendar.MONTH,1);
		    			 month++;
		    		 }		   		
		    		 
		    		 // Cashflow adds amounts with their signs, so income and spending offset each
		    		 // other within a month.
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

	   // Same month bucketing as getMonthlyCashflow, over the rows of fetchAllExpenses.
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
       cal.add(java.util.Calendar.MONTH, 1);
       int month = 0;
       double amount = 0.00;
       
       Cursor c = this.fetchAllExpenses(accountId, startDate, endDate, categoryId, currency);
	    if (c != null) {
	    	if (c.getCount() > 0){
	    		c.moveToFirst();
	    		for (int i = 0; i < c.getCount(); i++) {
	    		
	    			long tranDate = c.getLong(c.getColumnIndex("tran_date"));
	    		 
	    			while (tranDate >= cal.getTimeInMillis()) {
	    				cal.add(Calendar.MONTH,1);
	    				month++;
	    			}		   		
	    		 
	    			// Subtracting the signed amount makes spending stored as negative values add
	    			// up positive: rows of -30 and -20 give a bucket of 50.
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
	
	   // Same month bucketing as getMonthlyCashflow over fetchAllIncome, adding the amounts as
	   // stored.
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
	     // Integer.toHexString drops leading zeros and gives eight digits when the top bit is set,
	     // so the length of the result depends on the value Common.getRandomColor returns.
	     return Integer.toHexString(Common.getRandomColor());
	}

	public double getPostedBalance(long accountId,
	        long endDate,
	        String currency) {
				
		// Posted balance: only cleared and reconciled rows up to the end of endDate's day, plus
		// the start balance. Uncleared rows, which getBalance counts, are left out.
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
		// The start balance of one account, or the sum over every account in currency when
		// accountId is 0.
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
    	// sqlEscapeString wraps the text in single quotes and doubles any quotes inside, giving a
    	// ready SQL literal, as updateAccount's IN list uses.
    	return DatabaseUtils.sqlEscapeString(context.getString(id));
    }

	/**
	 * The plain names of category id's direct children, with system categories excluded; an empty
	 * array when there are none.
	 */
	public String[] getSubCategoryList(long id) {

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

	/**
	 * Others, inward transfer and outward transfer, always in that order.
	 */
	public String[] getSystemCategoriesList() {
	     String[] catList = new String[] {
	    		mCtx.getString(R.string.others),
				mCtx.getString(R.string.transfer_inward),
	    		mCtx.getString(R.string.transfer_outward)};
	     return catList;
	}

	public double getTotal(
	        long accountId,
	        long startDate, 
	        long endDate,
	        long categoryId,
	        String currency) {

	    // Signed total of counted transactions, optionally for one exact category. A startDate or
	    // endDate of 0 leaves that side of the range open.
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

	/**
	 * Balance across every account regardless of currency: transactions with a non-zero
	 * account_id, up to endTime when it is not 0, plus every account's start balance.
	 */
	public double getTotalBalance(long endTime){
		double balance = 0.00;
		
		String sql = "SELECT SUM(amount) AS total FROM tran WHERE account_id IS NOT NULL AND account_id <> 0 "
				+ "AND status IN ('"+mCtx.getString(R.string.transaction_status_cleared)
				+"', '"+mCtx.getString(R.string.transaction_status_uncleared)
				+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') ";
		
		if(endTime != 0){
			sql = sql+" AND tran_date <= "+endTime;
		}
		
		Cursor cursor = mDb.rawQuery(sql, null);
		if(cursor != null){
			cursor.moveToFirst();
			balance = cursor.getDouble(cursor.getColumnIndex("total"));
			cursor.close();
		}
		
		return getTotalStartBalance() + balance;
	}
	
	/**
	 * The sum of all budget amounts, whatever their account, category or currency.
	 */
	public double getTotalBudget(){
		double amount = 0.00;
		String sql = "SELECT SUM(amount) AS total FROM budget";
		Cursor cursor = mDb.rawQuery(sql, null);
		if(cursor != null){
			cursor.moveToFirst();
			amount = cursor.getDouble(cursor.getColumnIndex("total"));
			cursor.close();
		}
		return amount;
	}
	
	public double getTotalExpense(long accountId,long categoryId,long startDate,long endDate, String currency){
		double expense = 0.00;
		// Signed spending over the range rounded to whole days, with transfers excluded and a
		// category's direct children included. Since expense amounts are stored negative, the
		// total is negative.
		String sql = "SELECT SUM(amount) AS total FROM tran a, category b WHERE a.category_id = b._id "
		+"AND b._id NOT IN ("+Common.INWARD_TRANSFER_CATEGORY_ID+","+Common.OUTWARD_TRANSFER_CATEGORY_ID+") " 
		+"AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)
		+"', '"+mCtx.getString(R.string.transaction_status_uncleared)
		+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') " 
		+"AND tran_date <= "+Common.getEndOfDay(endDate)+" AND tran_date >= "+Common.getStartOfDay(startDate);
		
		String[] selectionArgs = null;
		if(accountId != 0){
			sql += " AND a.account_id = "+accountId;
		}else{
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
			selectionArgs = new String[]{String.valueOf(currency)};
		}
		
		if(categoryId != 0){
			sql += " AND (b._id = "+categoryId+" OR b.parent_id = "+categoryId+")";
		}
		sql += " AND b.type = '"+mCtx.getString(R.string.expense)+"' ";
		
		Cursor cursor = mDb.rawQuery(sql, selectionArgs);
		if(cursor != null){
			cursor.moveToFirst();
			expense = cursor.getDouble(cursor.getColumnIndex("total"));
			cursor.close();
		}
		
		return expense;
	}
	
	/**
	 * The sum of every account's start balance, in any currency.
	 */
	public double getTotalStartBalance() throws SQLException{
		double startBalance = 0;
		String sql = "SELECT SUM(start_balance) AS total FROM account";
		Cursor cursor = mDb.rawQuery(sql, null);
		if(cursor != null){
			cursor.moveToFirst();
			startBalance = cursor.getDouble(cursor.getColumnIndex("total"));
			cursor.close();
		}
		return startBalance;
	}
	
	/**
	 * Returned boxed as a Long; 0 when the reminder does not exist.
	 */
	public Long getTranIdByReminderId(long reminderId) {
		long tranId = 0;
		String sql = "SELECT tran_id FROM reminder WHERE _id = "+reminderId;
		Cursor cursor = mDb.rawQuery(sql, null);
		if(cursor != null){
			if(cursor.getCount() > 0){
				cursor.moveToFirst();
				tranId = cursor.getLong(cursor.getColumnIndex("tran_id"));
			}
			cursor.close();
		}
		return tranId;
	}
    
    /**
     * The _id of the matching transfer leg, or 0 when there is none. rowId must exist, because
     * fetchTranObj reads it unchecked.
     */
    public long getXferTranPairId(long rowId){
    	Tran tran = fetchTranObj(rowId);
		Cursor c = fetchXferTran(tran.getPayee(), tran.getTranDate(), tran.getAmount());
    	long xferPairId = 0;
		if(c!= null){
			if(c.getCount() > 0){
				c.moveToFirst();
				xferPairId = c.getLong(c.getColumnIndex("_id"));
			}
			c.close();
			
		}
    	return xferPairId;
    }
    
    /**
     * Moves one transaction to another account. SQLException is caught and the change rolled back,
     * and nothing tells the caller. The transfer counterpart is not touched.
     */
    public void moveTran(long tranId, long toAccountId){
    	mDb.beginTransaction();
    	
    	try {
			mDb.execSQL("UPDATE tran SET account_id = "+ toAccountId +" WHERE _id = "+ tranId);
			
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			
		}finally{
			mDb.endTransaction();
		}
    }
    
    public int reconcileAllTran(long accountId,  String currency, long startTime, long endTime){
    	// Moves cleared rows in the range to reconciled, for one account or for all accounts in
    	// currency. Returns the count, or -1 on SQLException.
    	String clause = "status = '"+ mCtx.getString(R.string.transaction_status_cleared) +"' AND tran_date >= ? AND tran_date <= ?";
    	String[] selectionArgs;
    	if(accountId != 0){
    		clause += " AND account_id = ?";
    		selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), String.valueOf(accountId)};
    	}else{
    		clause += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
    		selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), currency};
    	}
    	ContentValues values = new ContentValues();
		values.put("status", mCtx.getString(R.string.transaction_status_reconciled));
		
    	mDb.beginTransaction();
		int updated = -1;
    	
    	try {
			updated = mDb.update("tran", values, clause, selectionArgs);
			
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			
		}finally{
			mDb.endTransaction();
		}
    	
    	return updated;
    }
    
    /**
     * Swaps the display positions of two accounts. fromAccPos is read before the transaction
     * because the first UPDATE overwrites it. Example: with positions 3 and 5, the first account
     * gets 5 through the subquery, then the second gets the saved 3.
     */
    public boolean swapAccountPosition(long fromAccId, long toAccId){
    	long fromAccPos = getAccountPosById(fromAccId);
    	mDb.beginTransaction();
    	
    	try {
			mDb.execSQL("UPDATE account SET position = (SELECT position FROM account WHERE _id = "+toAccId+") WHERE _id = "+ fromAccId);
			mDb.execSQL("UPDATE account SET position = "+fromAccPos+" WHERE _id = "+ toAccId);
			
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			return false;
		}finally{
			mDb.endTransaction();
		}
    	
    	return true;
    }
    
    public int unclearAllTran(long accountId,  String currency, long startTime, long endTime){
    	// Moves cleared rows in the range back to uncleared.
    	String clause = "status = '"+ mCtx.getString(R.string.transaction_status_cleared) +"' AND tran_date >= ? AND tran_date <= ?";
    	String[] selectionArgs;
    	if(accountId != 0){
    		clause += " AND account_id = ?";
    		selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), String.valueOf(accountId)};
    	}else{
    		clause += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
    		selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), currency};
    	}
    	ContentValues values = new ContentValues();
		// Concatenating with "" leaves the status string unchanged.
		values.put("status", ""+ mCtx.getString(R.string.transaction_status_uncleared));
		
    	mDb.beginTransaction();
		int updated = -1;
    	
    	try {
			updated = mDb.update("tran", values, clause, selectionArgs);
			
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			
		}finally{
			mDb.endTransaction();
		}
    	
    	return updated;
    }
    
    /**
     * Moves reconciled rows in the range back to cleared, the reverse of reconcileAllTran.
     */
    public int unreconcileAllTran(long accountId,  String currency, long startTime, long endTime){
    	String clause = "status = '"+ mCtx.getString(R.string.transaction_status_reconciled) +"' AND tran_date >= ? AND tran_date <= ?";
    	String[] selectionArgs;
    	if(accountId != 0){
    		clause += " AND account_id = ?";
    		selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), String.valueOf(accountId)};
    	}else{
    		clause += " AND account_id IN (SELECT _id FROM account WHERE currency = ?)";
    		selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), currency};
    	}
    	ContentValues values = new ContentValues();
		values.put("status", ""+ mCtx.getString(R.string.transaction_status_cleared));
		
    	mDb.beginTransaction();
		int updated = -1;
    	
    	try {
			updated = mDb.update("tran", values, clause, selectionArgs);
			
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			
		}finally{
			mDb.endTransaction();
		}
    	
    	return updated;
    }
	
	/**
	 * Updates an account, replaces its monthly budget and rewrites the titles of transfer rows
	 * that name it, all in one transaction. Returns true only if the account row itself changed.
	 */
	public boolean updateAccount(long rowId, String name, String description, double startBalance, double budget, String currency){
		// Read before the edit, so transfer titles can be rewritten from the old name.
		String oldName = getAccountNameById(rowId);
		
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("description", description);
		initialValues.put("start_balance", startBalance);
		// create_date is set to the time of the edit.
		initialValues.put("create_date", System.currentTimeMillis());
		initialValues.put("currency", currency);
		
		mDb.beginTransaction();
		boolean updated;
		
		try{
			// clear account's monthly budget if any //
			mDb.execSQL("DELETE FROM budget WHERE category_id = 0 AND account_id = "+rowId);
			// The old monthly budget has just been deleted, so a budget of 0 or less leaves the
			// account without one.
			if(budget > 0){
				// create monthly budget //
				mDb.execSQL("INSERT INTO budget(account_id, category_id, amount) VALUES("+ rowId +", 0, "+ budget +")");
			}
			// rename the account in transfer titles //
			String oldSql = DatabaseUtils.sqlEscapeString(oldName);
			// For transfer-category rows whose title ends with the old name and whose remaining
			// prefix, trimmed, equals transfer_from or transfer_to, the trailing old name is
			// replaced. Example: old name Savings, new name Reserve: the prefix is kept and
			// Reserve appended. A title that merely ends in Savings without that prefix is left
			// alone.
			mDb.execSQL("UPDATE tran SET title = SUBSTR(title, 1, LENGTH(title) - LENGTH(" + oldSql + ")) || " + DatabaseUtils.sqlEscapeString(name)
					+ " WHERE category_id IN (" + getCategoryIdByName(mCtx.getString(R.string.transfer_inward)) +","+ getCategoryIdByName(mCtx.getString(R.string.transfer_outward)) +")"
					+ " AND SUBSTR(title, LENGTH(title) - LENGTH(" + oldSql + ") + 1) = " + oldSql
					+ " AND TRIM(SUBSTR(title, 1, LENGTH(title) - LENGTH(" + oldSql + "))) IN (" + getString(mCtx, R.string.transfer_from) + "," + getString(mCtx, R.string.transfer_to) + ")");
			// update account row //
			updated = mDb.update("account", initialValues, "_id=" + rowId, null) > 0;
			
			mDb.setTransactionSuccessful();
		}catch(SQLException e){
			return false;
		}finally{
			mDb.endTransaction();
		}
		
		return updated;
	}
	
	/**
	 * Returns true only if a budget row with budgetId exists and was updated; false on
	 * SQLException.
	 */
	public boolean updateBudget(long budgetId, long accountId, long categoryId, double amount, String currency) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("account_id", accountId);
		initialValues.put("category_id", categoryId);
		initialValues.put("amount", amount);
		initialValues.put("currency", currency);
		
		mDb.beginTransaction();
		boolean updated;
		try{
			updated = mDb.update("budget", initialValues, "_id=" + budgetId, null) > 0;
			
			mDb.setTransactionSuccessful();
		}catch(SQLException e){
			return false;
		}
		finally{
			mDb.endTransaction();
		}
		
        return updated;
	}
	
	/**
	 * Returns true only if the category row exists and was updated. parentId 0 makes it top-level.
	 */
	public boolean updateCategory(long rowId, String name, String description, String color, String type, String icon, long parentId){
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("description", description);
		initialValues.put("color", color);
		initialValues.put("type", type);
		initialValues.put("parent_id", parentId);
		initialValues.put("icon", icon);

		mDb.beginTransaction();
		boolean updated;
		try{
			updated = mDb.update("category", initialValues, "_id=" + rowId, null) > 0;
			
			mDb.setTransactionSuccessful();
		}catch(SQLException e){
			return false;
		}
		finally{
			mDb.endTransaction();
		}
		
        return updated;
	}

	/**
	 * Renames built-in categories 1 to 27 to the current locale's strings by fixed _id and
	 * rebuilds their default tags, all or nothing. The parameter shadows the field. Ids 1 to 25
	 * follow onCreate's insert order; on a fresh install, upgrade case 3 creates the two transfer
	 * categories as 26 and 27.
	 */
	public boolean updateCategoryByLocale(final Context mCtx) {
		boolean isSuccess = true;
		mDb.beginTransaction();

		try {
			// Matched by _id, not by name, so categories the user renamed are also given the
			// localized default name.
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.accommodation) +"' where _id = 1");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.entertainment) +"' where _id = 2");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.food) +"' where _id = 3");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.household) +"' where _id = 4");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.investment) +"' where _id = 5");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.shopping) +"' where _id = 6");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.transportation) +"' where _id = 7");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.vacation) +"' where _id = 8");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.gifts_given) +"' where _id = 9");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.gifts_received) +"' where _id = 10");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.automobile) +"' where _id = 11");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.income) +"' where _id = 12");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.donations) +"' where _id = 13");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.credit_cards) +"' where _id = 14");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.tax) +"' where _id = 15");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.insurance) +"' where _id = 16");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.groceries) +"' where _id = 17");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.utilities) +"' where _id = 18");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.medicare) +"' where _id = 19");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.personal_care) +"' where _id = 20");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.self_improvement) +"' where _id = 21");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.child_support) +"' where _id = 22");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.pets) +"' where _id = 23");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.sports_and_recreation) +"' where _id = 24");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.others) +"' where _id = 25");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.transfer_inward) +"' where _id = 26");
			mDb.execSQL("update category set name ='"+ mCtx.getString(R.string.transfer_outward) +"' where _id = 27");

			// Tags of categories 1 to 20, 21 and 23 are deleted first, so their tags in the previous
			// language do not stay alongside the new ones.
			mDb.execSQL("delete from category_tag where (category_id >= 1 and category_id <= 20) or category_id in (21, 23)");
			// Category ids written as quoted text are stored as integers because of the column's
			// integer affinity.
			mDb.execSQL("insert into category_tag(category_id, name) values('7','"+ mCtx.getString(R.string.train) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('7','"+ mCtx.getString(R.string.car) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('7','"+ mCtx.getString(R.string.subway) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.petrol) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.fuel) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.parking) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('3','"+ mCtx.getString(R.string.breakfast) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('3','"+ mCtx.getString(R.string.lunch) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('3','"+ mCtx.getString(R.string.dinner) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('3','"+ mCtx.getString(R.string.supper) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('3','"+ mCtx.getString(R.string.coffee) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('3','"+ mCtx.getString(R.string.tea) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('2','"+ mCtx.getString(R.string.movies) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('6','"+ mCtx.getString(R.string.clothing) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('4','"+ mCtx.getString(R.string.appliance) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('4','"+ mCtx.getString(R.string.furniture) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('4','"+ mCtx.getString(R.string.home_improvement) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('4','"+ mCtx.getString(R.string.renovation) +"')");
			
			mDb.execSQL("insert into category_tag(category_id, name) values('20','"+ mCtx.getString(R.string.soap) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.auto_loan) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.car_loan) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('8','"+ mCtx.getString(R.string.cruise) +"')");
			// A second train tag for category 7; getAutoCompleteList collapses the two rows with
			// DISTINCT.
			mDb.execSQL("insert into category_tag(category_id, name) values('7','"+ mCtx.getString(R.string.train) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('5','"+ mCtx.getString(R.string.stocks) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('2','"+ mCtx.getString(R.string.concert) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('2','"+ mCtx.getString(R.string.party) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('1','"+ mCtx.getString(R.string.rent) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('1','"+ mCtx.getString(R.string.mortgage) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('1','"+ mCtx.getString(R.string.hotel) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('1','"+ mCtx.getString(R.string.lodging) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('5','"+ mCtx.getString(R.string.mutual_fund) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.internet) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.cable_tv) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.phone) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('16','"+ mCtx.getString(R.string.auto_insurance) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.cell_phone) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.mobile_phone) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.electricity) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.gas) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('18','"+ mCtx.getString(R.string.water) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('23','"+ mCtx.getString(R.string.pet_food) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('4','"+ mCtx.getString(R.string.trash_service) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('21','"+ mCtx.getString(R.string.books) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('21','"+ mCtx.getString(R.string.magazines) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('21','"+ mCtx.getString(R.string.courses) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('4','"+ mCtx.getString(R.string.household_repairs) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('8','"+ mCtx.getString(R.string.tour) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('20','"+ mCtx.getString(R.string.haircut) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('19','"+ mCtx.getString(R.string.surgery) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('19','"+ mCtx.getString(R.string.medicine) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('19','"+ mCtx.getString(R.string.hospital_stay) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('19','"+ mCtx.getString(R.string.vaccination) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.car_maintenance) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('11','"+ mCtx.getString(R.string.auto_maintenance) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('7','"+ mCtx.getString(R.string.airfare) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('23','"+ mCtx.getString(R.string.pet_grooming) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('19','"+ mCtx.getString(R.string.dental_care) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('20','"+ mCtx.getString(R.string.spa) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('20','"+ mCtx.getString(R.string.massage) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.salary) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.allowance) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.dividends) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.investment_income) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.interest_income) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.profit) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.bonus) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('12','"+ mCtx.getString(R.string.paycheck) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('15','"+ mCtx.getString(R.string.income_tax) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('15','"+ mCtx.getString(R.string.property_tax) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('6','"+ mCtx.getString(R.string.shoes) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('6','"+ mCtx.getString(R.string.pants) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('6','"+ mCtx.getString(R.string.dress) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('6','"+ mCtx.getString(R.string.handbag) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('6','"+ mCtx.getString(R.string.watch) +"')");
			mDb.execSQL("insert into category_tag(category_id, name) values('16','"+ mCtx.getString(R.string.life_insurance) +"')");
			
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			isSuccess = false;
			// The failure is printed and reported by returning false; all the renames and tags
			// roll back together.
			e.printStackTrace();
		} finally {
			mDb.endTransaction();
		}

		return isSuccess;
	}


	/**
	 * update existing tran
	 * note: transaction is needed here due to possible insert payee into category_tag table.
	 * @param accountId
	 * @param _id
	 * @param title
	 * @param amount
	 * @param note
	 * @param category_id
	 * @param date
	 * @param type
	 * @param repeat_id
	 * @param repeat
	 * @param repeat_param
	 * @param next_date
	 * @param photo_id
	 * @return true if the tran row was updated
	 */
	public boolean updateTran(long accountId,long _id, String title, double amount, String note, long category_id, long date, String type, long  repeat_id, long repeat, long repeat_param, long next_date, String photo_id) {

		// Updates a transaction, syncs its tag and keeps its repeat schedule in step, in one
		// transaction. Returns true only when row _id was updated.
		ContentValues args = new ContentValues();
		args.put("account_id", accountId);
		args.put("title", title);
		args.put("amount", amount);
		args.put("tran_date", date);
		args.put("remarks", note);
		args.put("category_id", category_id);
		args.put("status", type);
		args.put("photo_id", photo_id);

		String sql = "";
		String tag = title;
		// Same decision as in createTran: insert a new tag, repoint an existing one, or leave it
		// alone.
		long oldCategoryId = getCategoryByTag(title);
		if ( oldCategoryId == 0 ){
			sql = "insert";
		}else{
			if ( oldCategoryId == category_id ){
				sql = "none";
			}
			else{
				sql = "update";
			}
		}

		mDb.beginTransaction();
		boolean isSuccess = false;

		try {

			if ( sql == "insert" ){
				sql = "INSERT INTO category_tag (category_id, name) VALUES("+ category_id +", '"+ tag.replace("'", "''") +"')";
				mDb.execSQL(sql);
			}else{
				if ( sql.equals("update") ){
					sql = "UPDATE category_tag SET category_id = "+ category_id +" WHERE name = '"+ tag.replace("'", "''") +"'";
					mDb.execSQL(sql);
				}
			}

			//sub-record
			ContentValues argsRepeat = new ContentValues();

			// repeat 0 drops any schedule: its template and repeat row are deleted, and every row
			// pointing at it is reset to 0. If repeat_id is already 0, these statements match
			// nothing.
			if ( repeat == 0 ){ //none
				// The template is deleted before the repeat row, because this subquery finds it
				// through repeat.tran_id.
				sql = "DELETE FROM tran WHERE _id = (SELECT tran_id FROM repeat WHERE _id = "+ repeat_id +")"; //remove template
				mDb.execSQL(sql);
				sql = "DELETE FROM repeat WHERE _id = "+ repeat_id; //remove repeat record
				mDb.execSQL(sql);
				//update regular
				sql = "UPDATE tran SET repeat_id = 0 WHERE repeat_id = "+ repeat_id;
				mDb.execSQL(sql);
				repeat_id = 0;
			}else{
				
				argsRepeat.put("repeat", repeat);
				argsRepeat.put("repeat_param", repeat_param);
				argsRepeat.put("next_date", next_date);

				//template
				args.put("status", "Template");
				// The new template copies the edited fields with status 'Template'. args has no
				// repeat_id yet, so the template's column is left unset.
				long lastrowId = mDb.insert("tran", null, args);

				// The old template is deleted before repeat.tran_id is overwritten, while the
				// subquery still finds it. The schedule then points at the new template with the
				// new interval and next date.
				if ( repeat_id != 0 ){
					sql = "DELETE FROM tran WHERE _id = (SELECT tran_id FROM repeat WHERE _id = "+ repeat_id +")"; //remove old template
					mDb.execSQL(sql);
					
					argsRepeat.put("tran_id", lastrowId);
					mDb.update("repeat", argsRepeat, "_id=" + repeat_id, null);
				}
				else{
					//repeat
					argsRepeat.put("tran_id", lastrowId);
					// A transaction without a schedule gets a new repeat row pointing at the
					// template just inserted.
					long repeat_last_rowId = mDb.insert("repeat", null, argsRepeat);
					repeat_id = repeat_last_rowId;
				}
			}

			//regular
			args.put("repeat_id", repeat_id);
			// The real row is linked to the existing or new schedule (or 0 when repeat was 0) and
			// gets back the caller's status, which the template insert had replaced.
			args.put("status", type);
			isSuccess = mDb.update("tran", args, "_id=" + _id, null) > 0;
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			isSuccess = false;
		} finally {
			mDb.endTransaction();
		}
		return isSuccess;
	}

	/**
	 * Sets only the status. Returns true when a row with _id exists and was updated.
	 */
	public boolean updateTranStatus(long _id, String status) {
		boolean isSuccess = false;
		ContentValues args = new ContentValues();
		args.put("status", status);

		mDb.beginTransaction();
		try {
			isSuccess = mDb.update("tran", args, "_id=" + _id, null) > 0;
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			isSuccess = false;
		} finally {
			mDb.endTransaction();
		}
		return isSuccess;
	}



	/**
	 * The budget with this account, category and currency, positioned on the first row or empty.
	 * Rows whose currency is NULL never match the = comparison.
	 */
	public Cursor fetchBudget(long account_id, long category_id, String currency) throws SQLException {
		String sql = "SELECT * FROM budget WHERE account_id = "+ account_id +" AND category_id = " + category_id + " AND currency = ?";  
		Cursor cursor = mDb.rawQuery(sql, new String[] { currency });

		if (cursor != null) {
			cursor.moveToFirst();
		}

		return cursor;
	}

	
	/**
	 * Finds a category by plain name, not Parent:Child, after doubling single quotes; the cursor
	 * is left on the first row.
	 */
	public Cursor fetchCategory(String title) throws SQLException {
		String sql = "SELECT * FROM category WHERE name = '" + title.replace("'", "''") + "'";
		
		Cursor cursor = mDb.rawQuery(sql, null);

		if (cursor != null) {
			cursor.moveToFirst();
		}

		return cursor;
	}

	
	
	/**
	 * Adds a one-off transaction from a Tran. The _id or -1 that createTran returns is not passed
	 * on.
	 */
	public void createTran(Tran objTran)
	{
		createTran(
				objTran.getAccountId(), 
				objTran.getPayee(), 
				objTran.getAmount(), 
				objTran.getRemarks(), 
				objTran.getCategoryId(), 
				objTran.getTranDate(), 
				objTran.getStatus(), 
				0,
				0, 
				0,objTran.getPhotoId()
				);
	}
	

	/**
	 * Does nothing: the shared helper keeps the database open, so calling it has no effect on
	 * other adapters.
	 */
	public void close() {
	}

	/**
	 * Opens the database file and migrates it; getInstance keeps one instance per process.
	 */
	protected static class DatabaseHelper extends SQLiteOpenHelper {
		/**
		 * Only read and written inside getInstance, which synchronizes on the class.
		 */
		private static DatabaseHelper sInstance;
		/**
		 * The application context from getInstance. onCreate and the upgrade steps read localized
		 * names from it, so rows get the language active when the file was created or upgraded.
		 */
		protected Context mCtx;
		
		DatabaseHelper(Context context) {
			// "data" and 24 must stay equal to DATABASE_NAME and DATABASE_VERSION.
			// SQLiteOpenHelper compares 24 with the file's stored version to decide between
			// onCreate and onUpgrade.
			super(context, "data", null, 24);
			mCtx = context;
		}

		public static synchronized DatabaseHelper getInstance(Context context) {

			// Use the application context, which will ensure that you 
			// don't accidentally leak an Activity's context.
			if (sInstance == null) {
				// Later calls return this helper, whatever context they pass.
				sInstance = new DatabaseHelper(context.getApplicationContext());
			}
			return sInstance;
		}
		
		/**
		 * Step from version 23: adds category.icon and sets an icon key for each built-in
		 * category, found by its localized name. Categories whose stored name differs from the
		 * current string keep a NULL icon.
		 */
		private void upgrade23(SQLiteDatabase db){

			String sql = "ALTER TABLE category ADD COLUMN icon text"; 
			db.execSQL(sql);
			
			// Each statement matches by name, so every category carrying that name gets the key.
			sql = "update category set icon = 'accommodation' where name = '"+ mCtx.getString(R.string.accommodation) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'entertainment' where name = '"+ mCtx.getString(R.string.entertainment) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'food' where name = '"+ mCtx.getString(R.string.food) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'household' where name = '"+ mCtx.getString(R.string.household) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'investment' where name = '"+ mCtx.getString(R.string.investment) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'shopping' where name = '"+ mCtx.getString(R.string.shopping) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'transportation' where name = '"+ mCtx.getString(R.string.transportation) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'vacation' where name = '"+ mCtx.getString(R.string.vacation) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'gift_given' where name = '"+ mCtx.getString(R.string.gifts_given) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'gift_received' where name = '"+ mCtx.getString(R.string.gifts_received) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'automobile' where name = '"+ mCtx.getString(R.string.automobile) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'income' where name = '"+ mCtx.getString(R.string.income) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'donation' where name = '"+ mCtx.getString(R.string.donations) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'credit_card' where name = '"+ mCtx.getString(R.string.credit_cards) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'tax' where name = '"+ mCtx.getString(R.string.tax) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'insurance' where name = '"+ mCtx.getString(R.string.insurance) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'groceries' where name = '"+ mCtx.getString(R.string.groceries) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'utilities' where name = '"+ mCtx.getString(R.string.utilities) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'medicare' where name = '"+ mCtx.getString(R.string.medicare) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'personal_care' where name = '"+ mCtx.getString(R.string.personal_care) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'self_improvement' where name = '"+ mCtx.getString(R.string.self_improvement) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'child_support' where name = '"+ mCtx.getString(R.string.child_support) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'pets' where name = '"+ mCtx.getString(R.string.pets) +"'";
			db.execSQL(sql);
			
			sql = "update category set icon = 'sports' where name = '"+ mCtx.getString(R.string.sports_and_recreation) +"'";
			db.execSQL(sql);
			
		}

	
		public void upgradeDb(SQLiteDatabase db, int oldVersion)
		{
			// Each case carries the schema from version oldVersion to oldVersion + 1. There is no
			// case 1, so step 1 changes nothing.
			switch(oldVersion) {
			// Adds passcode with one row that holds an empty passcode and enabled 'No'.
			case 2:
				db.execSQL("create table passcode (_id integer primary key autoincrement, "
						+ "passcode text null, enabled text null);");
				db.execSQL("INSERT INTO passcode(passcode, enabled)"
						+ " VALUES('', 'No')");
				break;
			
			case 3:
				// Existing transfer categories are renamed to the underscore names first, so the
				// two rows inserted next are the only ones with the plain transfer names.
				// Transactions keep their old category ids.
				db.execSQL("UPDATE category SET name = '" 
						+ mCtx.getString(R.string.transfer_underscore_inward) + "'" 
								+ " WHERE name = '" + mCtx.getString(R.string.transfer_inward) + "'");
				
				db.execSQL("UPDATE category SET name = '" 
						+ mCtx.getString(R.string.transfer_underscore_outward) + "'" 
								+ " WHERE name = '" + mCtx.getString(R.string.transfer_outward) + "'");
				
				// Inward transfers get type income and outward transfers type expense, which
				// decides whether the type filters in the reports include them.
				db.execSQL("insert into category(name, color, type)"
							+ " values('" + mCtx.getString(R.string.transfer_inward) 
							+ "','" + "CCFF99" + "', '" + mCtx.getString(R.string.income) + "')");
				
				db.execSQL("insert into category(name, color, type)"
						+ " values('" + mCtx.getString(R.string.transfer_outward) 
						+ "','" + "FF9999" + "', '" + mCtx.getString(R.string.expense) + "')");
				break;
				
			case 4:
				// Budgets move out of account: positive monthly_budget values become budget rows
				// with category_id 0, and then the column is set to zero.
				db.execSQL("create table budget (_id integer primary key autoincrement," 
								+ " account_id integer null," 
								+ " category_id integer null, amount numeric not null);");
				
				db.execSQL("INSERT INTO budget(account_id, category_id, amount)"
							+ " SELECT _id AS account_id, 0 AS category_id, monthly_budget AS amount" 
							+ " FROM account WHERE monthly_budget > 0");
				
				db.execSQL("UPDATE account SET monthly_budget = 0 WHERE monthly_budget > 0");
				break;
				
			case 5:
				// Clears repeat_id values that point at repeat rows no longer present.
				db.execSQL("UPDATE tran SET repeat_id = 0 WHERE repeat_id <> 0" 
						+ " AND repeat_id NOT IN (SELECT _id FROM repeat)");
				break;
				
			case 6:
				// Creates and seeds the currency formats and symbols, then adds currency columns
				// to user_settings, account and budget.
				db.execSQL("create table currency (_id integer primary key autoincrement, "
						+ "currency_code text null, "
						+ "currency_symbol text null, "
						+ "placement text null, "
						+ "is_default text null, "
						+ "decimal_places integer null, "
						+ "decimal_separator text null, "
						+ "group_separator text null);");

				db.execSQL("create table currency_symbol (_id integer primary key autoincrement, "
						+ "currency_code text null, "
						+ "currency_symbol text null, "
						+ "is_default text null);");
				
				//currency
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('ALL','Lek',2,'Y', 2,'.',',')");
				// Seed rows follow in code order; the numeric and separator values are stored as
				// given.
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
				
				// RUB gets two symbol rows; the one marked 'Y' is the default.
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
				
				// A second SGD symbol, marked 'N'.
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
				
				// A second USD symbol, marked 'N'.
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

				// Adds the two currency columns to user_settings; the UPDATEs below fill them.
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN currency_code text");
				
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN bills_reminder_currency text");
				
				// currency_code and bills_reminder_currency are first derived from the currency
				// whose default symbol equals the stored symbol.
				db.execSQL("UPDATE user_settings SET"
						+ " currency_code = (SELECT currency_code FROM currency WHERE currency_symbol = " 
							+ "user_settings.currency_symbol AND is_default = 'Y')");
				
				db.execSQL("UPDATE user_settings SET bills_reminder_currency = " 
						+ "(SELECT currency_code FROM currency WHERE currency_symbol" 
							+ " = user_settings.currency_symbol AND is_default = 'Y')");
				
				// The two UPDATEs that follow set both columns on every row to
				// Common.getLocalCurrencyCode, replacing the values derived just above.
				String code = Common.getLocalCurrencyCode();
				db.execSQL("UPDATE user_settings SET currency_code = '" + code + "'");
				db.execSQL("UPDATE user_settings SET bills_reminder_currency = '" + code + "'");
				
				db.execSQL("ALTER TABLE account"
						+ " ADD COLUMN currency text");
				// Every account takes the currency_code of the user_settings row.
				db.execSQL("UPDATE account SET currency "
						+ " = (SELECT currency_code FROM user_settings)");
				
				db.execSQL("ALTER TABLE budget"
						+ " ADD COLUMN currency text");
				// Only budgets with account_id 0 get a currency; account-linked budgets use their
				// account's currency, as getBudgetCurrencyList does.
				db.execSQL("UPDATE budget SET currency "
						+ " = (SELECT currency_code FROM user_settings) WHERE account_id = 0");

				break;
				
			case 7:
				// Adds two reporting-period columns, set to 0 and 7 on the existing row.
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN default_reporting_period integer");
				
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN default_reporting_chart_period integer");
				
				db.execSQL("UPDATE user_settings SET default_reporting_period = 0");
				db.execSQL("UPDATE user_settings SET default_reporting_chart_period = 7");
				break;
				
			case 8:
				// Adds backup time and switch columns, set to '3:45' and 'Yes'.
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN autobackup_time text");
				db.execSQL("ALTER TABLE user_settings"
						+ " ADD COLUMN autobackup_enabled text");
				
				db.execSQL("UPDATE user_settings SET autobackup_time = '3:45'");
				db.execSQL("UPDATE user_settings SET autobackup_enabled = 'Yes'");
				break;
	
			case 9:
				// Adds system_settings with one row holding an empty version.
				db.execSQL("create table system_settings (_id integer primary key autoincrement, "
						+ "version text null);");
				db.execSQL("INSERT INTO system_settings(version)"
						+ " VALUES('')");
				break;
				
			case 10:
				// Every transaction with the cleared string becomes uncleared.
				db.execSQL("UPDATE tran SET status = '" + mCtx.getString(R.string.transaction_status_uncleared) + "'" 
							+ " WHERE status = '" + mCtx.getString(R.string.transaction_status_cleared) + "'");
	
				
				break;
			case 11:
				// Adds account_balance_display, set to 1 on the existing row.
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN account_balance_display integer");
				
				db.execSQL("UPDATE user_settings SET account_balance_display = 1");
				
				break;
				
			case 12:
				// Adds the MDL format and symbol rows.
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('MDL','lei',2,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('MDL','lei','Y')");
				
				// reminder gains payment_date; existing reminders get NULL.
				db.execSQL("ALTER TABLE reminder"
						   + " ADD COLUMN payment_date integer");
				
				
				break;
				
			case 13:
				// No schema change here: the step creates the app's data folders through
				// BillReminderMgr. Folders made here are not removed if a later step fails.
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
				// photo_id starts as "" on existing rows, and PhotoMgr.createFolders then runs.
				db.execSQL("ALTER TABLE tran"
						   + " ADD COLUMN photo_id text null");
				db.execSQL("UPDATE tran SET photo_id = ''");
				
				PhotoMgr.createFolders();
				break;
				
			case 16:
				
				// Adds six currency formats, then the matching symbol rows.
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
						+ " VALUES('XAF','CFA','Y')");
				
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
				
				// All existing categories become top-level.
				db.execSQL("UPDATE category SET parent_id = 0");
				
				//VND
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('VND','\u20ab',2,'Y', 0,'.',',')");
				
				db.execSQL("INSERT INTO currency_symbol(currency_code, currency_symbol, is_default)"
						+ " VALUES('VND','\u20ab','Y')");
				
				break;
				
			case 18:
				// Transactions with category_id 0 that no reminder references are deleted. Their
				// repeat rows go first, since the subquery needs those tran rows.
				db.execSQL("DELETE FROM repeat WHERE _id IN (SELECT repeat_id FROM tran WHERE category_id = 0 AND _id NOT IN (SELECT tran_id FROM reminder))");	
				db.execSQL("DELETE FROM tran WHERE category_id = 0 AND _id NOT IN (SELECT tran_id FROM reminder)");
				
				break;
				
			case 19:
				// Reminder transactions left at category_id 0 move to the category named exactly
				// 'Others', not the localized string. Reminders whose transaction is gone are then
				// removed.
				db.execSQL("UPDATE tran SET category_id = (SELECT _id FROM category WHERE name = 'Others') WHERE category_id = 0 AND _id IN (SELECT tran_id FROM reminder)");
				
				db.execSQL("DELETE FROM reminder WHERE tran_id NOT IN (SELECT _id FROM tran)");
				
				break;
				
			case 20:
				// Adds the auto-delete backup settings, 30 days and 'No', and sets
				// autobackup_enabled to 'Yes'.
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN auto_delete_backup_days integer");
				db.execSQL("ALTER TABLE user_settings"
						   + " ADD COLUMN auto_delete_backup_enabled text");
				
				db.execSQL("UPDATE user_settings SET auto_delete_backup_days = 30");
				db.execSQL("UPDATE user_settings SET auto_delete_backup_enabled = 'No'");
				
				//auto backup enable
				db.execSQL("UPDATE user_settings SET autobackup_enabled = 'Yes'");
				break;
				
			case 21:
				// Adds position and fills it from _id, the same rule createAccount follows.
				db.execSQL("ALTER TABLE account"
						   + " ADD COLUMN position integer");
				
				db.execSQL("UPDATE account SET position = _id WHERE position IS NULL");
				
				break;
				
			case 22:
				// Adds the UAH and AED formats; no currency_symbol rows are added for them.
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('UAH','\u20b4',0,'Y', 2,'.',',')");
				
				db.execSQL("INSERT INTO currency(currency_code, currency_symbol,placement,is_default,decimal_places,decimal_separator,group_separator)"
						+ " VALUES('AED','\u062f.\u0625',0,'Y', 2,'.',',')");
				
				break;
				
			case 23:
				// Category icons are added in upgrade23.
				upgrade23(db);
				break;
				
			case 24:
				// Sets EUR's symbol in currency from the escape sequence.
				db.execSQL("update currency set currency_symbol = '\u20ac' WHERE currency_code = 'EUR'");
				
				break;
			}
		}

		/**
		 * Creates the first-version tables, with the rows no upgrade step inserts: the license row,
		 * the user settings and the built-in categories 1 to 25. The upgrade steps then bring it to
		 * DATABASE_VERSION; they create budget, passcode, currency, currency_symbol and
		 * system_settings with their rows, and the transfer categories 26 and 27.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// SQLiteOpenHelper runs onCreate inside a transaction, so the table creation, the seed
			// rows and the replayed upgrades at the end commit together or not at all.
			db.execSQL(DATABASE_CREATE_TABLE_ACCOUNT);
			db.execSQL(DATABASE_CREATE_TABLE_CATEGORY);
			db.execSQL(DATABASE_CREATE_TABLE_CATEGORY_COLOR);
			db.execSQL(DATABASE_CREATE_TABLE_CATEGORY_TAG);
			db.execSQL(DATABASE_CREATE_TABLE_LICENSE);
			db.execSQL(DATABASE_CREATE_TABLE_REMINDER);
			db.execSQL(DATABASE_CREATE_TABLE_REPEAT);
			db.execSQL(DATABASE_CREATE_TABLE_TRAN);
			db.execSQL(DATABASE_CREATE_TABLE_USER_SETTINGS);

			ContentValues cv = new ContentValues();
			// The install time written here is what getFirstInstalledDate returns.
			cv.put(LicenseMgr.KEY_INSTALL_DATE, System.currentTimeMillis());
			cv.put(LicenseMgr.KEY_EULA_AGREED, "No");
			db.insert(LicenseMgr.TABLE_NAME, null, cv);

			cv = new ContentValues();
			// Single settings row; later upgrade steps extend it with UPDATEs that apply to every
			// row.
			cv.put(UserSettings.KEY_DEFAULT_REMINDER_DAYS, 5);
			cv.put(UserSettings.KEY_REMINDER_TIME, "8:00");
			cv.put(UserSettings.KEY_CURRENCY_SYMBOL, "$");
			db.insert(UserSettings.TABLE_NAME, null, cv);

			// In _id order, the order updateCategoryByLocale renames them in.
			int[] names = { R.string.accommodation, R.string.entertainment, R.string.food, R.string.household,
					R.string.investment, R.string.shopping, R.string.transportation, R.string.vacation,
					R.string.gifts_given, R.string.gifts_received, R.string.automobile, R.string.income,
					R.string.donations, R.string.credit_cards, R.string.tax, R.string.insurance, R.string.groceries,
					R.string.utilities, R.string.medicare, R.string.personal_care, R.string.self_improvement,
					R.string.child_support, R.string.pets, R.string.sports_and_recreation, R.string.others };
			String[] colors = { "8D6E63", "AB47BC", "FF7043", "8BC34A", "26A69A", "EC407A", "42A5F5", "FFCA28",
					"F06292", "9CCC65", "5C6BC0", "66BB6A", "FFA726", "78909C", "8E24AA", "29B6F6", "D4E157",
					"FFEE58", "EF5350", "BA68C8", "4DB6AC", "FF8A65", "A1887F", "7E57C2", "D74F0F" };
			// On a fresh table each row's _id equals i + 1, which matches the fixed ids
			// updateCategoryByLocale uses.
			for (int i = 0; i < names.length; i++) {
				cv = new ContentValues();
				cv.put(KEY_CATEGORY_NAME, mCtx.getString(names[i]));
				cv.put(KEY_CATEGORY_COLOR, colors[i]);
				// gifts received (10) and income (12) take money in; the others are expenses
				cv.put(KEY_CATEGORY_TYPE, mCtx.getString(i == 9 || i == 11 ? R.string.income : R.string.expense));
				db.insert("category", null, cv);
			}
			// Replays steps 1 to DATABASE_VERSION - 1, so a new database runs the same migrations,
			// in the same order, as an upgraded one.
			onUpgrade(db, 1, DATABASE_VERSION);
		}

		/**
		 * Runs upgradeDb once for each version from oldVersion up to newVersion - 1, in ascending
		 * order.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Example: a file at version 20 opened at 24 runs steps 20, 21, 22 and 23, in that
			// order.
			for (int v = oldVersion; v < newVersion; v++) {
				upgradeDb(db, v);
			}
		}
	}
}
