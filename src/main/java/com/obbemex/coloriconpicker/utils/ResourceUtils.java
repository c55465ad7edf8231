/*
 * Looks up resource ids by name in the app's own package. A result of 0 means not found, and
 * callers test for 0.
 */
package com.obbemex.coloriconpicker.utils;

import android.content.Context;
import android.text.TextUtils;

public class ResourceUtils {
    public static int getDrawableIdByIdentifier(Context context, String drawableIdentifier) {
        // Null or empty names return 0 straight away without a lookup, the same result as an
        // unknown name.
        if (TextUtils.isEmpty(drawableIdentifier)) {
            return 0;
        }

        return context.getResources().getIdentifier(drawableIdentifier, "drawable",
                context.getPackageName());
    }

    public static int getStringIdByIdentifier(Context context, String stringIdentifier) {
        if (TextUtils.isEmpty(stringIdentifier)) {
            return 0;
        }
        return context.getResources().getIdentifier(stringIdentifier, "string",
                context.getPackageName());
    }

    /**
     * True only when the name resolves to a non-zero drawable id.
     */
    public static boolean isDrawableExist(Context context, String drawableId) {
        int result = getDrawableIdByIdentifier(context, drawableId);
        return result != 0;
    }
}
