/*
 * Base for ad wrappers. The constructor stores the activity and ad id that subclasses use to build
 * the ad object of type T, and K is the listener type that setListener accepts.
 */
package com.obbemex.billsreminder.library.adlibrary;

import android.app.Activity;

public abstract class IInterstitialAd<T, K> {
    /**
     * This constructor leaves it null, so each subclass must assign it.
     */
    protected T interstitial;
    protected Activity activity;
    protected String adId;


    public IInterstitialAd(Activity activity, String propetyId) {
        this.activity = activity;
        adId = propetyId;
    }
    public abstract void destroy();

    public abstract boolean isReady();

    public abstract void load();

    public abstract void reinitializeAndReload();

    public abstract void show();

    public abstract void setListener(K listener);

}
