/*
 * Receives load results and dismissal events from AdmobInterstitial's load listener.
 */
package com.obbemex.library.ads;

public interface AdmobAdCallback {

    void onAdFailedToLoad();
    void onAdLoaded();
    void onInterstitialDismissed();
}
