/*
 * Gives the inherited splash screen MyMainActivity as the activity to start and 750 milliseconds
 * as its delay.
 */
package com.obbemex.billsreminder;

import com.obbemex.billsreminder.activities.MyMainActivity;
import com.obbemex.houseads2.activities.ISplashScreenActivity;

public class MySplashScreenActivity extends ISplashScreenActivity {

	@Override
	public Class getActivityToStart() {
		return MyMainActivity.class;
	}

	@Override
	public long getDelay() {
		return 750L;
	}
}
