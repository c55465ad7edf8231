/*
 * Checks the cold start and the Back handling of the main screen. start() resets the process
 * singletons and then follows launcher, Main, splash and main screen by hand, asserting each hop;
 * the tests build on the main screen it returns.
 */
package com.obbemex.billsreminder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.obbemex.billsreminder.activities.MyMainActivity;
import com.obbemex.billsreminder.fragments.bill.BillTabsFragment;
import com.obbemex.billsreminder.promo.GoPremiumActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Taps the launcher icon and follows Main and the splash to the main screen. */
	private static MyMainActivity start() throws Exception {
		NewProcess.start();
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity main = Robolectric.buildActivity(Main.class, launcher).setup().get();
		// Main finishes at once and only hands on to the splash.
		assertTrue(main.isFinishing());
		Intent toSplash = shadowOf(main).getNextStartedActivity();
		assertEquals(MySplashScreenActivity.class.getName(), toSplash.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(MySplashScreenActivity.class, toSplash).setup().get();
		// The two idles bracket the splash delay: the splash is still open after 700 ms and
		// finishing by 750 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
		assertFalse(splash.isFinishing());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		assertTrue(splash.isFinishing());
		Intent toMain = shadowOf(splash).getNextStartedActivity();
		assertEquals(MyMainActivity.class.getName(), toMain.getComponent().getClassName());
		MyMainActivity home = Robolectric.buildActivity(MyMainActivity.class, toMain).setup().get();
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BillTabsFragment);
		return home;
	}

	/** Back on the main screen (as a call: out of touch mode the focused tabs would take a Back key). */
	private static void pressBack(MyMainActivity home) {
		home.onBackPressed();
		shadowOf(getMainLooper()).idle();
	}

	private static void pressBack(Window window) {
		// A down and an up event make one full key press, sent to the dialog's window so the
		// dialog, not the activity, handles it.
		window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void freshInstallStartsOnTheBillsScreenAndSoDoesTheSecondStart() throws Exception {
		start();
		Context app = RuntimeEnvironment.getApplication();
		// A new LicenseMgr reads back the state the start left: the EULA counts as agreed and the
		// full version is off.
		LicenseMgr license = new LicenseMgr(app, BillReminderMgr.get(app));
		assertTrue(license.eulaAgreed());
		assertFalse(license.isFullVersion());

		// The first scheduled alarm must be an hourly elapsed-time wakeup whose pending intent
		// targets BRWakefulReceiver.
		ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getScheduledAlarms().get(0);
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
		assertEquals(BRWakefulReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// Starting again on the same data checks that a second launch also reaches the bills
		// screen.
		start();
	}

	@Test
	public void backOnTheMainScreenShowsTheExitAdAndBackAgainCloses() throws Exception {
		MyMainActivity home = start();
		// The first Back shows the exit dialog with an ad and a toast but leaves the activity
		// open.
		pressBack(home);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Thank you for using Bills Reminder",
				((TextView) dialog.findViewById(R.id.thankYouText)).getText().toString());
		assertTrue(((FrameLayout) dialog.findViewById(R.id.container)).getChildAt(0) instanceof AdView);
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		pressBack(dialog.getWindow());
		// Back inside the dialog closes the main screen too.
		assertTrue(home.isFinishing());
	}

	@Test
	public void removeAdsOpensTheUpgradeAndBackLaterShowsTheExitAdAgain() throws Exception {
		MyMainActivity home = start();
		pressBack(home);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the positive button's click, which starts the upgrade screen.
		shadowOf(getMainLooper()).idle();
		assertEquals(GoPremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// After the upgrade screen was started, Back again shows the exit dialog with its ad once
		// more.
		pressBack(home);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(((FrameLayout) dialog.findViewById(R.id.container)).getChildAt(0) instanceof AdView);
	}
}
