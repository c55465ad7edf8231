/*
 * Reports camera hardware by querying PackageManager system features. A device counts as having a
 * camera if it reports either a front or a back camera.
 */
package com.obbemex.billsreminder.library;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraUtils {

	/**
	 * Check if this device has a camera
	 * */
	public static boolean isCameraAvailable(Context mContext)
	{
		PackageManager pm = mContext.getPackageManager();
		boolean hasFeatures = isFrontCameraAvailable(pm) || isBackCameraAvailable(pm);
		
		return hasFeatures;
	}
	
	public static boolean isBackCameraAvailable(PackageManager packageManager)
	{
		return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}
	
	public static boolean isFrontCameraAvailable(PackageManager packageManager)
	{
		return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
	}
}
