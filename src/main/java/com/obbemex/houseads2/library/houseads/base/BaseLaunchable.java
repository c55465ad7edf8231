package com.obbemex.houseads2.library.houseads.base;

import android.content.Context;

import com.obbemex.houseads2.model.ads.App;
import com.obbemex.houseads2.utils.content.AssetsUtils;
import com.obbemex.houseads2.utils.content.res.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the launchables: loads the promoted apps from apps.json in the assets.
 * <pre>{@code
 * {
 *  "apps" : [
 *   { "packageName" : "com.example.app", "name" : "App", "description" : "Text",
 *     "logo" : "drawable_name", "featureImage" : "drawable_name" }
 *  ]
 * }
 *}</pre>
 * logo and featureImage name drawables of the app; a missing one is -1 (no image).
 */
public abstract class BaseLaunchable {

    public static final String APPS_FILE = "apps.json";

    /**
     * Throws when the asset is missing, is not valid JSON, or names a drawable that does not exist.
     */
    public static List<App> loadApps(Context context) throws Exception {
        JSONArray apps = new JSONObject(AssetsUtils.getStringFromAsset(context, APPS_FILE))
            .getJSONArray("apps");
        List<App> list = new ArrayList<App>();

        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            list.add(new App(app.getString("packageName"), app.getString("name"),
                app.optString("description"), drawable(context, app.optString("logo")),
                drawable(context, app.optString("featureImage")), app.optBoolean("isShowing")));
        }

        return list;
    }

    private static int drawable(Context context, String name) throws Exception {
        return name.isEmpty() ? -1 : ResourceUtils.getDrawableResourceIdByName(context, name);
    }
}
