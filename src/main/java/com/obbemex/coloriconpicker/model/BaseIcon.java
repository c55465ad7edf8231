package com.obbemex.coloriconpicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.obbemex.coloriconpicker.base.IViewItem;

/**
 * Base icon
 * <p>
 * Defines the type of this icon
 * <p>
 * Also defines the color for this icon
 */

public class BaseIcon extends Icon implements IViewItem {

    /**
     * Color of icon
     */
    @ColorInt
    private int             mColor;

    /**
     * Type of drawing for this icon
     */
    private int             mType;

    private boolean         isSelected  = false;

    /**
     * mType stays 0 until setType is called; the Rounded subclasses ignore it and return fixed
     * view types.
     */
    public BaseIcon(int icon, String iconIdentifier, @ColorInt int color) {
        super(icon, iconIdentifier);
        mColor = color;

    }

    public int getColor() {
        return mColor;
    }

    public int getViewType() {
        return mType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the Icon fields and read back in this exact order by the Parcel
        // constructor; reordering either side shifts every value.
        dest.writeInt(getViewType());
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mColor);
    }

    protected BaseIcon(Parcel in) {
        super(in);
        this.mType = in.readInt();
        // One byte per flag: 1 for selected, 0 otherwise; any non-zero byte reads back as
        // selected.
        this.isSelected = in.readByte() != 0;
        this.mColor = in.readInt();
    }

    /**
     * Always recreates a plain BaseIcon; the view type written is the subclass's, so getViewType
     * returns the same value after the restore.
     */
    public static final Parcelable.Creator<BaseIcon> CREATOR = new Parcelable.Creator<BaseIcon>() {
        @Override
        public BaseIcon createFromParcel(Parcel source) {
            return new BaseIcon(source);
        }

        @Override
        public BaseIcon[] newArray(int size) {
            return new BaseIcon[size];
        }
    };
}
