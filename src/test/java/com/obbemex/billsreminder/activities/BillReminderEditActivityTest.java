/*
 * Exercises the bill editor both on its own and as started from the main screen. setUp resets the
 * process singletons and takes the bills manager for this test's application. open() builds the
 * editor directly, while editor() and back() replay the main screen's lifecycle around an editor
 * started for a result, so its list and header refresh as on a device. Tests fill fields, drive
 * dialogs and menu items, then check the editor's result string, the rows stored through the
 * manager and what the main screen shows.
 */
package com.obbemex.billsreminder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Local;
import com.obbemex.billsreminder.Launcher;
import com.obbemex.billsreminder.NewProcess;
import com.obbemex.billsreminder.PhotoMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Text;
import com.obbemex.billsreminder.UserSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BillReminderEditActivityTest {

	private BillReminderMgr mgr;

	@Before
	public void setUp() throws Exception {
		// A fresh database for each test's application.
		NewProcess.start();
		mgr = BillReminderMgr.get(RuntimeEnvironment.getApplication());
	}

	/** What Main does before any screen opens, then the editor started with its intent. */
	private Activity open(long id) {
		Text.loadText(RuntimeEnvironment.getApplication());
		Common.init(mgr);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillReminderEditActivity.class);
		// An id of 0 puts no extra, which opens the editor on a new bill; any other id opens that
		// stored bill.
		if (id != 0)
			intent.putExtra(Common.getIntentName("BillReminderEdit", "_id"), id);
		Activity activity = Robolectric.buildActivity(BillReminderEditActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String result(Activity activity) {
		// Every finished editor must end with RESULT_OK; the result extra names what it did:
		// Created, Updated, Deleted or Mark Paid in these tests.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		return shadowOf(activity).getResultIntent().getStringExtra("result");
	}

	/** The editor the main screen started for a result; as on a phone, the main screen is paused and stopped under it. */
	private static Activity editor(Activity home) {
		// Uses the controller that Launcher.home() left, so home must come from there. The pause
		// before the editor is built and the stop after it match the order a phone uses.
		Launcher.controller.pause();
		Activity editor = Robolectric.buildActivity(BillReminderEditActivity.class,
				shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		Launcher.controller.stop();
		idle();
		return editor;
	}

	/** Hands the finished editor's result back to the main screen, as a phone does: restarted, the result, resumed. */
	private static void back(Activity home, Activity editor) throws InterruptedException {
		Launcher.controller.restart();
		// The editor's own intent stands for the request; the result arrives between restart and
		// resume, and settle then lets the list and header reload.
		shadowOf(home).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		Launcher.controller.resume();
		Launcher.settle();
	}

	/** The bills screen's header total and its tab labels. */
	private static String header(Activity home) {
		TabLayout tabs = home.findViewById(R.id.sliding_tabs);
		// Gives the total, then each tab label with its count, joined by spaces; with one upcoming
		// bill of 50 this reads the formatted 50, the overdue label with (0) and the upcoming
		// label with (1).
		return ((TextView) home.findViewById(R.id.header_container).findViewById(R.id.total_value)).getText()
				+ " " + tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText();
	}

	/** The view whose text starts with the given text, or null. */
	private static View find(View view, String text) {
		// Depth first, children in order, returning the first match; the prefix test lets a payee
		// match a row text that goes on past it.
		if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text))
			return view;
		View found = null;
		for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			found = find(((ViewGroup) view).getChildAt(i), text);
		return found;
	}

	/** Taps the payee's row in the bills list and its quick action 0 (Edit), and returns the editor it opens. */
	private static Activity edit(Activity home, String payee) {
		View row = find(home.getWindow().getDecorView(), payee);
		// Climbs from the matched text to the list's direct child, the row itself, whose click
		// opens the quick actions.
		while (!(row.getParent() instanceof RecyclerView))
			row = (View) row.getParent();
		row.performClick();
		Dialog grid = ShadowDialog.getLatestDialog();
		// Action 0 is clicked through the GridView's shadow, then editor() builds the screen it
		// started.
		shadowOf((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
		return editor(home);
	}

	@Test
	public void addBillWithNewCategoryRepeatingMonthly() throws Exception {
		MyMainActivity home = Launcher.home();
		home.findViewById(R.id.fab_add).performClick();
		Activity a = editor(home);
		((TextView) a.findViewById(R.id.title)).setText("Power bill");
		((TextView) a.findViewById(R.id.amount)).setText("45.50");

		Spinner category = a.findViewById(R.id.category);
		// The last category entry opens the dialog for a new category, which is named and
		// confirmed below.
		category.setSelection(category.getCount() - 1);
		idle();
		MaterialDialog newCategory = (MaterialDialog) ShadowDialog.getLatestDialog();
		((EditText) newCategory.findViewById(R.id.name)).setText("Energy");
		newCategory.getActionButton(DialogAction.POSITIVE).performClick();
		idle();

		// A touch up event opens the date picker; it is built with down time 0, the current event
		// time and position 0,0.
		a.findViewById(R.id.dateDisplay).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
		Calendar due = Calendar.getInstance();
		// 20 days from today; only the day is compared later, as a date string, since the picker
		// sets no time.
		due.add(Calendar.DAY_OF_MONTH, 20);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		// With repeat on, period position 2 is stored as repeat 11 with repeat_param 1, checked
		// below; the second test stores that pair directly and reads it back as position 2.
		a.findViewById(R.id.repeat_yes).performClick();
		((Spinner) a.findViewById(R.id.repeats_period)).setSelection(2);
		idle();
		shadowOf(a).clickMenuItem(R.id.save);

		assertEquals("Created", result(a));
		back(home, a);
		Cursor c = mgr.fetchReminders(0);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("Power bill", c.getString(c.getColumnIndex("title")));
		// The typed 45.50 is stored as a negative amount, and the editor shows it back without the
		// sign, as the next test checks.
		assertEquals(-45.5, c.getDouble(c.getColumnIndex("amount")), 0.001);
		assertEquals("Energy", c.getString(c.getColumnIndex("category_name")));
		assertEquals(Local.getDateString(due.getTimeInMillis()), Local.getDateString(c.getLong(c.getColumnIndex("due_date"))));
		Cursor r = mgr.fetchReminder(c.getLong(c.getColumnIndex("_id")));
		assertEquals(11, r.getLong(r.getColumnIndex("repeat")));
		assertEquals(1, r.getLong(r.getColumnIndex("repeat_param")));

		assertNotNull(find(home.getWindow().getDecorView(), "Power bill"));
	}

	@Test
	public void openedBillShowsItsValuesUpdatesAndDeletes() throws Exception {
		long due = Common.getStartOfDay(System.currentTimeMillis() + 10 * 86400000L);
		long next = Common.dateAdd(due, 31);
		// Among the arguments, 3 is read back as reminds_period position 3, and 11, 1 as
		// repeats_period position 2; next is due plus 31 days and is shown as the next date.
		mgr.createReminder("Rent", -45.5, "flat", mgr.getCategoryIdByName("Utilities"), due, 3, Common.dateAdd(due, -3), 0, 11, 1, next, "");
		Cursor bills = mgr.fetchReminders(0);
		bills.moveToFirst();
		long id = bills.getLong(bills.getColumnIndex("_id"));

		MyMainActivity home = Launcher.home();
		Activity a = edit(home, "Rent");
		assertEquals("Rent", ((TextView) a.findViewById(R.id.title)).getText().toString());
		assertEquals("45.50", ((TextView) a.findViewById(R.id.amount)).getText().toString());
		assertEquals("Utilities", ((Spinner) a.findViewById(R.id.category)).getSelectedItem());
		assertEquals(Local.getDateString(due), ((TextView) a.findViewById(R.id.dateDisplay)).getText().toString());
		assertEquals(3, ((Spinner) a.findViewById(R.id.reminds_period)).getSelectedItemPosition());
		assertTrue(((CompoundButton) a.findViewById(R.id.repeat_yes)).isChecked());
		assertEquals(2, ((Spinner) a.findViewById(R.id.repeats_period)).getSelectedItemPosition());
		assertEquals(Local.getDateString(next), ((TextView) a.findViewById(R.id.next_date_value)).getText().toString());

		((TextView) a.findViewById(R.id.amount)).setText("50.00");
		shadowOf(a).clickMenuItem(R.id.save);
		assertEquals("Updated", result(a));
		back(home, a);
		Cursor c = mgr.fetchReminder(id);
		assertEquals(-50.0, c.getDouble(c.getColumnIndex("amount")), 0.001);
		// The header shows the total as a positive 50 though the stored amount is -50, with 0
		// overdue and 1 upcoming; after the delete both counts fall to 0 and the total to 0.
		String tabs = " " + home.getString(R.string.overdue_bills) + " (0) " + home.getString(R.string.upcoming_bills);
		assertEquals(Common.billsReminderCurrency.formatAmount(50) + tabs + " (1)", header(home));

		a = edit(home, "Rent");
		shadowOf(a).clickMenuItem(R.id.delete);
		assertEquals("Deleted", result(a));
		back(home, a);
		assertEquals(0, mgr.fetchReminder(id).getCount());
		assertNull(find(home.getWindow().getDecorView(), "Rent"));
		assertEquals(Common.billsReminderCurrency.formatAmount(0) + tabs + " (0)", header(home));
	}

	@Test
	public void markPaidFromTheEditorMovesTheBillToPaid() {
		mgr.createReminder("Phone", -20, "", mgr.getCategoryIdByName("Utilities"), Common.getTomorrowStart(), 0,
				Common.getTomorrowStart(), 0, 0, 0, 0, "");
		Cursor bills = mgr.fetchReminders(0);
		bills.moveToFirst();
		Activity a = open(bills.getLong(bills.getColumnIndex("_id")));
		// Mark paid asks for a paid date; confirming the picker with the date it opens on finishes
		// the editor.
		shadowOf(a).clickMenuItem(R.id.mark_paid);
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals("Mark Paid", result(a));
		// The bill leaves the list fetchReminders(0) returns and is the one row of
		// fetchReminders(2).
		assertEquals(0, mgr.fetchReminders(0).getCount());
		assertEquals(1, mgr.fetchReminders(2).getCount());
	}

	@Test
	public void blankPayeeShowsRequiredFieldDialogAndSavesNothing() {
		Activity a = open(0);
		shadowOf(a).clickMenuItem(R.id.save);

		TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		// The message is the required-field text with the payee label filled in; nothing is stored
		// and the editor stays open.
		assertEquals(a.getString(R.string.required_field_message, a.getString(R.string.payee)), message.getText().toString());
		assertFalse(a.isFinishing());
		assertEquals(0, mgr.fetchReminders(0).getCount());
	}

	@Test
	public void pickedPhotoIsAttachedToTheBill() throws Exception {
		// PhotoMgr's paths are fixed when the class loads; each test has its own external storage.
		String photos = Environment.getExternalStorageDirectory() + "/BillsReminder/photos/";
		PhotoMgr.PHOTO_FOLDER_PATH = photos;
		PhotoMgr.THUMBNAIL_FOLDER_PATH = photos + "thumbnails/";
		PhotoMgr.TEMP_PHOTO_PATH = photos + "temp.jpg";
		File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			// A real 120 by 90 JPEG gives the copy and thumbnail steps actual image data to read.
			Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Activity a = open(0);
		((TextView) a.findViewById(R.id.title)).setText("Water");
		a.findViewById(R.id.photo_button).performClick();
		MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
		ListView list = options.getListView();
		assertEquals(a.getString(R.string.attach_photo), list.getAdapter().getItem(1));
		// performItemClick is given a real row view from the adapter, with position and id both 1,
		// the attach entry checked above.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

		Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
		// The picked document comes back as a file URI to the test's cache file.
		shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		shadowOf(a).clickMenuItem(R.id.save);

		assertEquals("Created", result(a));
		Cursor c = mgr.fetchReminders(0);
		c.moveToFirst();
		String photoId = c.getString(c.getColumnIndex("photo_id"));
		// Saving must copy the picture to a non-empty photo file and write its thumbnail, both
		// found by the stored photo_id.
		assertTrue(new File(PhotoMgr.getPhotoPath(photoId)).length() > 0);
		assertTrue(new File(PhotoMgr.getThumbnailPath(photoId)).exists());

		// Reopened, the bill's photo is offered for viewing through the app's FileProvider.
		a = open(c.getLong(c.getColumnIndex("_id")));
		a.findViewById(R.id.photo_button).performClick();
		list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
		assertEquals(a.getString(R.string.view_photo), list.getAdapter().getItem(0));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// On a bill with a photo the first entry is view, and the URI it starts must go through
		// the provider authority checked below.
		Uri shown = shadowOf(a).getNextStartedActivity().getData();
		assertEquals("com.obbemex.billsreminder.provider", shown.getAuthority());
	}

	@Test
	public void invalidRepeatCountIsPutBack() {
		Activity a = open(0);
		a.findViewById(R.id.repeat_yes).performClick();
		idle(); // lets ButterKnife's click debouncing re-enable clicks for the tests after this one
		EditText repeatX = a.findViewById(R.id.repeat_x);
		repeatX.setText("3");
		repeatX.setText("");
		repeatX.setText("0");
		// 3 is accepted and so is the empty text, but 0 is not kept: the field goes back to 3, the
		// last count it took.
		assertEquals("3", repeatX.getText().toString());
	}

	@Test
	public void amountLabelShowsTheBillsCurrencySymbol() {
		UserSettings settings = new UserSettings();
		settings.load(mgr);
		settings.setBillsReminderCurrency("EUR");
		// The currency is saved through the manager before the editor opens, so the editor reads
		// EUR when it is created.
		settings.save(mgr);

		Activity a = open(0);
		assertEquals(a.getString(R.string.amount) + " (\u20ac)", ((TextView) a.findViewById(R.id.amount_label)).getText().toString());
	}
}
