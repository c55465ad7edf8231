/*
 * Persists the chosen theme as a ThemeStyle constant name in a private SharedPreferences file
 * whose name and key come from subclass hooks; reads fall back to LIGHT and map the name back to a
 * style resource.
 */
package com.obbemex.styles.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbemex.styles.helper.ValidationUtils;

public abstract class BaseTheme implements IBaseTheme {

    protected SharedPreferences mSp;
    protected String keyCurrentTheme;

    public BaseTheme(Context context) {
        // These hooks run before subclass fields are initialized, so they should return constants;
        // a null or empty value throws NullPointerException.
        String spName = getSharedPreferenceName();
        keyCurrentTheme = getCurrentThemeKey();
        ValidationUtils.throwIfNull(spName);
        ValidationUtils.throwIfNull(keyCurrentTheme);
        mSp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public abstract String getSharedPreferenceName();

    public abstract String getCurrentThemeKey();

    @Override
    public int getCurrentThemeStyleRes() {
        // valueOf throws IllegalArgumentException when the stored name matches no constant.
        ThemeStyle style = ThemeStyle.valueOf(getCurrentThemeStyle());
        return style.getStyleResource();
    }

    @Override
    public String getCurrentThemeStyle() {
        return mSp.getString(keyCurrentTheme, getDefaultThemeStyle());
    }

    @Override
    public String getDefaultThemeStyle() {
        return ThemeStyle.LIGHT.name();
    }

    @Override
    public void setCurrentThemeStyle(ThemeStyle style) {
        mSp.edit().putString(keyCurrentTheme, style.name()).commit();
    }
}
