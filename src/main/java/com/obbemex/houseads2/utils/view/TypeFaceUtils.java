package com.obbemex.houseads2.utils.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces by name from the assets' fonts folder ("Roboto-Light" reads
 * fonts/Roboto-Light.ttf) and keeps each one once loaded. A font that is not there gives null,
 * which leaves a view's own typeface in place.
 */
public class TypeFaceUtils {

    private static final Map<String, Typeface> sCache = new HashMap<String, Typeface>();

    public static Typeface get(Context context, String name) {
        synchronized (sCache) {
            if (!sCache.containsKey(name)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                sCache.put(name, typeface);
            }
            return sCache.get(name);
        }
    }
}
