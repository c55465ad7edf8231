/*
 * Reports whether the device's SDK level is at least the given level.
 */
package com.obbemex.billsreminder.library;

import android.os.Build;

public class VersionUtil {

	public static boolean isVersionAbove(int aSdkVersion) {
		return Build.VERSION.SDK_INT >= aSdkVersion;
	}
}
