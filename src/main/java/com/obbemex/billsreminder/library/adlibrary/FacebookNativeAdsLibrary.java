/*
 * Wraps a NativeAd built from the activity and property id, and attaches at construction a
 * listener whose callbacks all have empty bodies. It extends the raw IInterstitialAd type, so
 * setListener accepts any Object, and the inherited interstitial field is never assigned here.
 * Every overridden lifecycle method has an empty body, and isReady returns false in every case.
 */
package com.obbemex.billsreminder.library.adlibrary;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeAdsLibrary extends IInterstitialAd {

    /**
     * Kept in its own final field, apart from the inherited interstitial field.
     */
    private final NativeAd nativeAd;

    public FacebookNativeAdsLibrary(Activity activity, String propertyid) {
        super(activity, propertyid);

        nativeAd = new NativeAd(activity, propertyid);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });



    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void load() {

    }

    @Override
    public void reinitializeAndReload() {

    }

    @Override
    public void show() {

    }

    @Override
    public void setListener(Object listener) {

    }
}
