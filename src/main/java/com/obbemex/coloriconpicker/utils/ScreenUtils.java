/*
 * Reads the library's boolean resource tablet from the context's current resources.
 */
package com.obbemex.coloriconpicker.utils;

import android.content.Context;

import com.obbemex.coloriconpicker.R;

public class ScreenUtils {
    public static final boolean isTabletMode(Context mContext) {
        return mContext.getResources().getBoolean(R.bool.tablet);
    }
}
