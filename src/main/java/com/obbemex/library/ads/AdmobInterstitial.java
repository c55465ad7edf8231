/*
 * Wraps one Google Mobile Ads interstitial for a single activity. Callers must call setAdUnit and
 * setAdListener before loadAd, which throws an Error if either is missing. The SDK callback built
 * in setAdListener stores the loaded ad and attaches a dismissal hook to it. That callback also
 * forwards each result to the caller's AdmobAdCallback, which may be null. show displays the
 * stored ad once and then drops it, so every display needs a new loadAd.
 */
package com.obbemex.library.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitial {

    private Activity mActivity;
    /**
     * Holds an ad between a successful load and show(); it is null before loading, after a failed
     * load and after showing.
     */
    private InterstitialAd mInterstitialAd;
    private AdmobAdCallback mAdmobAdCallback;
    private InterstitialAdLoadCallback mAdListener;
    private String mAdUnit;

    public AdmobInterstitial(Activity activity) {
        mActivity = activity;
        mAdUnit = null;
        mAdListener = null;
        mInterstitialAd = null;
        mAdmobAdCallback = null;
    }

    /**
     * A failed load or show() clears the reference, so this is false after show().
     */
    public boolean isLoaded() {
        return (mInterstitialAd != null);
    }

    public void loadAd() {
        // mAdListener is set by any setAdListener call, even one given a null AdmobAdCallback, so
        // that still passes this check.
        if ( mAdUnit == null || mAdListener == null ) {
            throw new Error("AdUnit and adCallback listener cannot be null");
        }else {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(mActivity, mAdUnit, adRequest, mAdListener);
        }
    }

    public void setAdListener(final AdmobAdCallback adCallback) {
        mAdmobAdCallback = adCallback;
        mAdListener = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mInterstitialAd = null;
                if ( mAdmobAdCallback != null) {
                    mAdmobAdCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                // The dismissal hook is attached to each newly loaded ad, because every successful
                // load yields a different InterstitialAd object.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        if ( mAdmobAdCallback != null) {
                            mAdmobAdCallback.onInterstitialDismissed();
                        }
                    }
                });
                if ( mAdmobAdCallback != null) {
                    mAdmobAdCallback.onAdLoaded();
                }
            }
        };

    }

    public void setAdUnit(String unit) {
        mAdUnit = unit;
    }

    public void show() {
        if ( mInterstitialAd != null ) {
            mInterstitialAd.show(mActivity);
            // Dropping the reference keeps one ad from being shown twice; isLoaded stays false
            // until the next successful load.
            mInterstitialAd = null;
        }
    }
}
