/*
 * Loads AdMob banner and interstitial ads after checking that the ad configuration strings exist
 * in the app's string resources. Each entry point looks up the test device id resource by name. A
 * missing resource raises an exception, which is caught, shown as a long toast and printed, and
 * the load stops. The test device ids are a comma-separated list, registered globally through
 * MobileAds.setRequestConfiguration before the ad is loaded.
 */
package com.obbemex.billsreminder.library;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.obbemex.library.ads.AdmobAdCallback;
import com.obbemex.library.ads.AdmobInterstitial;

import java.util.Arrays;
import java.util.List;

public class AdsHelper {
	
	/**
	 * These are string resource names resolved at runtime through getIdentifier, not compiled R
	 * ids.
	 */
	public static String ADMOB_CONFIG_RESOURCE_ID = "admob_add_unit_id";
	public static String ADMOB_INTERSTITIAL_CONFIG_RESOURCE_ID = "admob_mediation_interstitial_unit_id";
	public static String ADMOB_TEST_DEVICE_ID = "admob_test_device_id";
	
	private static void addTestDeviceId(AdRequest.Builder mRequestCompat,
			String deviceIds)
	{
		// Splitting "a,b" gives ["a","b"] with no trimming, so any spaces stay inside the ids. The
		// configuration is set globally on MobileAds and so applies to later requests as well.
		if (deviceIds != null) {
			String[] deviceList = deviceIds.split(",");
			List<String> listOfDevices = Arrays.asList(deviceList);
			
			RequestConfiguration requestConfiguration
					= new RequestConfiguration.Builder()
					.setTestDeviceIds(listOfDevices)
					.build();
			MobileAds.setRequestConfiguration(requestConfiguration);
		}
	}
	
	private static String getStringResourceByName(Context mContext, String aString) throws Exception
	{
	    String packageName = mContext.getPackageName();
	    // getIdentifier returns 0 when no string of that name exists. The exception thrown here is
	    // caught by every caller, which then skips the ad load.
	    int resId = mContext.getResources().getIdentifier(aString, "string", packageName);
	    if(resId ==0)
	    {
	    	throw new NullPointerException("Resource not found Exception "+ aString);
	    }
	    else
	    {
	        return mContext.getString(resId);
	    }
	}
	
	public static void initialiseAds(Context mContext, AdView ads)
	{
		String deviceIds;

		try
		{
			// only checks that the ad unit resource exists
			getStringResourceByName(mContext, AdsHelper.ADMOB_CONFIG_RESOURCE_ID);
			
			deviceIds = getStringResourceByName(mContext, AdsHelper.ADMOB_TEST_DEVICE_ID);
		}
		catch(Exception ex)
		{
			Toast.makeText(mContext, "Ads Config not setup Properly", Toast.LENGTH_LONG).show();
			ex.printStackTrace();
			return;
		}
		
		AdRequest.Builder mRequestCompat = new AdRequest.Builder();
		addTestDeviceId(mRequestCompat, deviceIds);
		ads.loadAd(mRequestCompat.build());		
	}
	
	public static void initialiseAdsListener(Context mContext, AdView ads,
			AdListener mAdListener)
	{
		String deviceIds;

		try
		{
			// only checks that the ad unit resource exists
			getStringResourceByName(mContext, AdsHelper.ADMOB_CONFIG_RESOURCE_ID);
			
			deviceIds = getStringResourceByName(mContext, AdsHelper.ADMOB_TEST_DEVICE_ID);
		}
		catch(Exception ex)
		{
			Toast.makeText(mContext, "Ads Config not setup Properly", Toast.LENGTH_LONG).show();
			ex.printStackTrace();
			return;
		}
		
		AdRequest.Builder mRequestCompat = new AdRequest.Builder();
		addTestDeviceId(mRequestCompat, deviceIds);
		// The listener is attached before loadAd, so the callbacks for this load reach it.
		ads.setAdListener(mAdListener);
		ads.loadAd(mRequestCompat.build());		
		
	}
	
	public static void initialiseInterstitialAds(final Activity mContext,
			AdmobInterstitial mInterstitial, String stringId)
	{
		// With this default callback, dismissing the interstitial finishes the Activity, and load
		// success and failure are ignored.
		initialiseInterstitialAds(mContext, stringId, mInterstitial, new AdmobAdCallback() {
			
			@Override
			public void onInterstitialDismissed() {
				mContext.finish();
			}
			
			@Override
			public void onAdLoaded() { }
			
			@Override
			public void onAdFailedToLoad(){ }
		});
	}
	
	public static void refreshAds(final Activity mContext,
			AdmobInterstitial mInterstitial, AdmobAdCallback mListener)
	{
		String deviceIds;

		try
		{
			// Unlike the banner methods, this only checks the test device resource and reloads
			// with whatever ad unit the interstitial already holds.
			deviceIds = getStringResourceByName(mContext, AdsHelper.ADMOB_TEST_DEVICE_ID);
		}
		catch(Exception ex)
		{
			Toast.makeText(mContext, "Ads Config not setup Properly", Toast.LENGTH_LONG).show();
			ex.printStackTrace();
			return;
		}
		
		addTestDeviceId(new AdRequest.Builder(), deviceIds);
		mInterstitial.loadAd();
		mInterstitial.setAdListener(mListener);
	}
	
	public static void initialiseInterstitialAds(final Activity mContext, String stringId,
			AdmobInterstitial mInterstitial, AdmobAdCallback mListener)
	{
		String deviceIds;

		try
		{
			deviceIds = getStringResourceByName(mContext, AdsHelper.ADMOB_TEST_DEVICE_ID);
		}
		catch(Exception ex)
		{
			Toast.makeText(mContext, "Ads Config not setup Properly", Toast.LENGTH_LONG).show();
			ex.printStackTrace();
			return;
		}
		
		// The ad unit is set before loadAd so that the load uses it.
		mInterstitial.setAdUnit(stringId);
		
		addTestDeviceId(new AdRequest.Builder(), deviceIds);
		
		mInterstitial.loadAd();
		mInterstitial.setAdListener(mListener);
	}
}
