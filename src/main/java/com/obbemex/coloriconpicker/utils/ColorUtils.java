/*
 * Converts between hex strings without '#' and colour ints, with fallback variants that swallow
 * parse failures.
 */
package com.obbemex.coloriconpicker.utils;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int hexToInt(String hex) {
        return Color.parseColor("#" + hex);
    }

    public static String intToHex(@ColorInt int intColor) {
        // Example: 0xFF1A2B3C gives "ff1a2b3c", then "1a2b3c" once the first two (alpha) digits
        // are dropped, then "1A2B3C". This relies on an eight-digit hex string.
        return Integer.toHexString(intColor).substring(2).toUpperCase();
    }

    public static int parseColor(String hexColor) {
        int color = Color.BLACK;
        try {
            color = hexToInt(hexColor);
        } catch (Exception ignore) { }

        return color;
    }

    public static int parseColor(String hexColor, @ColorInt int color) {
        try {
            color = hexToInt(hexColor);
        } catch (Exception ignore) { }

        return color;
    }
}
