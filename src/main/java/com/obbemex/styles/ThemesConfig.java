/*
 * Constants that name the theme preference file and its current-theme key.
 */
package com.obbemex.styles;

public interface ThemesConfig {

    String SHARED_PREFERENCE_NAME = "Themes.configs";
    String KEY_CURRENT_THEME = "currentTheme";
}
