package com.obbemex.billsreminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obbemex.billsreminder.jobs.AlarmJobIntentService;

/**
 * Target of the hourly alarm set by StartupIntentReceiver: hands the run to AlarmJobIntentService.
 */
public class BRWakefulReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		AlarmJobIntentService.enqueueWork(context, intent);
	}
}
