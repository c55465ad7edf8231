/*
 * Reads the platform's ANDROID_ID setting and compares it with a given id.
 */
package com.obbemex.library.os;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    
    public static final String getDeviceId(Context aContext) {
        return Settings.System
                .getString(aContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
    }
    
    public static final boolean isDeviceId(Context aContext, String thisId){
        // getDeviceId is the receiver of equals, so a null setting causes a NullPointerException
        // rather than returning false.
        return getDeviceId(aContext).equals(thisId);
    }
}
