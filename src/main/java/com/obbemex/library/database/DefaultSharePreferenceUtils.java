/*
 * Points the inherited mSettings and mEditor fields at the app's default SharedPreferences, so
 * parent methods read and write that store.
 */
package com.obbemex.library.database;

import android.content.Context;
import android.preference.PreferenceManager;

public class DefaultSharePreferenceUtils extends PreferenceUtils {

    public DefaultSharePreferenceUtils(Context ctx){
        super(ctx);
        // This must come after super(ctx), which Java requires to run first. The reassignment here
        // therefore sets the final values of both fields.
        mSettings = PreferenceManager.getDefaultSharedPreferences(ctx);
        mEditor = mSettings.edit();
    }
}
