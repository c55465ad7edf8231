/*
 * Static helpers that set a CircleImageView's drawable by resource name, falling back to a default
 * name, and its fill colour from a hex string.
 */
package com.obbemex.coloriconpicker.utils;

import android.content.Context;
import android.graphics.Color;

import com.obbemex.coloriconpicker.view.CircleImageView;

public class CircleViewHelper {
    public static void setCircleImageResource(Context context, CircleImageView icon, String drawableIdentifier,
                                              String defaultIcon, int color) {

        int id = ResourceUtils.getDrawableIdByIdentifier(context, drawableIdentifier);
        // An id of 0 means the name is empty or unknown. The default name is tried next, and if it
        // also yields 0 the view is left unchanged, including its fill colour.
        if (id == 0)
            id = ResourceUtils.getDrawableIdByIdentifier(context, defaultIcon);
        if (id != 0) {
            icon.setImageResource(id);
            icon.setFillColor(color);
        }

    }

    /**
     * The hex string is expected without '#', e.g. "FF0000". If parsing fails, black is applied
     * and returned instead of throwing.
     */
    public static int setFillColor(CircleImageView icon, String hexColor) {
        int color = Color.BLACK;
        try {
            color = Color.parseColor("#" + hexColor);
        } catch (Exception ignore) {}

        icon.setFillColor(color);
        return color;
    }

    public static void setImageResource(Context context, CircleImageView icon, String drawableIdentifier,
                                        String defaultIcon) {
        int id = ResourceUtils.getDrawableIdByIdentifier(context, drawableIdentifier);
        if (id == 0)
            id = ResourceUtils.getDrawableIdByIdentifier(context, defaultIcon);
        if (id != 0)
            icon.setImageResource(id);
    }

    /**
     * Same as the two-argument form, but the fallback colour is supplied by the caller.
     */
    public static int setFillColor(CircleImageView icon, String hexColor, int defaultColor) {
        int color = defaultColor;
        try {
            color = Color.parseColor("#" + hexColor);
        } catch (Exception ignore) {}

        icon.setFillColor(color);
        return color;
    }
}
