/*
 * Plain rounded icon variant whose view type is always 0. BaseIcon writes getViewType into the
 * parcel, so the restored object still reports 0.
 */
package com.obbemex.coloriconpicker.model;

import android.os.Parcel;

import androidx.annotation.ColorInt;

/**
 * A simple rounded icon
 */

public class RoundedImageIcon extends BaseIcon {

    public RoundedImageIcon(int icon, String iconIdentifier, @ColorInt int color) {
        super(icon, iconIdentifier, color);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    protected RoundedImageIcon(Parcel in) {
        super(in);
    }
}
