/*
 * Looks up resources in the app's own package by name and type, and reads them. Each typed helper
 * picks a type string from the constants and passes it to the private lookup. The lookup throws
 * instead of returning an id that matches nothing. The string helper then also reads the text
 * behind the id.
 */
package com.obbemex.houseads2.utils.content.res;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtils {

    public final static String DEF_TYPE_ARRAY = "array";
    public final static String DEF_TYPE_DRAWABLE = "drawable";
    public final static String DEF_TYPE_RAW = "raw";
    public final static String DEF_TYPE_STRING = "string";

    public static int getArrayResourceByName(Context mContext, String resourceName) throws Exception {
        return getResourceIdByName(mContext, resourceName, DEF_TYPE_ARRAY);
    }

    public static int getDrawableResourceIdByName(Context applicationMyExportInitiate, String resourceName) throws Exception {
        return getResourceIdByName(applicationMyExportInitiate, resourceName, DEF_TYPE_DRAWABLE);
    }

    public static int getRawResourceIdByName(Context applicationMyExportInitiate, String resourceName) throws Exception {
        return getResourceIdByName(applicationMyExportInitiate, resourceName, DEF_TYPE_RAW);
    }

    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists, so 0 is
     * turned into a checked exception carrying the name. Callers of any public method here never
     * receive a 0 id.
     */
    private static int getResourceIdByName(Context mContext, String resourceName, String defType) throws Exception {
        String packageName = mContext.getPackageName();
        Resources resources = mContext.getResources();
        int nResourceId = resources.getIdentifier(resourceName, defType, packageName);
        if (nResourceId == 0) {
            throw new Exception("Resouce not Found Exception" + resourceName);
        }
        return nResourceId;
    }

    public static String getStringResourceByName(Context mContext, String resourceName) throws Exception {
        int resourceId = getResourceIdByName(mContext, resourceName, DEF_TYPE_STRING);
        return mContext.getString(resourceId);
    }
}
