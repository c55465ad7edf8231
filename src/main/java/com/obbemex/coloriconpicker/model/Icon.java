/*
 * Parcelable icon entity pairing a drawable resource number with its string identifier. Subclasses
 * extend writeToParcel and the Parcel constructor, appending their own fields after these two.
 */
package com.obbemex.coloriconpicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntegerRes;

/**
 * A simple icon entity contains a {@link #icon} attribute, use for the drawable resource of this icon
 */

public class Icon implements Parcelable {

    @IntegerRes
    private int         icon;
    private String      iconIdentifier;

    public Icon(int icon, String iconIdentifier) {
        this.icon = icon;
        this.iconIdentifier = iconIdentifier;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconIdentifier() {
        return iconIdentifier;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconIdentifier(String iconIdentifier) {
        this.iconIdentifier = iconIdentifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (int, then string) must match the read order in the Parcel constructor
        // below, and subclasses read their fields only after it.
        dest.writeInt(this.icon);
        dest.writeString(this.iconIdentifier);
    }

    protected Icon(Parcel in) {
        this.icon = in.readInt();
        this.iconIdentifier = in.readString();
    }
}
