/*
 * Starts from the package manager's launch intent and builds each activity in turn from the intent
 * the previous one started, until one starts nothing. It then prints the class of that last
 * activity, the visible texts of its window and, when the latest dialog is showing, that dialog's
 * texts.
 */
package com.obbemex.billsreminder;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): taps the launcher icon, follows the activities the app starts, and
 * prints the activity then showing and the texts on its screen. Not a test: the normal run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity showing = null;
		while (intent != null) {
			Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			showing = Robolectric.buildActivity(next, intent).setup().get();
			// Two seconds of main-looper time let an activity that starts the next one after a
			// delay do so before the check.
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
			intent = shadowOf(showing).getNextStartedActivity();
		}
		System.out.println("Showing: " + showing.getClass().getName());
		printTexts(showing.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog:");
			printTexts(dialog.getWindow().getDecorView());
		}
	}

	private static void printTexts(View view) {
		// A view that is not shown or has no part on screen is skipped along with all its
		// children.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		// Empty texts print nothing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
