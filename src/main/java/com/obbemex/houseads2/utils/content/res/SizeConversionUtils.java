package com.obbemex.houseads2.utils.content.res;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes to pixels with the display metrics of the given context.
 */
public class SizeConversionUtils {

    /**
     * Scaled pixels to whole pixels, following the user's font scale.
     */
    public static int spToPx(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
