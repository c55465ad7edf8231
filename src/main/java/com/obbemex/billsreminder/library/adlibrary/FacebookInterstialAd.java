package com.obbemex.billsreminder.library.adlibrary;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Wraps an Audience Network interstitial created in the constructor. Every call is forwarded to
 * that ad object.
 */
public class FacebookInterstialAd extends IInterstitialAd<InterstitialAd, InterstitialAdListener> {

    private InterstitialAdListener currentListener;

    public FacebookInterstialAd(Activity activity, String propetyId) {
        super(activity, propetyId);
        interstitial = new InterstitialAd(activity, propetyId);
    }

    @Override
    public void destroy() {
        interstitial.destroy();
    }

    @Override
    public boolean isReady() {
        return interstitial.isAdLoaded();
    }

    @Override
    public void load() {
        interstitial.loadAd();
    }

    @Override
    public void reinitializeAndReload() {
        // Builds a new ad object from the stored activity and id before loading. A listener passed
        // to setListener earlier is set again on the new object.
        interstitial.destroy();
        interstitial = new InterstitialAd(activity, adId);
        interstitial.setAdListener(currentListener);
        interstitial.loadAd();
    }


    @Override
    public void show() {
        interstitial.show();
    }

    @Override
    public void setListener(InterstitialAdListener adListener) {
        currentListener = adListener;
        interstitial.setAdListener(adListener);
    }


}
