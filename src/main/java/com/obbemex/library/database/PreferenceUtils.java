package com.obbemex.library.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds a preferences file and its editor for subclasses; this base opens the file named after
 * the app's package.
 */
public class PreferenceUtils {

    protected SharedPreferences mSettings;
    protected SharedPreferences.Editor mEditor;

    public PreferenceUtils(Context ctx){
        mSettings = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        mEditor = mSettings.edit();
    }
}
