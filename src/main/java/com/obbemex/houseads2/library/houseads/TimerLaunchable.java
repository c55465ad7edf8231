package com.obbemex.houseads2.library.houseads;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbemex.houseads2.library.houseads.base.BaseLaunchable;
import com.obbemex.houseads2.library.houseads.base.BaseLauncherCallback;
import com.obbemex.houseads2.library.houseads.base.ILaunchable;
import com.obbemex.houseads2.model.ads.DaysLaunchSetting;
import com.obbemex.houseads2.utils.content.AssetsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

/**
 * <p>This class uses the number of days since the app was first launched
 * and the number of launches which determine the show rate for ads (n days %m launch)
 * as well as a showing limit. Based on those values it shows an ad when they both reach a target.<br>
 * Before shown, it checks if it was enabled (see {@link TimerLaunchable#isShown()}).
 * If it was disabled the ad will not be shown.</p>
 * <p>Use timer_setting.json to set condition for ads</p>
 * <pre>{@code
 *
 *{
 *  "launchSetting" : {
 *  "days" : 10,
 *  "launches" : 1000,
 *  "limit" : 3
 *  }
 * }
 *}</pre>
 *
 * @see    ILaunchable
 */
public class TimerLaunchable extends BaseLaunchable implements ILaunchable {
    public static final String PREFS_DATE_LAUNCHED = "date_first_launch";
    public static final String PREFS_DONT_SHOW_AGAIN = "dont_show_again";
    public static final String PREFS_LAUNCH_COUNT = "launch_count";
    public static final String PREFS_SHOW_COUNT = "show_count";
    public static final String DAYS = "days";
    public static final String LAUNCH_SETTING = "launchSetting";
    public static final String LAUNCHES = "launches";
    public static final String LIMIT = "limit";
    private DaysLaunchSetting launchSetting = new DaysLaunchSetting();
    private Callbacks mCallbacks;
    private int launchesUntilPrompt;
    private int daysUntilPrompt;
    private int limit;
    private SharedPreferences prefs;

    /**
     * Constructs {@link TimerLaunchable}
     */
    public TimerLaunchable(Context context) throws Exception {
        // Settings load from timer_setting.json here, so a missing file or missing keys make
        // construction throw.
        prefs = context.getSharedPreferences(
            "timer_launchable", Context.MODE_PRIVATE);
        loadSetting(context);
    }

    public DaysLaunchSetting getLaunchSetting() {
        return launchSetting;
    }

    /**
     * Gets the show limit for every installation
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Gets the number of shown ads
     */
    public int getShowCount() {
        return prefs.getInt(PREFS_SHOW_COUNT, 0);
    }

    /**
     * Checks if the number of shown ads has reached {@link TimerLaunchable#limit}
     * @return true if it has reached the limit
     * @throws Exception if the limit is not positive
     */
    public boolean isShowLimit() throws Exception {
        // A limit of zero or below throws rather than answering.
        if (limit > 0) {
            return getShowCount() >= limit;
        }

        throw new Exception("Limit value cannot be smaller than 0");
    }

    @Override
    public boolean isShown() {
        return prefs.getBoolean(PREFS_DONT_SHOW_AGAIN, false);
    }

    @Override
    public void launch() {
        // Only this overload checks the callbacks; launch(long) fails on show if they are unset.
        Objects.requireNonNull(mCallbacks, "Callbacks must be set");

        launch(System.currentTimeMillis());
    }

    @Override
    public void loadSetting(Context context) throws Exception {
        String jsonString =
            AssetsUtils.getStringFromAsset(context, "timer_setting.json");
        JSONObject json = new JSONObject(jsonString);
        JSONObject launchSetting = json.getJSONObject(LAUNCH_SETTING);
        int days = launchSetting.getInt(DAYS);
        int launches = launchSetting.getInt(LAUNCHES);
        int limit = launchSetting.getInt(LIMIT);
        this.launchSetting.setLimit(limit);
        this.launchSetting.setDays(days);
        this.launchSetting.setLaunch(launches);
        this.launchSetting.setAppList(loadApps(context));
        this.launchesUntilPrompt = this.launchSetting.getLaunch();
        this.daysUntilPrompt = this.launchSetting.getDays();
        this.limit = this.launchSetting.getLimit();
    }

    @Override
    public void reset() {
        // Both the count and the date are cleared, so each cycle must reach the launches and the
        // days again. The show count and the don't-show flag survive.
        prefs.edit()
             .remove(PREFS_LAUNCH_COUNT)
             .remove(PREFS_DATE_LAUNCHED)
             .commit();
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void setDontShow(boolean isTrue) {
        prefs.edit()
             .putBoolean(PREFS_DONT_SHOW_AGAIN, isTrue)
             .commit();
    }

    @Override
    public void setSharedPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String toString() {
        // With no first launch stored, the current time is printed instead.
        return "TimerLaunchable{" + "\n" +
            "launchesUntilPrompt=" + launchesUntilPrompt + "\n" +
            ", daysUntilPrompt=" + daysUntilPrompt + "\n" +
            ", limit=" + limit + "\n" +
            ", firstLaunch=" + new SimpleDateFormat().format(
            new Date(prefs.getLong(PREFS_DATE_LAUNCHED,
                System.currentTimeMillis()))
        ) + "\n" +
            ", launchCount=" + prefs.getLong(PREFS_LAUNCH_COUNT, 0) +
            '}';
    }

    /**
     * Tracks a launch at the given time and notifies the callbacks once
     * both the launch count and the days have been reached
     */
    public void launch(long now) {
        // While don't-show is set, neither the count nor the date changes.
        if (prefs.getBoolean(PREFS_DONT_SHOW_AGAIN, false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Unlike the cooling variant, every launch counts from the start.
        long launchCount = prefs.getLong(PREFS_LAUNCH_COUNT, 0) + 1;
        editor.putLong(PREFS_LAUNCH_COUNT, launchCount);
        // If it's the first launch, save the date in shared preferences
        Long dateFirstLaunch = prefs.getLong(PREFS_DATE_LAUNCHED, 0);

        // A stored 0 means no first launch has been recorded yet.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = now;
            editor.putLong(PREFS_DATE_LAUNCHED, dateFirstLaunch);
        }

        editor.commit();

        // Both targets must be met. If the launches are reached before the days, nothing shows and
        // the count keeps growing until the days pass.
        if (launchCount >= launchesUntilPrompt) {
            // The 24L keeps this in long arithmetic. In int, 25 days would be 2,160,000,000 ms,
            // past the int maximum of 2,147,483,647.
            if (now >= dateFirstLaunch +
                (daysUntilPrompt * 24L * 60 * 60 * 1000)) {
                // reset does not touch the show count, so it accumulates across cycles;
                // launch(long) increments it but never checks it against the limit.
                reset();
                int count = prefs.getInt(PREFS_SHOW_COUNT, 0) + 1;
                editor.putInt(PREFS_SHOW_COUNT, count).commit();
                mCallbacks.onShow(this);
            }
        }
    }

    /**
     * The generic onShow casts, so passing any other launchable type throws ClassCastException.
     */
    public interface Callbacks extends BaseLauncherCallback {
        void onShow(TimerLaunchable launchable);

        @Override
        default void onShow(ILaunchable launchable) {
            onShow((TimerLaunchable) launchable);
        }
    }
}
