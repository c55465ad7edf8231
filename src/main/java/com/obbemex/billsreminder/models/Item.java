/*
 * Abstract contract for one list row: subclasses report view type, type count, selectability and
 * id, and build normal and drop-down views, reusing convertView when given.
 */
package com.obbemex.billsreminder.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Item {
    public enum ROWTYPE {HEADER, TITLE_WITH_NUMBER, TITLE};
    public abstract int getViewTypeCount();
    public abstract boolean isEnabled();
    public abstract View getView(LayoutInflater inflater, View convertView, ViewGroup parent);
    public abstract View getDropDownView(LayoutInflater inflater, View convertView, ViewGroup parent);
    public abstract int getItemViewType();
    public abstract int getId();

}
