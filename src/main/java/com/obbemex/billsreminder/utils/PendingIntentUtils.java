/*
 * Adds FLAG_IMMUTABLE to pending-intent flags on Android 6.0 (API 23) and later, and returns the
 * flags unchanged on older versions.
 */
package com.obbemex.billsreminder.utils;

import android.app.PendingIntent;
import android.os.Build;

public class PendingIntentUtils {

    public static int compatFlag(int oldFlag){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return oldFlag | PendingIntent.FLAG_IMMUTABLE;
        }

        return oldFlag;
    }
}
