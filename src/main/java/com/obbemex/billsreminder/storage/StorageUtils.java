/*
 * Stores and reads a flag in default shared preferences saying whether scoped storage is in use;
 * it reads false until set.
 */
package com.obbemex.billsreminder.storage;

import android.content.Context;
import android.preference.PreferenceManager;

public class StorageUtils {
    public static String SP_IS_SCOPED_STORAGE = "scoped.is_scoped_storage";

    public static boolean isScopedStorage(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getBoolean(SP_IS_SCOPED_STORAGE, false);
    }

    /**
     * commit writes synchronously before returning, unlike apply.
     */
    public static void setScopedStorage(Context ctx, boolean isScopedStorage) {
        PreferenceManager.getDefaultSharedPreferences(ctx)
                .edit()
                .putBoolean(SP_IS_SCOPED_STORAGE, isScopedStorage)
                .commit();
    }
}
