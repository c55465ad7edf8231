/*
 * Lists the themes, each paired with its style resource.
 */
package com.obbemex.styles.base;

import androidx.annotation.StyleRes;

import com.obbemex.styles.R;

public enum ThemeStyle {
    LIGHT(R.style.AppTheme_Light),
    DARK(R.style.AppTheme_Dark);

    @StyleRes
    int styleRes;

    ThemeStyle(@StyleRes int styleRes) {
        this.styleRes = styleRes;
    }

    /**
     * Returns the declaration position (LIGHT 0, DARK 1), not the style resource, so reordering
     * constants changes it.
     */
    public int getStyleInt(){
        return ordinal();
    }

    @StyleRes
    public int getStyleResource() {
        return styleRes;
    }
}
