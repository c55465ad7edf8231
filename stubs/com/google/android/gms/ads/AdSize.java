/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK): an ad's size in dp. Only the
 * members this project calls.
 */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	final int width;
	final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
