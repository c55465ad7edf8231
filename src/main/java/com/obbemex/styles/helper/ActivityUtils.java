package com.obbemex.styles.helper;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

	/**
	 * Starts the activity anew with its own intent, so the new instance applies the current theme.
	 */
	public static void restartActivity(Activity activity) {
		Intent intent = activity.getIntent();
		activity.finish();
		activity.startActivity(intent);
	}
}
