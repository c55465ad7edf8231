/*
 * Converts dp to whole pixels for the current display, rounding to the nearest pixel.
 */
package com.obbemex.coloriconpicker.utils;

import android.content.Context;
import android.util.TypedValue;

public class DrawingUtils {
    public static int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
        int res = (int) (px + 0.5);
        // Keeps any positive size visible. For example, 0.2dp at density 1 gives px 0.2, which
        // rounds to 0, so 1 is returned.
        if (res == 0 && px > 0)
            return 1;
        return res;
    }
}
