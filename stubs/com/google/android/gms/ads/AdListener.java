/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the ad view's events.
 * Only the members this project calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
