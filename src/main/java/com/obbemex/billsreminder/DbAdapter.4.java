package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DbAdapter {
	protected SQLiteDatabase mDb;
	protected final Context mCtx;
	
	public double getTotalBalance(long endTime){
		double balance = 0.00;
		
		// The status values are resource strings, so stored statuses must equal them exactly to be
		// counted.
		String sql = "SELECT SUM(amount) AS total FROM tran WHERE account_id IS NOT NULL AND account_id <> 0 "
				+ "AND status IN ('"+mCtx.getString(R.string.transaction_status_cleared)
				+"', '"+mCtx.getString(R.string.transaction_status_uncleared)
				+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') ";
		
		// An endTime of 0 means no upper date bound. Rows with a NULL or 0 account_id are always
		// left out.
		if(endTime != 0){
			sql = sql+" AND tran_date <= "+endTime;
		}
		
		Cursor cursor = mDb.rawQuery(sql, null);
		if(cursor != null){
			cursor.moveToFirst();
			// SUM yields NULL when no rows match, so an empty table or range gives no total of its
			// own.
			balance = cursor.getDouble(cursor.getColumnIndex("total"));
			cursor.close();
		}
		
		// Start balances of every account are added, whatever endTime is.
		return getTotalStartBalance() + balance;
	}
	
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
		// The date bounds are widened to whole days, so transactions anywhere on the start and end
		// dates are counted. Transfer categories never count as expense.
		String sql = "SELECT SUM(amount) AS total FROM tran a, category b WHERE a.category_id = b._id "
		+"AND b._id NOT IN ("+Common.INWARD_TRANSFER_CATEGORY_ID+","+Common.OUTWARD_TRANSFER_CATEGORY_ID+") " 
		+"AND a.status IN ('"+mCtx.getString(R.string.transaction_status_cleared)
		+"', '"+mCtx.getString(R.string.transaction_status_uncleared)
		+"', '"+mCtx.getString(R.string.transaction_status_reconciled)+"') " 
		+"AND tran_date <= "+Common.getEndOfDay(endDate)+" AND tran_date >= "+Common.getStartOfDay(startDate);
		
		String[] selectionArgs = null;
		// An accountId of 0 means every account whose currency equals the currency argument.
		if(accountId != 0){
			sql += " AND a.account_id = "+accountId;
		}else{
			sql += " AND a.account_id IN (SELECT _id FROM account WHERE currency = ?)";
			selectionArgs = new String[]{String.valueOf(currency)};
		}
		
		if(categoryId != 0){
			// Includes the category and its direct children only. A grandchild's parent_id is a
			// child, so grandchildren are not matched.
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
	
	public Long getTranIdByReminderId(long reminderId) {
		// Returns 0 when no reminder has this id.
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
    
    public long getXferTranPairId(long rowId){
    	Tran tran = fetchTranObj(rowId);
		// The transfer partner is found by matching payee, date and amount. The first matching row
		// wins, and 0 is returned when none match.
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
    	// Only cleared transactions become reconciled. An accountId of 0 selects all accounts in
    	// the given currency.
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
		// Stays -1 only if the update threw. Otherwise it is the number of rows changed.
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
    
    public boolean swapAccountPosition(long fromAccId, long toAccId){
    	// Read before the transaction because the first UPDATE overwrites fromAccId's position.
    	// Any SQLException rolls back both updates and returns false.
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
    	// Turns cleared transactions within the date range back to uncleared.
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
    
    public int unreconcileAllTran(long accountId,  String currency, long startTime, long endTime){
    	// Turns reconciled transactions within the date range back to cleared.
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
	
	public boolean updateAccount(long rowId, String name, String description, double startBalance, double budget, String currency){
		// Read before the account row is updated, because the transfer-title rename below needs
		// the old name.
		String oldName = getAccountNameById(rowId);
		
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("description", description);
		initialValues.put("start_balance", startBalance);
		// create_date is set to the current time on every update.
		initialValues.put("create_date", System.currentTimeMillis());
		initialValues.put("currency", currency);
		
		mDb.beginTransaction();
		boolean updated;
		
		try{
			// clear account's monthly budget if any //
			mDb.execSQL("DELETE FROM budget WHERE category_id = 0 AND account_id = "+rowId);
			if(budget > 0){
				// create monthly budget //
				mDb.execSQL("INSERT INTO budget(account_id, category_id, amount) VALUES("+ rowId +", 0, "+ budget +")");
			}
			// rename the account in transfer titles //
			mDb.execSQL("UPDATE tran SET title = REPLACE(title,'"+ oldName.replace("'", "''") +"','"+ name.replace("'", "''") +"') WHERE category_id IN (" + getCategoryIdByName(mCtx.getString(R.string.transfer_inward)) +","+ getCategoryIdByName(mCtx.getString(R.string.transfer_outward)) +")");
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
	
	public boolean updateBudget(long budgetId, long accountId, long categoryId, double amount, String currency) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("account_id", accountId);
		initialValues.put("category_id", categoryId);
		initialValues.put("amount", amount);
		initialValues.put("currency", currency);
		
		mDb.beginTransaction();
		boolean updated;
		try{
			// True only when a budget row with this id exists and was changed.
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
			// True only when a category row with this id exists and was changed.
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
}
