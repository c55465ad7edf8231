package com.obbemex.houseads2.utils.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;

/**
 * Attributes utils utility class.
 *
 */
public class AttributesUtils {

    /**
     * Scales only the alpha channel and keeps red, green and blue. Example: alpha 200 with factor
     * 0.5 gives Math.round(100.0) = 100.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Builds a one-element TypedArray from the current theme, so each value is read at index 0.
     * The caller must recycle the result.
     */
    public static TypedArray getTypeArray(Context context, @AttrRes int attr) {
        return context.getTheme().obtainStyledAttributes(new int[]{attr});
    }

    /**
     * Get attribute as boolean.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return boolean value of current boolean attribute
     */
    public static boolean resolveBoolean(Context context, @AttrRes int attrResId) {
        // Each resolver below recycles the array in finally, so it goes back even when the read
        // throws.
        TypedArray a = getTypeArray(context, attrResId);
        try {
            // Returns false when the theme does not define the attribute.
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get attribute as int color.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return int value of current color attribute
     */
    public static int resolveColor(Context context, @AttrRes int attrResId) {
        // A default of 0 is a fully transparent color.
        return resolveColor(context, attrResId, 0);
    }

    /**
     * Get attribute as int color with default value.
     *
     * @param context      context for resolve attribute
     * @param attrResId     resource of attribute
     * @param defaultValue if number not exist return default value
     * @return int value of current color attribute
     */
    public static int resolveColor(Context context, @AttrRes int attrResId, int defaultValue) {
        TypedArray a = getTypeArray(context, attrResId);
        try {
            return a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get attribute as int dimension.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return int dimension value of current dimension attribute
     */
    public static int resolveDimension(Context context, @AttrRes int attrResId) {
        // Returns -1 when the theme does not define the attribute.
        return resolveDimension(context, attrResId, -1);
    }

    /**
     * Get attribute as int dimension with default value.
     *
     * @param context      context for resolve attribute
     * @param attrResId     resource of attribute
     * @param defaultValue if dimension not exist return default value
     * @return int dimension value of current dimension attribute
     */
    public static int resolveDimension(Context context, @AttrRes int attrResId, int defaultValue) {
        TypedArray a = getTypeArray(context, attrResId);
        try {
            // Converts the dimension to whole pixels using the current display metrics.
            return a.getDimensionPixelSize(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get attribute as drawable.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return drawable of current drawable attribute
     */
    public static Drawable resolveDrawable(Context context, @AttrRes int attrResId) {
        return resolveDrawable(context, attrResId, null);
    }

    /**
     * Get attribute as drawable with default value for return.
     *
     * @param context      context for resolve attribute
     * @param attrResId     resource of attribute
     * @param defaultValue default value for return if drawable not exist in theme
     * @return drawable of current drawable attribute
     */
    public static Drawable resolveDrawable(Context context, @AttrRes int attrResId, Drawable defaultValue) {
        TypedArray a = getTypeArray(context, attrResId);
        try {
            Drawable resolvedDrawable = a.getDrawable(0);
            // Returns the theme drawable when present, otherwise defaultValue. Returns null only
            // when both are null.
            return resolvedDrawable != null || defaultValue == null ? resolvedDrawable : defaultValue;
        } finally {
            a.recycle();
        }
    }

    /**
     * Get attribute as integer.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return non-resolved value of current integer attribute
     */
    public static int resolveInteger(Context context, @AttrRes int attrResId) {
        return resolveInteger(context, attrResId, 0);
    }

    /**
     * Get attribute as integer with default value for return.
     *
     * @param context      context for resolve attribute
     * @param attrResId     resource of attribute
     * @param defaultValue default value for return if integer not exist in theme
     * @return non-resolved value of current integer attribute
     */
    public static int resolveInteger(Context context, @AttrRes int attrResId, int defaultValue) {
        TypedArray a = getTypeArray(context, attrResId);
        try {
            return a.getInteger(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get attribute as resource id.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return resource id or 0 if not exist
     */
    public static int resolveResId(Context context, @AttrRes int attrResId) {
        return resolveResId(context, attrResId, 0);
    }

    /**
     * Get attribute as resource id with default value for return.
     *
     * @param context      context for resolve attribute
     * @param attrResId     resource of attribute
     * @param defaultValue default value for return if resource not exist in theme
     * @return resource id or {@code defaultValue} if not exist
     */
    public static int resolveResId(Context context, @AttrRes int attrResId, int defaultValue) {
        TypedArray a = getTypeArray(context, attrResId);
        try {
            // Returns the id the attribute points to, not the value behind it.
            return a.getResourceId(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get attribute as string.
     *
     * @param context  context for resolve attribute
     * @param attrResId resource of attribute
     * @return string of current string attribute
     */
    public static String resolveString(Context context, @AttrRes int attrResId) {
        TypedArray a = getTypeArray(context, attrResId);
        try {
            // Returns null when the theme does not define the attribute.
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }

}
