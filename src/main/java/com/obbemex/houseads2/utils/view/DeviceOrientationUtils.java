/*
 * Reads and pins an activity's screen orientation. lockCurrentOrientation turns the display's
 * current rotation into a fixed orientation request and applies it. unlockOrientation releases the
 * lock by requesting -1, which is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
 */
package com.obbemex.houseads2.utils.view;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 *
 * Helper class for device orientation .
 */
public class DeviceOrientationUtils {

    public static int getCurrentOrientation(Activity mContext) {
        return mContext.getResources().getConfiguration().orientation;
    }

    /**
     * Maps the current display rotation to a screen orientation request value.
     */
    public static int getRequestedOrientation(Activity activity) {
        activity.getRequestedOrientation();
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Rotation values 0 to 3 are Surface.ROTATION_0 to ROTATION_270, and the results are
        // ActivityInfo orientation constants. For example, rotation 1 (90 degrees) gives 0,
        // landscape, and rotation 3 falls to the default, 8, reverse landscape.
        switch (rotation) {
            case 0:
                return 1;
            case 1:
                return 0;
            case 2:
                return 9;
            default:
                return 8;
        }
    }

    public static void lockCurrentOrientation(Activity activity) {
        activity.setRequestedOrientation(getRequestedOrientation(activity));
    }

    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(-1);
    }
}
