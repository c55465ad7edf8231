/*
 * Looks up Android resource ids at runtime from a resource name and a type string, which is one of
 * the DEF_TYPE_ constants. Each public helper fixes the type and delegates to getResourceIdByName,
 * which resolves the name against the context's own package. A missing resource raises a checked
 * Exception rather than returning 0.
 */
package com.obbemex.library.content.res;

import android.content.Context;

public class ResourceUtils {

    public static final String DEF_TYPE_RAW = "raw";
    public static final String DEF_TYPE_DRAWABLE = "drawable";
    public static final String DEF_TYPE_STRING = "string";
    public static final String DEF_TYPE_ARRAY = "array";

    public static int getArrayResourceByName(Context ctx, String name) throws Exception {
        return getResourceIdByName(ctx, name, DEF_TYPE_ARRAY);
    }

    public static int getDrawableResourceIdByName(Context context, String name) throws Exception {
        return getResourceIdByName(context, name, DEF_TYPE_DRAWABLE);
    }

    public static int getRawResourceIdByName(Context context, String name) throws Exception {
        return getResourceIdByName(context, name, DEF_TYPE_RAW);
    }

    /**
     * Get the resource id based on the 
     * resource name
     */
    private static int getResourceIdByName(Context ctx, String name, String defType) throws Exception {

        String packageName = ctx.getPackageName();
        // getIdentifier returns 0 when no resource of this name and type exists in the package, so
        // 0 is the only value treated as a failed lookup.
        int resId = ctx.getResources().getIdentifier(name, defType, packageName);

        if (resId == 0) {
            throw new Exception("Resouce not Found Exception" + name);
        }
        return resId;
    }

    public static String getStringResourceByName(Context ctx, String name) throws Exception {
        // The id lookup throws before getString runs, so a missing string name never reaches
        // getString.
        return ctx.getString(getResourceIdByName(ctx, name, DEF_TYPE_STRING));
    }

}
