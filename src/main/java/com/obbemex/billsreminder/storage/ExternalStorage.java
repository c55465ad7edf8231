/*
 * Storage backend that saves files at the root of shared external storage, while cache stays in
 * the app's private cache directory.
 */
package com.obbemex.billsreminder.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ExternalStorage extends BaseStorage {
    private Context mContext;

    public ExternalStorage(Context ctx) {
        mContext = ctx;
    }

    @Override
    public File getCachedDir() {
        return mContext.getCacheDir();
    }

    @Override
    public File getFilesDir() {
        return Environment.getExternalStorageDirectory();
    }
}
