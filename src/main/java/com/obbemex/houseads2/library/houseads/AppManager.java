package com.obbemex.houseads2.library.houseads;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbemex.houseads2.library.houseads.base.BaseLaunchable;
import com.obbemex.houseads2.model.ads.App;

import java.util.List;

/**
 * This class manages all your Apps information and keeps track of
 * the app currently to be shown.
 * @see    App
 */
public class AppManager {
    public static final String PREF_CURRENT = "current_app_position";

    private static AppManager sAppManager;
    private static List<App> appList;

    private final SharedPreferences mSharePrefs;

    /**
     * Each construction reloads the static list, which every instance shares.
     */
    public AppManager(Context context) throws Exception {
        mSharePrefs = context.getSharedPreferences("HOUSE_ADS", Context.MODE_PRIVATE);
        appList = BaseLaunchable.loadApps(context);
    }

    public static List<App> getAppList() {
        return appList;
    }

    /**
     * Creates a new instance of {@link AppManager}
     * @return {@link AppManager} instance
     */
    public static AppManager getInstance(Context context) throws Exception {
        // A new instance is built on every call, and the apps are reloaded each time.
        return sAppManager = new AppManager(context);
    }

    /**
     * Get current app to be shown
     */
    public App getCurrentApp() {
        int position = mSharePrefs.getInt(PREF_CURRENT, 0);

        // A stored position past the end, such as after the list shrank, falls back to 0; an empty
        // list still throws from get.
        if (position >= appList.size()) {
            position = 0;
        }

        return appList.get(position);
    }

    /**
     * Increment the position of current app
     */
    public void incrementCurrent() {
        int position = mSharePrefs.getInt(PREF_CURRENT, 0);
        position++;
        // The position wraps around: with 3 apps it goes 0, 1, 2, 0.
        if (position >= appList.size()) {
            position = 0;
        }

        mSharePrefs.edit()
                   .putInt(PREF_CURRENT, position)
                   .commit();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();

        for (App app : appList) {
            b.append(app.toString());
        }

        return b.toString();
    }
}
