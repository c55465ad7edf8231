/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an ad request with no
 * targeting. Only the members this project calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
