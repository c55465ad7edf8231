/*
 * Storage backend that keeps files in the app-specific external files directory and cache in the
 * app's private cache directory.
 */
package com.obbemex.billsreminder.storage;

import android.content.Context;

import java.io.File;

public class LocalStorage extends BaseStorage {
    private final Context mContext;

    public LocalStorage(Context ctx) {
        mContext = ctx;
    }

    /**
     * Directory to cache data
     */
    @Override
    public File getCachedDir() {
        return mContext.getCacheDir();
    }

    /**
     * Directory to save data
     */
    @Override
    public File getFilesDir() {
        // getExternalFilesDir can return null when shared storage is unavailable.
        return mContext.getExternalFilesDir(null);
    }
}
