/*
 * Gives BaseTheme the preference name and the current-theme key from ThemesConfig by overriding
 * its two lookup methods.
 */
package com.obbemex.styles;

import android.content.Context;

import com.obbemex.styles.base.BaseTheme;

public class BillThemes extends BaseTheme {

    public BillThemes(Context context) {
        super(context);
    }

    @Override
    public String getSharedPreferenceName() {
        return ThemesConfig.SHARED_PREFERENCE_NAME;
    }

    @Override
    public String getCurrentThemeKey() {
        return ThemesConfig.KEY_CURRENT_THEME;
    }
}
