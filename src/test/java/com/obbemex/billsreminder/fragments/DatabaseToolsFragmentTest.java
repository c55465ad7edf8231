/*
 * Checks the database tools screen and two promo screens through the app's real launch path on a
 * fresh database. Each test opens a drawer position through Drawer, which goes through the
 * launcher home screen, taps the left drawer list and idles the main looper. The test then acts on
 * the shown views and reads the intents the activities started from their Robolectric shadows.
 * storePage is shared by both promo checks: it taps a promo's button and returns the data of the
 * view intent that tap starts. Backup, restore and purge are all expected to open the premium page
 * instead of running, with storage access granted on the first tap only.
 */
package com.obbemex.billsreminder.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.activities.MyMainActivity;
import com.obbemex.billsreminder.promo.GoPremiumActivity;
import com.obbemex.billsreminder.promo.MyExpensePromoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DatabaseToolsFragmentTest {

	@Before
	public void setUp() throws Exception {
		// Starts a new process state and bills manager before each test, so a drawer screen sees
		// no data or settings left by an earlier test.
		Drawer.freshDatabase();
	}

	/** Taps the button that opens the store and returns the page it asked for. */
	private static Uri storePage(Activity promo) {
		promo.findViewById(R.id.btn_skip).performClick();
		// getNextStartedActivity takes the queued intent off the queue. If the click started
		// nothing, this is null and getAction fails.
		Intent store = shadowOf(promo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		return store.getData();
	}

	@Test
	public void backupRestoreAndDeleteOpenTheGoPremiumPageInTheLiteVersion() throws Exception {
		// Drawer position 3 opens the screen whose list holds the preferences with the three keys
		// below.
		MyMainActivity activity = Drawer.open(3);
		ListView list = activity.findViewById(android.R.id.list);
		String[] keys = { "mBackup", "mRestore", "mPurge" };
		// For each key, the list is scanned for the preference with that key and that item is
		// clicked. If no item has the key, nothing is clicked and the started-activity assertion
		// fails with the key as its message.
		for (int k = 0; k < keys.length; k++) {
			for (int i = 0; i < list.getCount(); i++)
				if (keys[k].equals(((android.preference.Preference) list.getItemAtPosition(i)).getKey()))
					list.performItemClick(null, i, i);
			Drawer.idle();
			// Only the first tap, on backup, goes through the permission flow. Once the permission
			// is granted, restore and purge start the premium page directly.
			if (k == 0) {
				// The first tap asks for storage access: the rationale, then the system prompt, granted.
				((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
				// Robolectric shows no system prompt. The test takes the request code and
				// permissions the activity asked for, grants them in the shadow application and
				// delivers the result by hand. The results array has two GRANTED entries, one for
				// each permission the request is expected to carry.
				ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
				shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
				activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
						new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
				Drawer.idle();
			}
			Intent premium = shadowOf(activity).getNextStartedActivity();
			assertEquals(keys[k], GoPremiumActivity.class.getName(), premium.getComponent().getClassName());
			// The premium page is built from the started intent, so it sees the same extras. Its
			// button must lead to this fixed store page for every key.
			assertEquals(Uri.parse("market://details?id=com.obbemex.billsreminder15"),
					storePage(Robolectric.buildActivity(GoPremiumActivity.class, premium).setup().get()));
		}
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		MyMainActivity activity = Drawer.open(4);

		// Collects the visible TextView texts under content_frame. The whole list is the failure
		// message, so a missing version string shows what was displayed instead.
		assertTrue(Drawer.texts(activity).toString(), Drawer.texts(activity).contains("1.0"));
	}

	@Test
	public void expensePromoOpensItsStorePage() {
		assertEquals(Uri.parse("market://details?id=com.obbemex.expenseiq"),
				storePage(Robolectric.buildActivity(MyExpensePromoActivity.class).setup().get()));
	}
}
