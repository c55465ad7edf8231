/*
 * Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK), which cannot be used in this
 * build: a plain placeholder of the ad size. There is no ad server, so every load reports a failure
 * to the listener. Only the members this project calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	static final int ERROR_CODE_NO_FILL = 3;
	static final String NO_AD_SERVER = "No ad server in this build";

	private AdSize mAdSize;
	private String mAdUnitId;
	private AdListener mAdListener;

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.DKGRAY);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
		requestLayout();
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (mAdSize == null || mAdUnitId == null) {
			throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null) {
					mAdListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, NO_AD_SERVER));
				}
			}
		});
	}

	public void destroy() {
		mAdListener = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mAdSize == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(mAdSize.width * density), widthMeasureSpec),
				resolveSize(Math.round(mAdSize.height * density), heightMeasureSpec));
	}
}
