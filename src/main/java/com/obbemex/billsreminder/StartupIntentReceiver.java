/*
 * Schedules an hourly wake-up broadcast to BRWakefulReceiver, both on demand and whenever this
 * receiver gets a broadcast.
 */
package com.obbemex.billsreminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.obbemex.billsreminder.utils.PendingIntentUtils;

public class StartupIntentReceiver extends BroadcastReceiver {
    public static void startAlarm(Context context) {
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(
                context, BRWakefulReceiver.class),
                PendingIntentUtils.compatFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        // Schedule the alarm!
        long firstTime = SystemClock.elapsedRealtime();
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            // Removes any alarm with a matching PendingIntent first, so repeated calls keep a
            // single schedule.
            am.cancel(pi);
        }
        // The elapsed-realtime clock matches firstTime; the first fire is immediate, and later
        // ones come roughly hourly, batched by the system, waking the device.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                firstTime, AlarmManager.INTERVAL_HOUR, pi);
    }
	
	 @Override
	 public void onReceive(Context context, Intent intent) {
		 Log.e("billsreminder", "Startup Intent Called");
	     StartupIntentReceiver.startAlarm(context);
	 }
}
