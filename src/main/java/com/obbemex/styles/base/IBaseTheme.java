/*
 * Reads the current theme as a name or style resource, and stores one.
 */
package com.obbemex.styles.base;

import androidx.annotation.StyleRes;

public interface IBaseTheme {
    @StyleRes
    int getCurrentThemeStyleRes();

    String getCurrentThemeStyle();

    String getDefaultThemeStyle();

    void setCurrentThemeStyle(ThemeStyle style);
}
