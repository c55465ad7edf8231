/*
 * Reports whether the device runs Android 11 (API 30) or newer.
 */
package com.obbemex.billsreminder.storage;

import android.os.Build;

public class BuildUtils {
    public static boolean isBuildAboveAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
