package com.obbemex.styles.helper;

import android.text.TextUtils;

public class ValidationUtils {

    /**
     * Throws a NullPointerException if the value is null or empty.
     */
    public static void throwIfNull(String value) {
        if (TextUtils.isEmpty(value)) {
            // The message reads "value is null" even when the string was empty.
            throw new NullPointerException("value is null");
        }
    }
}
