/*
 * Sets up AdMob banners and interstitials from string resources named by the three key constants,
 * looked up in the app's package. The banner paths resolve the banner unit id and build or
 * configure an AdView. They then register the comma-separated test device ids with MobileAds and
 * request an ad. The interstitial paths give the interstitial unit id and a callback to
 * AdmobInterstitial, register the test devices, and start the load. A missing resource stops each
 * path with NullPointerException before any ad request.
 */
package com.obbemex.library.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class AdsHelper {

    public static String ADMOB_TEST_DEVICE_IDS = "admob_test_device_id";
    public static String ADMOB_BANNER_ID = "admob_banner_unit_id";
    public static String ADMOB_INTERSTITIAL_ID = "admob_interstitial_unit_id";

    private static void addTestDeviceId(AdRequest.Builder admobRequestBuilder, String admobTestDeviceId) {
        // Splits on commas without trimming: "A,B" gives ["A", "B"], but "A, B" gives ["A", " B"].
        List<String> testDeviceIds = Arrays.asList(admobTestDeviceId.split(","));

        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The test device list is a process-wide MobileAds setting, so it applies to every later
        // request, banner or interstitial.
        MobileAds.setRequestConfiguration(configuration);
    }

    /**
     * Builds a banner from the banner-id resource with no listener and starts loading it at once,
     * so the caller only has to place it in a layout.
     */
    public static AdView createAdView(Context mContext, AdSize admobSizeBanner) throws Exception {

        String bannerId = getStringResourceByName(mContext, ADMOB_BANNER_ID);
        AdView ads = getAdView(mContext, admobSizeBanner, bannerId);

        loadAds(mContext, ads);
        return ads;
    }

    public static AdView getAdView(Context mContext, AdSize statusBarSizeBanner, String adUnit) throws Exception {
        AdView result = new AdView(mContext);
        result.setAdSize(statusBarSizeBanner);
        result.setAdUnitId(adUnit);
        return result;
    }

    public static String getStringResourceByName(Context mContext, String resourceName) throws Exception {
        String packageName = mContext.getPackageName();
        Resources resources = mContext.getResources();
        // getIdentifier returns 0 when nothing matches; that case becomes an unchecked
        // NullPointerException naming the resource.
        int nResourceId = resources.getIdentifier(resourceName, "string", packageName);
        if (nResourceId == 0) {
            throw new NullPointerException("Resource not found Exception " + resourceName);
        }
        return mContext.getString(nResourceId);
    }

    public static void initAds(Context mContext, AdView adViewAdmob)
            throws Exception {
        // Fails early when the banner id resource is missing
        getStringResourceByName(mContext, ADMOB_BANNER_ID);
        initAds(mContext, adViewAdmob, null);
    }

    /**
     * The test-device resource is read again and re-applied on every load, so that resource is
     * required even in release builds.
     */
    public static void loadAds(Context mContext, AdView adViewAdmob) throws Exception {
        String admobTestDeviceId = getStringResourceByName(mContext, ADMOB_TEST_DEVICE_IDS);

        AdRequest.Builder admobRequestBuilder = new AdRequest.Builder();
        addTestDeviceId(admobRequestBuilder, admobTestDeviceId);

        adViewAdmob.loadAd(admobRequestBuilder.build());
    }

    public static void initAds(Context mContext, AdView adViewAdmob, AdListener adListener)
            throws Exception {
        String adsId = getStringResourceByName(mContext, ADMOB_BANNER_ID);
        adViewAdmob.setAdUnitId(adsId);
        // A null listener leaves any listener already on the view untouched.
        if (adListener != null) {
            adViewAdmob.setAdListener(adListener);
        }
        loadAds(mContext, adViewAdmob);
    }

    /**
     * Like the two-argument createAdView, but the listener is attached before loadAds, so it also
     * sees the events of the first load.
     */
    public static AdView createAdView(Context mContext, AdSize admobSizeBanner, AdListener registerAdsListener) throws Exception {
        String bannerId = getStringResourceByName(mContext, ADMOB_BANNER_ID);
        AdView ads = getAdView(mContext, admobSizeBanner, bannerId);
        ads.setAdListener(registerAdsListener);
        loadAds(mContext, ads);
        return ads;
    }

    /**
     * Test devices are registered globally before loadAd, so the request that AdmobInterstitial
     * builds itself picks them up.
     */
    private static void loadAds(final Activity mContext, AdmobInterstitial adViewAdmob) throws Exception {
        String admobTestDeviceId = getStringResourceByName(mContext, ADMOB_TEST_DEVICE_IDS);

        AdRequest.Builder admobRequestBuilder = new AdRequest.Builder();

        addTestDeviceId(admobRequestBuilder, admobTestDeviceId);
        adViewAdmob.loadAd();
    }

    /**
     * With finishOnDismiss set, closing the interstitial finishes the activity and load events are
     * ignored. Without it, a null callback goes through, and the ad loads without notifying
     * anyone.
     */
    public static void initAds(final Activity mContext, AdmobInterstitial interstitialAds, boolean finishOnDismiss) throws Exception {
        AdmobAdCallback adCallback = null;
        if ( finishOnDismiss ) {
            adCallback = new AdmobAdCallback() {
                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onInterstitialDismissed() {
                    mContext.finish();
                }
            };
        }
        initAds(mContext, interstitialAds, adCallback);
    }

    public static void initAds(final Activity mContext, AdmobInterstitial interstitialAds, AdmobAdCallback adCallback)
            throws Exception {

        // The unit and listener must be set before loadAds, because AdmobInterstitial.loadAd
        // throws if either is still null.
        String adunit = getStringResourceByName(mContext, ADMOB_INTERSTITIAL_ID);
        interstitialAds.setAdUnit(adunit);
        interstitialAds.setAdListener( adCallback );
        loadAds(mContext, interstitialAds);
    }

}
