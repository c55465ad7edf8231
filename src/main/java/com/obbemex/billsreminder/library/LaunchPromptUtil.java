/*
 * Counts app launches in the private "upgrade_reminder" preferences file. Once both a launch count
 * and a number of days since the first recorded launch are reached, it calls the launching
 * context's OnLaunched. app_launched needs a Context that implements CallBacks. reset clears the
 * count and the first-launch date so the countdown starts over. A stored "dontshowagain" flag
 * stops all counting.
 */
package com.obbemex.billsreminder.library;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchPromptUtil {
	
	private static final String SHARED_PREFS_NAME = "upgrade_reminder";
	private static final String PREFS_LAUNCH_COUNT = "launch_count";
	private static final String PREFS_DATE_LAUNCHED = "date_firstlaunch";
	private static final String PREFS_DONT_SHOW_AGAIN = "dontshowagain";
	
	private static final int LAUNCHES_UNTIL_PROMPT = 20;
	private static final int DAYS_UNTIL_PROMPT = 7;
	
	public static void reset(Context mContext)
	{
		SharedPreferences prefs = mContext.getApplicationContext().getSharedPreferences(SHARED_PREFS_NAME, 0);
		prefs.edit().remove(PREFS_LAUNCH_COUNT).commit();
		prefs.edit().remove(PREFS_DATE_LAUNCHED).commit();
	}
	
	public static void app_launched(Context mContext, Integer aDaysTillPrompt, Integer aLaunchTillPrompt) {
		if( aDaysTillPrompt == null) {
	    	aDaysTillPrompt = DAYS_UNTIL_PROMPT; //some default
	    }
		
		if(aLaunchTillPrompt == null)
			aLaunchTillPrompt = LAUNCHES_UNTIL_PROMPT;
		
		// The check runs before any preference is read, so a context without callbacks throws even
		// when prompting is disabled.
		if (mContext instanceof CallBacks == false )
        {
            throw new ClassCastException("Launcher Activity must implement callbacks");
        }
		
		CallBacks listener = (CallBacks) mContext;
		
	    SharedPreferences prefs = mContext.getApplicationContext().getSharedPreferences(SHARED_PREFS_NAME, 0);
	    
	    if (prefs.getBoolean(PREFS_DONT_SHOW_AGAIN, false)) {
	    	return ;
	    }
	    
	    SharedPreferences.Editor editor = prefs.edit();
	    
	    // Increment launch counter
	    long launch_count = prefs.getLong(PREFS_LAUNCH_COUNT, 0) + 1;
	    // The new count is only staged here and is written by the commit at the end.
	    editor.putLong(PREFS_LAUNCH_COUNT, launch_count);

	    // Get date of first launch
	    Long date_firstLaunch = prefs.getLong(PREFS_DATE_LAUNCHED, 0);
	    // 0 means no first-launch time has been recorded yet, so this launch sets it.
	    if (date_firstLaunch == 0) {
	        date_firstLaunch = System.currentTimeMillis();
	        editor.putLong(PREFS_DATE_LAUNCHED, date_firstLaunch);
	    }
	    
	    // Wait at least n days before opening
	    if (launch_count >= aLaunchTillPrompt) {
	        if (System.currentTimeMillis() >= date_firstLaunch + 
	                (aDaysTillPrompt * 24L * 60 * 60 * 1000)) {
	        	if(listener != null)
	        		listener.OnLaunched();
	        }
	    }
	    
	    // The commit runs after the callback, so the count and date are saved even if OnLaunched
	    // changes other state.
	    editor.commit();
	}
	
	public interface CallBacks
	{
		void OnLaunched();
	}
}
