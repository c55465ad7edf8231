package com.obbemex.ads.model;

import android.content.ContentValues;

/**
 * A model that is stored as one table row.
 */
public abstract class Base {

    public abstract ContentValues toContentValues();
}
