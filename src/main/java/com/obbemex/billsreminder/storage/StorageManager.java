/*
 * Picks a storage backend once, at construction: LocalStorage when isLocal is true, otherwise
 * ExternalStorage. It then resolves file names against that backend's files or cache directory.
 */
package com.obbemex.billsreminder.storage;

import android.content.Context;

import java.io.File;

public class StorageManager {
    private Context mContext;
    private BaseStorage mStorage;

    public StorageManager(Context ctx, boolean isLocal) {
        mContext = ctx;
        if (isLocal) {
            mStorage = new LocalStorage(ctx);
        } else {
            mStorage = new ExternalStorage(ctx);
        }
    }

    /**
     * Only builds the path; the file is neither created nor checked, e.g. getFile("a.bak") gives
     * filesDir/a.bak.
     */
    public File getFile(String fileName) {
        return new File(getFilesDir(), fileName);
    }

    public File getFilesDir() {
        return mStorage.getFilesDir();
    }

    public File getCachedFile(String fileName) {
        return new File(getCachedDir(), fileName);
    }

    public File getCachedDir() {
        return mStorage.getCachedDir();
    }

}
