package com.obbemex.billsreminder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obbemex.billsreminder.activities.MyMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Taps the app's launcher icon: Main, the splash for its delay, then the main screen. */
public class Launcher {

	/** The main screen's controller, to pause, stop and restart it as a phone does. */
	public static ActivityController<MyMainActivity> controller;

	public static MyMainActivity home() throws InterruptedException {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), Main.class);
		Activity main = Robolectric.buildActivity(Main.class, launcher).setup().get();
		Activity splash = Robolectric.buildActivity(MySplashScreenActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ShadowLooper.idleMainLooper(750, TimeUnit.MILLISECONDS);
		controller = Robolectric.buildActivity(MyMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
		settle();
		return controller.get();
	}

	/** An intent to Main (a notification's action, a widget's row), which Main hands on to MyMainActivity. */
	public static MyMainActivity follow(Intent intent) {
		Activity main = Robolectric.buildActivity(Main.class, intent).setup().get();
		return Robolectric.buildActivity(MyMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	/** Lets the loaders' threads finish and the main looper run what follows them. */
	public static void settle() throws InterruptedException {
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
	}
}
