/*
 * Sets up process-wide state when the application starts and keeps analytics trackers for the rest
 * of the process. In onCreate, the language step depends on
 * LanguageLibrary.isDefaultLanguageSelected. When it is true, the stored language is applied with
 * fallback "3". Otherwise the default language is applied, and the device locale's currency is
 * adopted if BillReminderMgr can resolve it. After that it creates the bill manager, installs a
 * normal/bold font pair for TypefaceHelper and initialises StoreManager. The stored language is
 * applied again on every configuration change. Trackers are built lazily, one per TrackerName, and
 * cached so that repeated lookups return the same instance.
 */
package com.obbemex.billsreminder.activities;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.LicenseMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.UserSettings;
import com.obbemex.billsreminder.library.LanguageLibrary;
import com.obbemex.houseads2.library.store.StoreManager;
import com.norbsoft.typefacehelper.TypefaceCollection;
import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public class MyApplication extends Application {

    private static final String PACKAGE =
            MyApplication.class.getPackage().getName();

    private static final String PROPERTY_ID = "UA-00000000-0";

    // Access Google Analytics from anywhere by calling:
    //   ((MyApplication) Context.getApplicationContext())
    //       .getTracker(TrackerName.APP_TRACKER)

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
        APP_TRACKER_ID
    }

    private TypefaceCollection typeface;


    /**
     * Cache of trackers keyed by TrackerName. Only getTracker fills it, and that method is
     * synchronized, so two threads asking for the same new key cannot create two trackers.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    @Override
    public void onCreate() {

        // Language is chosen before super.onCreate, so the locale is already in place when the
        // rest of start-up runs.
        if (LanguageLibrary.isDefaultLanguageSelected(this))
            setLanguage(MyApplication.this, "3");
        else
            setDefaultLanguage(MyApplication.this);

        super.onCreate();
        // Called only for its side effect; the returned manager is discarded here.
        BillReminderMgr.get(MyApplication.this);

        typeface = new TypefaceCollection.Builder()
                .set(Typeface.NORMAL,  Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"))
                .set(Typeface.BOLD, Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf")).create();

        // Must run before any TypefaceHelper.typeface(view) call, such as the ones in the
        // fragments' onCreateView.
        TypefaceHelper.init(typeface);

        StoreManager.init(LicenseMgr.VERSION, LicenseMgr.STORE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLanguage(MyApplication.this, "3");
    }

    public void setLanguage(Context mContext, String def) {
        LanguageLibrary.setLanguageHelper(mContext, "com.obbemex.billsreminder.settings.extra.language", def);
    }

    private void setDefaultLanguage(Context mContext) {
        LanguageLibrary.setLanguageDefaultHelper(mContext, "com.obbemex.billsreminder.settings.extra.language");
        BillReminderMgr mgr = BillReminderMgr.get(this);

        Currency currency = Currency.getInstance(Locale.getDefault());
        com.obbemex.billsreminder.Currency bCurrency = mgr.fetchCurrencyObj(currency.getCurrencyCode());

        // A currency code is stored only when the manager resolves one (non-null code); otherwise
        // the saved settings are left unchanged.
        if (bCurrency.getCurrencyCode() != null) {
            UserSettings mSettings = new UserSettings();
            // Settings are loaded before one value is set and saved, so the other settings survive
            // the write.
            mSettings.load(mgr);
            mSettings.setBillsReminderCurrency(currency.getCurrencyCode());
            mSettings.save(mgr);
        }
    }


    synchronized public Tracker getTracker(TrackerName trackerId) {
        // On a miss, the tracker is built once and stored; every later call returns that cached
        // instance.
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;

            if (trackerId == TrackerName.APP_TRACKER) {
                tracker = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                tracker = analytics.newTracker(R.xml.global_tracker);
            } else if (trackerId == TrackerName.APP_TRACKER_ID) {
                tracker = analytics.newTracker(PROPERTY_ID);
            } else {
                // ECOMMERCE_TRACKER, and any other name not matched above, uses the global tracker
                // configuration but still gets its own cache entry.
                tracker = analytics.newTracker(R.xml.global_tracker);
            }

            mTrackers.put(trackerId, tracker);
        }
        return mTrackers.get(trackerId);
    }
}
