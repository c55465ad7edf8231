package com.obbemex.billsreminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbAdapter {

	protected final Context mCtx;
	protected SQLiteDatabase mDb;
	
	
	/**
	 * Renames the built-in categories 1 to 27 to the strings of the current locale and rebuilds
	 * their default tags. It uses the context passed in, not the field of the same name. All
	 * statements run in one transaction, so any SQLException rolls back every rename and tag
	 * change and the method returns false.
	 */
	public boolean updateCategoryByLocale(final Context mCtx) {
		boolean isSuccess = true;
		mDb.beginTransaction();

		try {
			// Each resource string is tied to a fixed _id, so the ids here must stay in step with
			// the rows the database was first created with.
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

			// Tags of categories 1 to 20 are deleted first, so their tags in the previous language
			// do not stay alongside the new ones.
			mDb.execSQL("delete from category_tag where (category_id >= 1 and category_id <= 20)");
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
			
			// Marked successful only after every statement has run. Otherwise endTransaction rolls
			// the whole batch back.
			mDb.setTransactionSuccessful();
		} catch (SQLException e) {
			isSuccess = false;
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

		// The same values are used for the template insert and for the final update of the regular
		// row. Only status and repeat_id differ between the two writes.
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
		// A result of 0 is taken to mean no tag exists for this title yet, so one is inserted. The
		// same category as before needs no write. A different category moves the existing tag to
		// the new one.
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

		// The tag write, the template and repeat rows, and the update of the tran row commit or
		// roll back together.
		mDb.beginTransaction();
		boolean isSuccess = false;

		try {

			if ( sql == "insert" ){
				// Doubling single quotes keeps the title inside the SQL literal, so O'Brien is
				// written as O''Brien.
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

			// Repeat 0 means no recurrence. The template is deleted before the repeat row because
			// its id is found through that repeat row. Reversing the two deletes would leave the
			// template behind.
			if ( repeat == 0 ){ //none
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
				// The template copies the current values with status "Template". It is inserted
				// before repeat_id is added to args, so the template row gets no repeat_id.
				long lastrowId = mDb.insert("tran", null, args);

				// The old template is deleted before the repeat row is pointed at the new one.
				// Updating first would make the subselect find and delete the template just
				// inserted.
				if ( repeat_id != 0 ){
					sql = "DELETE FROM tran WHERE _id = (SELECT tran_id FROM repeat WHERE _id = "+ repeat_id +")"; //remove old template
					mDb.execSQL(sql);
					
					argsRepeat.put("tran_id", lastrowId);
					mDb.update("repeat", argsRepeat, "_id=" + repeat_id, null);
				}
				else{
					//repeat
					argsRepeat.put("tran_id", lastrowId);
					long repeat_last_rowId = mDb.insert("repeat", null, argsRepeat);
					repeat_id = repeat_last_rowId;
				}
			}

			//regular
			args.put("repeat_id", repeat_id);
			// Restores the caller's status, since args was switched to "Template" for the template
			// insert.
			args.put("status", type);
			// True only if a tran row with this _id exists. If no row matches, the tag, template
			// and repeat writes above still commit.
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
	 * Returns true only if a row with this _id was changed. An unknown id gives false without an
	 * error.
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
	 * Currency is bound as a parameter, while the two ids are written into the SQL as numbers. The
	 * cursor is positioned on the first row. When nothing matches, the cursor is empty and the
	 * caller must check it before reading.
	 */
	public Cursor fetchBudget(long account_id, long category_id, String currency) throws SQLException {
		String sql = "SELECT * FROM budget WHERE account_id = "+ account_id +" AND category_id = " + category_id + " AND currency = ?";  
		Cursor cursor = mDb.rawQuery(sql, new String[] { currency });

		if (cursor != null) {
			cursor.moveToFirst();
		}

		return cursor;
	}

	
	public Cursor fetchCategory(String title) throws SQLException {
		// Matches the whole name exactly. Quotes are doubled so a name containing an apostrophe
		// stays one literal.
		String sql = "SELECT * FROM category WHERE name = '" + title.replace("'", "''") + "'";
		
		Cursor cursor = mDb.rawQuery(sql, null);

		if (cursor != null) {
			cursor.moveToFirst();
		}

		return cursor;
	}

	
	
	/**
	 * Convenience overload that passes 0 for the three values between status and photo id.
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
	

	public void close() {
	}

	protected static class DatabaseHelper extends SQLiteOpenHelper {
		private static DatabaseHelper sInstance;
		protected Context mCtx;
		
		DatabaseHelper(Context context) {
			// Opens the database file "data" at schema version 24. Raising this number makes
			// SQLiteOpenHelper run its upgrade path on existing installs.
			super(context, "data", null, 24);
			mCtx = context;
		}

		/**
		 * Synchronized so that concurrent first calls create only one helper. Once created, later
		 * calls ignore the context argument.
		 */
		public static synchronized DatabaseHelper getInstance(Context context) {

			// Use the application context, which will ensure that you 
			// don't accidentally leak an Activity's context.
			if (sInstance == null) {
				sInstance = new DatabaseHelper(context.getApplicationContext());
			}
			return sInstance;
		}
		
		/**
		 * The column must be added before the updates that fill it. Running this a second time
		 * fails, because SQLite rejects adding a column that already exists.
		 */
		private void upgrade23(SQLiteDatabase db){

			String sql = "ALTER TABLE category ADD COLUMN icon text"; 
			db.execSQL(sql);
			
			// Rows are found by their name in the current locale. A category whose stored name is
			// in another language, or was renamed, finds no match and keeps a null icon.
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
			
			// Icon keys are fixed strings independent of the locale and do not always match the
			// resource names. Here gifts_given maps to 'gift_given', and below donations maps to
			// 'donation', credit_cards to 'credit_card' and sports_and_recreation to 'sports'.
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

	
	}
}
