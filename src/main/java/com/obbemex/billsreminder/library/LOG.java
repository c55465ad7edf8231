/*
 * Passes debug messages straight to Android's Log.d with the given tag.
 */
package com.obbemex.billsreminder.library;

import android.util.Log;

public class LOG {
	
	/**
	 * Wraps Log.d
	 */
	public static void D(String aTag, String aMsg)
	{
		Log.d(aTag, aMsg);
	}
	

}
