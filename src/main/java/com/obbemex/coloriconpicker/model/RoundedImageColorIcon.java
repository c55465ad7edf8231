/*
 * Colour icon variant whose view type is always 1. BaseIcon writes getViewType into the parcel, so
 * the restored object still reports 1.
 */
package com.obbemex.coloriconpicker.model;

import android.os.Parcel;

import androidx.annotation.ColorInt;

public class RoundedImageColorIcon extends BaseIcon {

    public RoundedImageColorIcon(int icon, String iconIdentifier, @ColorInt int color) {
        super(icon, iconIdentifier, color);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    protected RoundedImageColorIcon(Parcel in) {
        super(in);
    }
}
