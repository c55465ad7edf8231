/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): why an ad did not
 * load. Only the members this project calls.
 */
package com.google.android.gms.ads;

public class LoadAdError {
	private final int mCode;
	private final String mMessage;

	public LoadAdError(int code, String message) {
		mCode = code;
		mMessage = message;
	}

	@Override
	public String toString() {
		return "LoadAdError " + mCode + ": " + mMessage;
	}
}
