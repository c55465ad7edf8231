/*
 * Holds one campaign row in memory and converts between it and the database. load copies a cursor
 * row into the fields by column name, toContentValues writes some fields back, and compareTo
 * orders campaigns by position. DBAdapter builds these objects from query cursors and sorts lists
 * of them with Collections.sort.
 */
package com.obbemex.ads.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.obbemex.ads.dao.AdsContract;

public class LocalCampaign extends Base implements Comparable<LocalCampaign> {
    private long mId;
    private String mCampaignOrderId;
    private String mCampaignId;
    private int mCurrentShowCount;
    private int mOrder;
    private String mPackageName;

    public long getId() {
        return mId;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    public void setCampaignId(String mCampaignId) {
        this.mCampaignId = mCampaignId;
    }

    public int getCurrentShowCount() {
        return mCurrentShowCount;
    }

    public void setCurrentShowCount(int mCurrentShowCount) {
        this.mCurrentShowCount = mCurrentShowCount;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public String getCampaignOrderId() {
        return mCampaignOrderId;
    }

    public void setCampaignOrderId(String mCampaignOrderId) {
        this.mCampaignOrderId = mCampaignOrderId;
    }

    @Override
    public int compareTo(LocalCampaign o) {
        if (this.getOrder() > o.getOrder()){
            return 1;
        } else if (this.getOrder() < o.getOrder()){
            return -1;
        } else {
            return 0;
        }

    }

    public void load(Cursor cursor) {
        // Looks each column up by name, so the cursor must include every column read here; the two
        // enabled flags are not read.
        setId(cursor.getLong(cursor.getColumnIndex(AdsContract.CampaignEntry._ID)));
        setPackageName(cursor.getString(cursor.getColumnIndex(AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME)));
        setCampaignOrderId(cursor.getString(cursor.getColumnIndex(AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ORDER_ID)));
        setCampaignId(cursor.getString(cursor.getColumnIndex(AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID)));
        setCurrentShowCount(cursor.getInt(cursor.getColumnIndex(AdsContract.CampaignEntry.COLUMN_CURRENT_SHOW_COUNT)));
        setOrder(cursor.getInt(cursor.getColumnIndex(AdsContract.CampaignEntry.COLUMN_POSITION)));
    }

    @Override
    public ContentValues toContentValues() {
        // Only show count, campaign id, position and package name are put, so an update with these
        // values leaves campaign_order_id and both enabled flags unchanged.
        ContentValues values = new ContentValues();
        values.put(AdsContract.CampaignEntry.COLUMN_CURRENT_SHOW_COUNT, getCurrentShowCount());
        values.put(AdsContract.CampaignEntry.COLUMN_CAMPAIGN_ID, getCampaignId());
        values.put(AdsContract.CampaignEntry.COLUMN_POSITION, getOrder());
        values.put(AdsContract.CampaignEntry.COLUMN_PACKAGE_NAME, getPackageName());
        return values;
    }
}
