package com.obbemex.houseads2.library.houseads;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbemex.houseads2.library.houseads.base.BaseLaunchable;
import com.obbemex.houseads2.library.houseads.base.BaseLauncherCallback;
import com.obbemex.houseads2.library.houseads.base.ILaunchable;
import com.obbemex.houseads2.model.ads.CoolingLaunchSetting;
import com.obbemex.houseads2.utils.content.AssetsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

/**
 * <p>This class uses a cooling period of days since the app was first launched
 * and the number of launches after it to show an ad. It keeps track of the date when the
 * user first launched the app as well as the number of launches. Based on those
 * values it shows an ad when they both reach a target.<br>
 * Before shown, it checks if it was enabled.
 * If it was disabled the ad will not be shown.</p>
 * <p>Use cooling_launch_setting.json to set the cooling period and the launch number<p/>
 *
 * <pre>{@code
 * {
 *  "launchSetting" : {
 *  "daysBeforeCountingStart" : 0,
 *  "launches" : 1
 *  }
 * }
 *}</pre>
 */
public class CoolingDaysLaunchable extends BaseLaunchable implements ILaunchable {
    public static final String PREFS_DATE_LAUNCHED = "date_first_launch";
    public static final String PREFS_DONT_SHOW_AGAIN = "dont_show_again";
    public static final String PREFS_LAUNCH_COUNT = "launch_count";
    public static final String LAUNCH_SETTING = "launchSetting";
    public static final String LAUNCHES = "launches";
    public static final String COOLING_DAYS = "daysBeforeCountingStart";
    private CoolingLaunchSetting launchSetting = new CoolingLaunchSetting();
    private Callbacks mCallbacks;
    private int daysBeforeCountingStart;
    private int launchesUntilPrompt;
    private SharedPreferences prefs;

    /**
     * Settings are read from the asset here, so a missing file or missing keys make construction
     * throw.
     */
    public CoolingDaysLaunchable(Context context) throws Exception {
        prefs = context.getSharedPreferences(
            "cooling_launchable", Context.MODE_PRIVATE);
        loadSetting(context);
    }

    public CoolingLaunchSetting getLaunchSetting() {
        return launchSetting;
    }

    @Override
    public boolean isShown() {
        return prefs.getBoolean(PREFS_DONT_SHOW_AGAIN, false);
    }

    @Override
    public void launch() {
        // Only this overload checks the callbacks; launch(long) fails on show if they are unset.
        Objects.requireNonNull(mCallbacks, "Must set Callbacks");

        launch(System.currentTimeMillis());
    }

    @Override
    public void loadSetting(Context context) throws Exception {
        String jsonString = AssetsUtils.getStringFromAsset(
            context, "cooling_launch_setting.json");
        JSONObject json = new JSONObject(jsonString);
        JSONObject launchSetting = json.getJSONObject(LAUNCH_SETTING);
        int days = launchSetting.getInt(COOLING_DAYS);
        int launches = launchSetting.getInt(LAUNCHES);
        this.launchSetting.setCoolingPeriod(days);
        this.launchSetting.setLaunch(launches);
        this.launchSetting.setAppList(loadApps(context));
        this.daysBeforeCountingStart = this.launchSetting.getCoolingPeriod();
        this.launchesUntilPrompt = this.launchSetting.getLaunch();
    }

    /**
     * Only the count is cleared and the first-launch date is kept, so once the cooling period has
     * passed every later launch counts at once.
     */
    @Override
    public void reset() {
        prefs.edit()
             .remove(PREFS_LAUNCH_COUNT)
             .commit();
    }

    /**
     * Sets callback for obtaining show events
     */
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void setDontShow(boolean isTrue) {
        prefs.edit()
             .putBoolean(PREFS_DONT_SHOW_AGAIN, isTrue)
             .commit();
    }

    public void setLaunchSetting(CoolingLaunchSetting launchSetting) {
        this.launchSetting = launchSetting;
    }

    @Override
    public void setSharedPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String toString() {
        // With no first launch recorded this prints the epoch date, since the default is 0.
        return "CoolingDaysLaunchable{" +
            "launchSetting=" + launchSetting +
            ", daysBeforeCountingStart=" + daysBeforeCountingStart +
            ", launchesUntilPrompt=" + launchesUntilPrompt +
            ", dateFirstLaunch=" + new SimpleDateFormat().format(
            new Date(prefs.getLong(PREFS_DATE_LAUNCHED, 0))) +
            ", launchCount =" + prefs.getLong(PREFS_LAUNCH_COUNT, 0) +
            '}';
    }

    /**
     * Tracks a launch at the given time and notifies the callbacks once the
     * cooling period has passed and enough launches were counted
     */
    public void launch(long now) {
        // While don't-show is set, neither the date nor the count changes.
        if (prefs.getBoolean(PREFS_DONT_SHOW_AGAIN, false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        Long dateFirstLaunch = prefs.getLong(PREFS_DATE_LAUNCHED, 0);

        // A stored 0 means no first launch has been recorded yet.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = now;
            editor.putLong(PREFS_DATE_LAUNCHED, dateFirstLaunch);
        }

        // The first-launch date is written before the cooling check, so the first launch starts
        // the period even if it is not counted.
        editor.commit();

        long millisecondsInDay = 24 * 60 * 60 * 1000;

        // millisecondsInDay is long, so the product is long: 3 days gives 259,200,000 ms without
        // int overflow.
        long daysToAdd = daysBeforeCountingStart * millisecondsInDay;

        if (now >= dateFirstLaunch + daysToAdd) {
            long launchCount = prefs.getLong(PREFS_LAUNCH_COUNT, 0) + 1;
            editor.putLong(PREFS_LAUNCH_COUNT, launchCount).commit();

            // Launches are only counted after the cooling period
            if (launchCount >= launchesUntilPrompt) {
                // The count is cleared before notifying; with "launches" at 1 or less, every
                // launch after the cooling period shows an ad.
                reset();
                mCallbacks.onShow(this);
            }
        }
    }

    /**
     * The generic onShow casts, so passing any other launchable type throws ClassCastException.
     */
    public interface Callbacks extends BaseLauncherCallback {
        void onShow(CoolingDaysLaunchable launchable);

        @Override
        default void onShow(ILaunchable launchable) {
            onShow((CoolingDaysLaunchable) launchable);
        }
    }
}
