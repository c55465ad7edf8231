/*
 * Reads, pins and releases an activity's screen orientation. lockCurrentOrientation turns the
 * display's current rotation into a fixed ActivityInfo orientation and requests it, so the screen
 * stays put until unlockOrientation requests the unspecified orientation again.
 */
package com.obbemex.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.WindowManager;

public class DeviceOrientationUtils {

	public static void unlockOrientation(Activity mContext) {
		mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	public static void lockCurrentOrientation(Activity mContext) {
		// The lock uses the rotation-derived value; for example, a display at ROTATION_90 requests
		// SCREEN_ORIENTATION_LANDSCAPE.
		mContext.setRequestedOrientation(getRequestedOrientation(mContext));
	}

	public static int getCurrentOrientation(Activity mContext) {
		// Returns a Configuration orientation constant, not an ActivityInfo one, so it cannot be
		// passed straight to setRequestedOrientation.
		return mContext.getResources().getConfiguration().orientation;
	}

	@SuppressWarnings("deprecation")
	public static int getRequestedOrientation(Activity mContext) {
		mContext.getRequestedOrientation();
		int rotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();

		// Map the display rotation to the matching fixed screen orientation
		switch (rotation) {
			case Surface.ROTATION_0:
				return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			case Surface.ROTATION_90:
				return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			case Surface.ROTATION_180:
				return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			case Surface.ROTATION_270:
			// Any rotation value outside the four known constants also falls through to reverse
			// landscape.
			default:
				return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
		}
	}

}
