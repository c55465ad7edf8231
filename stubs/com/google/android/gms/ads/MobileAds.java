/*
 * Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, play-services-ads), which
 * cannot be used in this build: keeps the process-wide request configuration. Only the members this
 * project calls.
 */
package com.google.android.gms.ads;

public class MobileAds {
	private static RequestConfiguration sRequestConfiguration = new RequestConfiguration.Builder().build();

	public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		sRequestConfiguration = requestConfiguration;
	}
}
