/*
 * Creates the SQLite database file that holds campaign rows, with one table whose columns come
 * from AdsContract. SQLiteOpenHelper calls onCreate only when the file does not yet exist, so
 * DBAdapter's first getWritableDatabase call is what triggers it.
 */
package com.obbemex.ads.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdsDbHelper extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "houseads.db";
    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 1;

    public AdsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // The UNIQUE constraint on campaign_order_id makes a second insert with the same order id
        // fail, and every column except _id is NOT NULL, so inserted values must supply each of
        // them.
        final String SQL_CREATE_ADS_TABLE = "CREATE TABLE " + AdsContract.CampaignEntry.TABLE_NAME +
                " (" + AdsContract.CampaignEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME + " TEXT NOT NULL, " +
                AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID + " TEXT NOT NULL, " +
                AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ORDER_ID + " TEXT UNIQUE NOT NULL, " +
                AdsContract.CampaignEntry.COLUMN_CURRENT_SHOW_COUNT + " INTEGER NOT NULL, " +
                AdsContract.CampaignEntry.COLUMN_ENABLED + " INTEGER NOT NULL, " +
                AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ENABLED + " INTEGER NOT NULL, " +
                AdsContract.CampaignEntry.COLUMN_POSITION + " INTEGER NOT NULL " +

                " );";

        sqLiteDatabase.execSQL(SQL_CREATE_ADS_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
