/*
 * Wraps one open writable database of campaign rows and offers insert, update, delete and lookup
 * calls, each scoped to a package name so one table can hold campaigns for several apps.
 * getInstance hands out a shared adapter whose constructor opens the database through AdsDbHelper
 * and keeps it for every later call. Read methods turn cursor rows into LocalCampaign objects via
 * LocalCampaign.load, and the active-list read also sorts them by position.
 */
package com.obbemex.ads.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obbemex.ads.model.LocalCampaign;
import com.obbemex.ads.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBAdapter {

    private final SQLiteDatabase mDb;
    private static DBAdapter sDbAdapter;
    private final AdsDbHelper mDbHelper;

    /**
     * Lazily creates the shared adapter; only the first caller's context is used, and later
     * contexts are ignored.
     */
    public static DBAdapter getInstance(Context ctx){
        if (sDbAdapter == null){
            sDbAdapter = new DBAdapter(ctx);
        }

        return sDbAdapter;
    }

    public DBAdapter(Context ctx){
       mDbHelper = new AdsDbHelper(ctx);
       // Opening here runs AdsDbHelper.onCreate on first use, and the handle stays open for the
       // adapter's lifetime.
       mDb =  mDbHelper.getWritableDatabase();

    }

    public long deleteCampaignEntriesByCampaignOrderArrays(String[] campaignOrderArrays) {
        // The first array element is the package name and the rest are campaign ids to keep, so
        // only length - 1 placeholders are built; for {pkg, a, b}, every row of pkg whose
        // campaign_id is neither a nor b is deleted and the count is returned.
        String placeHolder = Utility.makePlaceholders(campaignOrderArrays.length - 1);

        return mDb.delete( AdsContract.CampaignEntry.TABLE_NAME,
                AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME + " =? AND " +
                AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID + " NOT IN (" +placeHolder+")" ,
                campaignOrderArrays);
    }


    public long insertCampaign (ContentValues initialValues){
        // Returns the new row id, or -1 when the insert fails, for example on a duplicate
        // campaign_order_id.
        return  mDb.insert(AdsContract.CampaignEntry.TABLE_NAME, null, initialValues);
    }

    public long updateCampaign(ContentValues contentValues, String inventoryId, String packageName) {
        return mDb.update(AdsContract.CampaignEntry.TABLE_NAME, contentValues,
                AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID + "=? and "+ AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME+"=?",
                new String[]{inventoryId, packageName});
    }

    public long updateCampaignByPackageName(ContentValues contentValues, String packageName) {
        return mDb.update(AdsContract.CampaignEntry.TABLE_NAME, contentValues,
                AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME + "=?",
                new String[]{packageName});
    }


    public long deleteCampaignByid(String campaignId, String packageName){
        return  mDb.delete(AdsContract.CampaignEntry.TABLE_NAME,AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID + "=? and " +
                AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME + "=?", new String[]{campaignId, packageName});
    }


    public List<LocalCampaign> getSortedActiveCampaignList (String packageName){
        // Keeps only rows of this package where both enabled and campaign_enabled are nonzero; the
        // two "0" strings bind to the two != placeholders.
        Cursor cursor = mDb.query(AdsContract.CampaignEntry.TABLE_NAME, null, AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME+"=? AND (" + AdsContract.CampaignEntry.COLUMN_ENABLED + " !=? AND " + AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ENABLED +" !=? )",
                new String[]{packageName , "0", "0"}, null, null, null, null);
        List<LocalCampaign> inventories = new ArrayList<LocalCampaign>();
        cursor.moveToFirst();

        try{
                while (!cursor.isAfterLast()){
                 LocalCampaign inventory =  new LocalCampaign();
                 inventory.load(cursor);

                 inventories.add(inventory);

                 cursor.moveToNext();
            }

        }finally{
            if (cursor != null){
                cursor.close();
            }
        }

        // Sorts by position ascending through LocalCampaign.compareTo, so rows with positions 3,
        // 1, 2 come back as 1, 2, 3.
        Collections.sort(inventories);

        return inventories;

    }

    public LocalCampaign getCampaignById(String campaignId, String packageName) {
        Cursor cursor = mDb.query(AdsContract.CampaignEntry.TABLE_NAME, null,AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID + "=? and "+ AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME+"=?", new String[]{campaignId, packageName}, null, null, null, null);

        LocalCampaign inventory = null;

       try {

           if (cursor != null && ! cursor.isAfterLast()){
               cursor.moveToFirst();
               inventory = new LocalCampaign();

               inventory.load(cursor);
           }
       }finally {
           if (cursor != null){
               cursor.close();
           }
       }

        return inventory;

    }

    // just check if id is already on table
    public boolean isExist(String campaignId, String packageName) {
        // Selects a constant instead of columns, since only whether a row matches matters;
        // moveToFirst is true when at least one row exists.
        Cursor c = mDb.rawQuery(
                "SELECT 1 FROM " + AdsContract.CampaignEntry.TABLE_NAME + " WHERE " + AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID + "=? AND " + AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME+"=?",
                new String[] { campaignId, packageName });

        boolean b = c.moveToFirst();
        c.close();
        return b;
    }
}
