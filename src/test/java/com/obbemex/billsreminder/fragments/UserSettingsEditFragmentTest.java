/*
 * Drives the settings screen at drawer position 2 on a fresh database and checks what each choice
 * stores or triggers. Reminder days and currency are set through spinners, with Robolectric's real
 * selection mode switched on in setUp and off in tearDown. The reminder time is set through the
 * picker the field opens on touch. Saved values are read back by loading a new UserSettings from
 * the same manager. Language and theme choices are expected to finish the activity and queue
 * exactly one new start, which the tests take from the shadow.
 */
package com.obbemex.billsreminder.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.Spinner;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Main;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.UserSettings;
import com.obbemex.billsreminder.activities.MyMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsEditFragmentTest {

	/**
	 * The manager of the process started in setUp. Tests create bills through it and read
	 * categories and settings back from it.
	 */
	private BillReminderMgr mgr;

	@Before
	public void setUp() throws Exception {
		mgr = Drawer.freshDatabase();
		// Spinners report a selection on layout, as on a device, not at once on every setSelection.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	@After
	public void tearDown() {
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	private static void select(Activity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		// Idling the main looper lets the layout pass deliver the selection, so the screen's
		// listener saves before anything is read back.
		Drawer.idle();
	}

	@Test
	public void savesReminderDaysTimeAndCurrency() throws Exception {
		Calendar due = Calendar.getInstance();
		due.add(Calendar.DAY_OF_MONTH, 2);
		// A bill of 12.5 due in two days gives the bills screen an amount to show in the chosen
		// currency.
		mgr.createReminder("Rent", 12.5, "", 1, due.getTimeInMillis(), 5, due.getTimeInMillis(), 0, 0, 0, 0, null);
		MyMainActivity activity = Drawer.open(2);

		select(activity, R.id.reminder_days, 3);
		long now = SystemClock.uptimeMillis();
		// A single ACTION_UP at the origin is enough for the field to open its TimePickerDialog,
		// which is then taken as the latest dialog.
		activity.findViewById(R.id.reminder_time).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Picking 7:30 and confirming is expected to be stored as the zero-padded string "07:30".
		picker.updateTime(7, 30);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Spinner currency = activity.findViewById(R.id.bills_reminder_currency);
		// EUR is found by its adapter item, not by a fixed position, so the order of the currency
		// list doesn't matter.
		for (int i = 0; i < currency.getCount(); i++)
			if (currency.getItemAtPosition(i).equals("EUR")) select(activity, R.id.bills_reminder_currency, i);

		UserSettings saved = new UserSettings();
		saved.load(mgr);
		assertEquals(3, saved.getDefaultReminderDays());
		assertEquals("07:30", saved.getReminderTime());
		assertEquals("EUR", saved.getBillsReminderCurrency());

		// Drawer position 0 is the bills list. There, 12.5 in EUR is expected as "12,50 €", with a
		// comma decimal and the symbol after the amount.
		Drawer.show(activity, 0);
		assertTrue(Drawer.texts(activity).toString(), Drawer.texts(activity).contains("12,50 €"));
	}

	/** Chooses a language and waits for the category update; Main must be started exactly once. */
	private static void chooseLanguageAndExpectOneRestartAtMain(int position) throws InterruptedException {
		MyMainActivity activity = Drawer.open(2);

		select(activity, R.id.language, position);
		// The language change finishes the activity from later queued work, so this polls. It runs
		// up to 100 rounds of a 20 ms sleep plus a looper idle, about two seconds, and stops as
		// soon as the activity is finishing.
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			Thread.sleep(20);
			Drawer.idle();
		}

		assertTrue(activity.isFinishing());
		// The first queued start must be Main, and the queue must then be empty. A second restart
		// therefore fails the test.
		assertEquals(Main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private String categoryName(long id) {
		// Reads the name column of the category with this id and closes the cursor before
		// returning the value.
		Cursor category = mgr.fetchCategory(id);
		String name = category.getString(category.getColumnIndexOrThrow("name"));
		category.close();
		return name;
	}

	@Test
	public void anotherLanguageRenamesTheBuiltInCategoriesAndRestartsAtMain() throws Exception {
		chooseLanguageAndExpectOneRestartAtMain(2);

		// Position 2 of the language list is expected to rename built-in category 1 to its Spanish
		// name.
		assertEquals("Alojamiento", categoryName(1));
	}

	@Test
	public void systemLanguageRestartsAtMainOnce() throws Exception {
		chooseLanguageAndExpectOneRestartAtMain(0);

		// Position 0 follows the system language. With the runtime's default locale, category 1 is
		// expected to read "Accommodation".
		assertEquals("Accommodation", categoryName(1));
	}

	@Test
	public void theOtherThemeRestartsTheMainScreenInIt() throws Exception {
		MyMainActivity activity = Drawer.open(2);

		// There is no polling here, unlike the language case: the theme change must finish the
		// activity within the idle that select already runs.
		select(activity, R.id.theme, 1);

		assertTrue(activity.isFinishing());
		// The restarted screen is built from the queued intent. A data value of 0 for isLightTheme
		// means its theme is not the light one.
		MyMainActivity restarted = Robolectric.buildActivity(MyMainActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		TypedValue light = new TypedValue();
		restarted.getTheme().resolveAttribute(R.attr.isLightTheme, light, true);
		assertEquals(0, light.data);
	}
}
