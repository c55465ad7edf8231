/*
 * Declares the names that the SQLite layer and its callers share for the campaign table: the
 * authority, the base and table URIs, the MIME types and every column name. AdsDbHelper builds its
 * CREATE TABLE statement from these constants. DBAdapter and LocalCampaign use the same names in
 * queries and cursor reads, so renaming a constant changes all of them together.
 */
package com.obbemex.ads.dao;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class AdsContract {

    public static final String CONTENT_AUTHORITY = "com.obbemex.ads";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static final String PATH_CAMPAIGN = "campaign";

    /* Inner class that defines the table contents of the campaign table */
    public static final class CampaignEntry implements BaseColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_CAMPAIGN).build();

        /**
         * Gives "vnd.android.cursor.dir/com.obbemex.ads/campaign" for a list of rows; the item
         * type below differs only in its "item" prefix.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CAMPAIGN;

        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CAMPAIGN;


        public static final String TABLE_NAME = "campaign";

        public static final String COLUMN_CAMPAIGN_ID = "campaign_id";

        public static final String COLUMN_CAMPAIGN_ORDER_ID = "campaign_order_id";

        public static final String COLUMN_CURRENT_SHOW_COUNT = "current_show_count";

        public static final String COLUMN_POSITION = "position";

        public static final String COLUMN_PACKAGE_NAME = "package_name";

        public static final String COLUMN_ENABLED = "enabled";

        public static final String COLUMN_CAMPAIGN_ENABLED = "campaign_enabled";

        public static Uri buildInventoryUri(long campaignRowId) {
            return ContentUris.withAppendedId(CONTENT_URI, campaignRowId);
        }

    }

}
