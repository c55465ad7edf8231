/*
 * Abstracts where files and cache live, so StorageManager can swap backends.
 */
package com.obbemex.billsreminder.storage;

import java.io.File;

public abstract class BaseStorage {
    public abstract File getFilesDir();
    public abstract File getCachedDir();
}
