/*
 * Runs the hourly alarm path end to end on a fresh process. A broadcast to BRWakefulReceiver
 * enqueues AlarmJobIntentService, and the test then calls onHandleWork itself on a newly built
 * service. setUp sets the reminder time to 0:00, so any run counts as past it. The backup test
 * also moves DATA_FOLDER_PATH into a temporary folder, which the @After method resets. Bills are
 * seeded through the shared manager and found back by title in its reports. Notification actions
 * are followed through Launcher into MyMainActivity to check what they start or change.
 */
package com.obbemex.billsreminder.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Looper;


import com.obbemex.billsreminder.BRWakefulReceiver;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Launcher;
import com.obbemex.billsreminder.NewProcess;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Repeat;
import com.obbemex.billsreminder.UserSettings;
import com.obbemex.billsreminder.activities.BillReminderEditActivity;
import com.obbemex.billsreminder.activities.MyMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmJobIntentServiceTest {
	/**
	 * Serves as the backup folder in the backup test; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final Application app = RuntimeEnvironment.getApplication();
	private BillReminderMgr mgr;
	/**
	 * Loaded and saved in setUp. The backup test changes it further and saves it again before its
	 * run.
	 */
	private UserSettings settings = new UserSettings();

	/** The backup test points the backup folder elsewhere: back to the code's own. */
	@After
	public void backupFolder() {
		// DATA_FOLDER_PATH is static, so without this reset later tests in the same JVM would use
		// the deleted temporary folder.
		BillReminderMgr.DATA_FOLDER_PATH = "/sdcard/BillsReminder/";
	}

	@Before
	public void freshProcess() throws Exception {
		NewProcess.start();
		mgr = BillReminderMgr.get(app);
		settings.load(mgr);
		settings.setReminderTime("0:00"); // every clock reading is past it
		settings.save(mgr);
	}

	private void bill(String title, long dueDate, long repeat, long repeatParam, long nextDate) {
		// Creates a bill of 25 in category 1, reminded one day before it is due. repeat,
		// repeatParam and nextDate go straight to the manager.
		mgr.createReminder(title, 25, "", 1, dueDate, 1, Common.dateAdd(dueDate, -1), 0, repeat, repeatParam, nextDate, "");
	}

	/** _id and due_date of the bill with this title in the report (0 upcoming, 1 overdue, 2 paid). */
	private long[] find(long reportType, String title) {
		// try-with-resources closes the cursor on both the early return and the fall-through to
		// null.
		try (Cursor c = mgr.fetchReminders(reportType)) {
			while (c.moveToNext()) {
				if (title.equals(c.getString(c.getColumnIndex("title"))))
					return new long[]{c.getLong(c.getColumnIndex("_id")), c.getLong(c.getColumnIndex("due_date"))};
			}
		}
		return null;
	}

	/** The alarm's broadcast reaches BRWakefulReceiver, which enqueues the job; the job then runs. */
	private void alarmRun() {
		app.sendBroadcast(new Intent(app, BRWakefulReceiver.class));
		shadowOf(Looper.getMainLooper()).idle();
		// The pending job shows the receiver enqueued the work. The job is not run by the
		// scheduler here, so the next line builds the service and calls onHandleWork directly.
		assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(AlarmJobIntentService.JOB_ID));
		Robolectric.buildService(AlarmJobIntentService.class).create().get().onHandleWork(new Intent());
	}

	/** A notification action goes to Main, which hands it to MyMainActivity. */
	private MyMainActivity follow(PendingIntent action) {
		// The intent saved inside the pending intent is what tapping the action would send.
		// Launcher.follow routes it through Main.
		return Launcher.follow(shadowOf(action).getSavedIntent());
	}

	@Test
	public void bootSetsTheHourlyAlarm() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// peekNextScheduledAlarm gives the earliest alarm. Its one-hour interval and its target,
		// the receiver, show that the boot broadcast scheduled the alarm runs.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
		assertEquals(BRWakefulReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the large icon as a device does: an XML shape decodes to null
	public void alarmRunNotifiesBillDueTomorrowAndItsActionsWork() {
		bill("Power", Common.getTomorrowStart(), 0, 0, 0);
		long id = find(0, "Power")[0];
		alarmRun();

		// The notification is posted under the bill's id cast to int, so it is looked up with the
		// id found before the run.
		Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) id);
		assertTrue(n.extras.getString(Notification.EXTRA_TITLE).endsWith("Power"));
		assertNotNull(n.getLargeIcon());
		assertEquals("Mark as paid", n.actions[0].title.toString());
		assertEquals("View details", n.actions[1].title.toString());

		// View details must open the editor for this bill, with the bill's id under the editor's
		// _id extra.
		Intent edit = shadowOf(follow(n.actions[1].actionIntent)).getNextStartedActivity();
		assertEquals(BillReminderEditActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(id, edit.getLongExtra(Common.getIntentName("BillReminderEdit", "_id"), -1));

		// Mark as paid, followed through Main, moves the bill into report 2 and shows the paid
		// toast.
		follow(n.actions[0].actionIntent);
		assertEquals(id, find(2, "Power")[0]);
		assertEquals(app.getString(R.string.bill_marked_as_paid), ShadowToast.getTextOfLatestToast());

		// Deleting the bill first shows what an outdated View details action does: the editor
		// opens and finishes itself at once.
		mgr.deleteReminder(id);
		edit = shadowOf(follow(n.actions[1].actionIntent)).getNextStartedActivity();
		assertTrue(Robolectric.buildActivity(BillReminderEditActivity.class, edit).setup().get().isFinishing());
	}

	@Test
	public void monthlyBillGetsItsNextReminder() {
		// The due date is ten days back, and its day of the month is the repeat parameter. For
		// example, a run on the 15th gives a due date on the 5th and day 5.
		long due = Common.dateAdd(Common.getTodayStart(), -10);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(due);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		long next = Repeat.getNextOccurrenceDate(6, day, due); // 6: monthly on a day of the month
		bill("Rent", due, 6, day, next);
		alarmRun();
		// After the run, the upcoming Rent bill's due date must equal the date Repeat computed,
		// meaning the job moved the overdue monthly bill on.
		assertEquals(next, find(0, "Rent")[1]);
	}

	@Test
	public void alarmRunPastBackupTimeWritesRestorableBackupAndPurgesOldOnes() throws Exception {
		File folder = tmp.getRoot();
		BillReminderMgr.DATA_FOLDER_PATH = folder.getPath() + "/";
		File old = new File(folder, "2020-01-01 03.45.00.bak");
		File recent = new File(folder, "2020-01-02 03.45.00.bak");
		old.createNewFile();
		recent.createNewFile();
		// Ages of 31 and 29 days put the two files on either side of the purge's cut-off: old must
		// be removed while recent stays.
		old.setLastModified(Common.dateAdd(System.currentTimeMillis(), -31));
		recent.setLastModified(Common.dateAdd(System.currentTimeMillis(), -29));
		// Grants storage permissions so the run is allowed to write the backup into the folder.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// A backup time of 0:00, like the reminder time, is already past at any hour, so this run
		// makes the automatic backup.
		settings.setAutoBackupTime("0:00");
		settings.setAutoDeleteBackupEnabled(true);
		settings.save(mgr);
		for (String title : new String[]{"Gas", "Water", "Phone"})
			bill(title, Common.dateAdd(Common.getTodayStart(), 5), 0, 0, 0);

		alarmRun();
		assertFalse(old.exists());
		assertTrue(recent.exists());
		for (String title : new String[]{"Gas", "Water", "Phone"})
			mgr.deleteReminder(find(0, title)[0]);
		// With the three bills deleted the count is 0. The count of 3 after the import must
		// therefore come from the backup the run wrote.
		assertEquals(0, mgr.getNumPendingBills());

		mgr.importData(BillReminderMgr.AUTOBACKUP_FILENAME);
		assertEquals(3, mgr.getNumPendingBills());

		// A damaged backup (its first line written twice) restores nothing, keeps the bills and fails.
		String line = Files.readAllLines(new File(folder, BillReminderMgr.AUTOBACKUP_FILENAME).toPath()).get(0);
		Files.write(new File(folder, "damaged.bak").toPath(), (line + "\r\n" + line + "\r\n").getBytes());
		assertThrows(SQLException.class, () -> mgr.importData("damaged.bak"));
		assertEquals(3, mgr.getNumPendingBills());
	}
}
