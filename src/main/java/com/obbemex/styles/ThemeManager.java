/*
 * Applies the stored theme style to an activity, or stores a new style and then restarts the
 * activity through ActivityUtils so the new theme can take effect.
 */
package com.obbemex.styles;

import android.app.Activity;

import com.obbemex.styles.base.BaseTheme;
import com.obbemex.styles.base.ThemeStyle;
import com.obbemex.styles.helper.ActivityUtils;

public class ThemeManager {

	public static void setTheme(Activity activity, BaseTheme baseTheme) {
		// Android applies a theme only to views inflated afterwards, so call this before the
		// activity sets its content view.
		activity.setTheme(baseTheme.getCurrentThemeStyleRes());
	}

	public static void switchTheme(Activity activity, BaseTheme baseTheme, ThemeStyle style) {
		baseTheme.setCurrentThemeStyle(style);
		ActivityUtils.restartActivity(activity);
	}
}
