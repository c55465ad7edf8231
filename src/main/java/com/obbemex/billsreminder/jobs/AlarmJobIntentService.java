/*
 * Background job, queued through enqueueWork, that does one daily maintenance pass each time it
 * runs. onHandleWork loads the user settings and then creates repeating transactions and repeating
 * bill reminders up to the configured forward periods. Once the current time reaches the reminder
 * time, it posts an upcoming-bill or overdue-bill notification for each matching bill and moves
 * that bill's reminder date to tomorrow. Once the current time reaches the auto-backup time, it
 * writes and purges backups, either through the granted document folder or through the plain file
 * system. The fields that onHandleWork sets are shared with the private helpers, so those helpers
 * only work after onHandleWork has assigned them.
 */
package com.obbemex.billsreminder.jobs;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Local;
import com.obbemex.billsreminder.Main;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.Tran;
import com.obbemex.billsreminder.UserSettings;
import com.obbemex.billsreminder.library.LanguageLibrary;
import com.obbemex.billsreminder.storage.FolderSettings;
import com.obbemex.billsreminder.storage.MyDocumentManager;
import com.obbemex.billsreminder.storage.StorageUtils;
import com.obbemex.billsreminder.storage.scopedstorage.context.MyContextWrapper;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;
import com.obbemex.billsreminder.utils.PendingIntentUtils;

import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;

public class AlarmJobIntentService extends JobIntentService {

    private static final String TAG = AlarmJobIntentService.class.getSimpleName();
    /**
     * billMgr, mUserSettings and mNM are assigned again at the start of every onHandleWork call;
     * the notification and backup helpers read them, so they must not run before that.
     */
    private BillReminderMgr billMgr;
    private UserSettings mUserSettings;
    NotificationManager mNM;
    /**
     * Built only in onCreate, and only on scoped storage with API 30 or later; in every other case
     * it stays null and the scoped-storage paths are skipped.
     */
    private MyDocumentManager mDocManager;
    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 1000;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService requires every piece of work for one service class to be queued under
        // the same job id, so every caller shares JOB_ID.
        enqueueWork(context, AlarmJobIntentService.class, JOB_ID, work);
    }

    /**
     * Builds two activity intents for Main that carry identical extras and differ only in their
     * action. Because the action differs, the two PendingIntents do not match each other even
     * though both use the bill id as request code. FLAG_UPDATE_CURRENT makes a later notification
     * for the same bill replace the extras of the earlier one.
     */
    private NotificationCompat.Builder getNotificationBuilder(CharSequence title, CharSequence content, String action1, String action2, long report_type, int icon, long bill_id) {

        // The long bill id is narrowed to int, so it serves both as the PendingIntent request code
        // and, in the callers, as the notification id; ids above Integer.MAX_VALUE wrap.
        int id = (int) bill_id;

        Intent markIntent = new Intent(AlarmJobIntentService.this, Main.class);
        markIntent.setAction("com.obbemex.billreminders.notification.markpaid");
        markIntent.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        // report_type tells Main which list was meant: 0 for upcoming bills and 1 for overdue
        // bills, as the two callers pass.
        markIntent.putExtra(Common.getIntentName("Main", "report_type"), report_type);
        markIntent.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());
        markIntent.putExtra(Common.getIntentName("Main", "bill_id"), bill_id);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK makes Main
        // open in a fresh task instead of on top of an existing one.
        markIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pending = PendingIntent.getActivity(AlarmJobIntentService.this, id, markIntent, PendingIntentUtils.compatFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        Intent viewIntentTest = new Intent(AlarmJobIntentService.this, Main.class);
        viewIntentTest.setAction("com.obbemex.billreminders.notification.viewbill");
        viewIntentTest.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        viewIntentTest.putExtra(Common.getIntentName("Main", "report_type"), report_type);
        viewIntentTest.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());
        viewIntentTest.putExtra(Common.getIntentName("Main", "bill_id"), bill_id);
        viewIntentTest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        viewIntentTest.setAction("com.obbemex.billreminders.notification.viewbill");

        PendingIntent view = PendingIntent.getActivity(AlarmJobIntentService.this, id, viewIntentTest, PendingIntentUtils.compatFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        // Tapping the notification body fires the same view intent as the second action button.
        // setAutoCancel removes the notification on tap, and BigTextStyle lets the full amount and
        // due-date text expand.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AlarmJobIntentService.this)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), icon))
                .setColor(Color.parseColor("#455a64"))
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setContentIntent(view)
                .setDefaults(Notification.DEFAULT_ALL)
                .setLights(Color.parseColor("#00FF00"), 1000, 1000)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .addAction(R.drawable.ic_mark_as_paid, action1, pending)
                .addAction(R.drawable.ic_view_bill, action2, view);
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private boolean hasAccessToScopedStoraged() {
        // Returns false when mDocManager was never built in onCreate, so callers never reach the
        // folder methods with a null manager.
        return mDocManager != null && mDocManager.hasAccessToFolder();
    }

    /**
     * Any exception is swallowed so that a failed purge cannot abort the rest of the job.
     */
    private void purgeBackup() {
        try {
            billMgr.purgeOldBackups(mUserSettings.getAutoDeleteBackupDays());
        } catch (Exception x) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void purgeBackupScopedStorage() {
        try {
            // Purges inside the folder the user granted, using the same day limit as the
            // file-system purge.
            billMgr.purgeOldBackupsScopedStorage(mDocManager.getFolderUriDocumentFile(), mUserSettings.getAutoDeleteBackupDays());
        } catch (Exception x) {
        }
    }

    private void runAutoBackup() {
        try {
            // Once a day: nothing is written if the last auto-backup was created at or after the
            // start of today.
            if (billMgr.getAutoBackupCreationTime() < Common.getTodayStart()) {
                File file = new File(BillReminderMgr.DATA_FOLDER_PATH, BillReminderMgr.AUTOBACKUP_FILENAME);
                if (file.exists()) {
                    // The old auto-backup file is removed before it is exported again under the
                    // same fixed name.
                    file.delete();
                }
                billMgr.exportData(BillReminderMgr.AUTOBACKUP_FILENAME);
                // A second export with an empty name follows; how that name is resolved is up to
                // exportData.
                billMgr.exportData("");
            }
        } catch (Exception x) {
        }
    }

    /**
     * Exceptions are not caught here; they propagate to the try block in onHandleWork.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void runAutoBackupScopeStorage() throws Exception {
        DocumentFileWrapper dFile = mDocManager.getFolderUriDocumentFile();
        if (dFile != null) {
            DocumentFileWrapper d2 = dFile.getFile(BillReminderMgr.AUTOBACKUP_FILENAME);
            // Once a day, as in runAutoBackup: nothing to do if today's auto-backup is there.
            if (d2 != null && d2.exists() && d2.lastModified() >= Common.getTodayStart())
                return;
            // The stale file is deleted first so the new one can be created under the same fixed
            // name.
            if (d2 != null && d2.exists())
                d2.delete();

            d2 = dFile.createFile(FolderSettings.MIME_BINARY, BillReminderMgr.AUTOBACKUP_FILENAME);
            // The export only runs if the document was actually created.
            if (d2 != null && d2.exists()) {
                billMgr.exportDataScopedStorage(getContentResolver().openOutputStream(d2.getUri()));
            }

            // A second copy is written under the name that BillReminderMgr.getBackupFileName
            // returns.
            d2 = dFile.createFile(FolderSettings.MIME_BINARY, BillReminderMgr.getBackupFileName());
            OutputStream stream = getContentResolver().openOutputStream(d2.getUri());
            billMgr.exportDataScopedStorage(stream);
        }
    }

    /**
     * Sets the language before reading any string resource so that the text is localized. Because
     * the notification id is the bill id, a newer notification for the same bill, whether overdue
     * or upcoming, replaces the older one. Example ticker: the formatted amount, then the due_on
     * string, then the due date.
     */
    private void showNewOverdueNotification(long bill_id, String title, long dueDate, double amount) {

        LanguageLibrary.setLanguageHelper(this, "com.obbemex.billsreminder.settings.extra.language", "3");
        int id = (int) bill_id;
        CharSequence ticker = Common.billsReminderCurrency.formatAmount(amount) + " " +
                getString(R.string.due_on) + " " + Local.getDateString(dueDate);

        NotificationCompat.Builder builder = getNotificationBuilder(getString(R.string.overdue_bill) + ": " + title, ticker, getString(R.string.mark_as_paid), getString(R.string.view_details), 1, R.drawable.ic_stat_overdue, bill_id);

        Log.d(AlarmJobIntentService.class.toString(), "Builder item id: " + id);
        //1 - overdue bills = 1 on notification callback
        mNM.notify(id, builder.build());
    }

    /**
     * Same as the overdue variant, but with report type 0, the upcoming icon and the bill_reminder
     * title prefix.
     */
    private void showNewReminderNotification(long bill_id, String title, long dueDate, double amount, int count) {
        int id = (int) bill_id;
        CharSequence ticker = Common.billsReminderCurrency.formatAmount(amount) + " " +
                getString(R.string.due_on) + " " + Local.getDateString(dueDate);

        String billReminderTitle = getString(R.string.bill_reminder);
        NotificationCompat.Builder builder = getNotificationBuilder(billReminderTitle + ": " + title, ticker, getString(R.string.mark_as_paid), getString(R.string.view_details), 0, R.drawable.ic_stat_upcoming, bill_id);

        //0 - upcoming bills = 0 on notification callback
        mNM.notify(id, builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both conditions must hold for mDocManager to exist; the API check also satisfies the
        // RequiresApi annotation on MyDocumentManager use.
        if (StorageUtils.isScopedStorage(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mDocManager = new MyDocumentManager(new MyContextWrapper(this));
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        log("On handle Work called");
        // Order matters: the language, manager, settings and notification manager are all set
        // before any helper that reads them is called.
        LanguageLibrary.setLanguageHelper(this, "com.obbemex.billsreminder.settings.extra.language", "3");
        billMgr = BillReminderMgr.get(this);
        mUserSettings = new UserSettings();
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        log("Notification Service started");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        log("Hour:" + hour);
        log("Minutes:" + min);

        Common.init(billMgr);
        // Settings must be loaded before the fetches below, because the fetches take the forward
        // periods from them.
        mUserSettings.load(billMgr);

        Cursor c = billMgr.fetchTransForCreation(mUserSettings.getForwardPeriod());
        if (c != null) {
            // Fetches again until no rows come back, so this loop only ends once createRepeatTran
            // stops the same rows from matching. Each cursor is closed before the next fetch.
            while (c.getCount() > 0) {
                c.moveToFirst();
                // The loop runs count times, and the isLast guard keeps moveToNext from stepping
                // past the final row.
                for (int i = 0; i < c.getCount(); i++) {
                    Tran tran = new Tran();
                    tran.load(c);

                    //create transaction
                    tran.setCategory(billMgr.getCategoryById(tran.getCategoryId()));
                    // An id of 0 makes the copy a new transaction; its date becomes the row's
                    // next_date, not the original date.
                    tran.setId(0L);
                    tran.setTranDate(c.getLong(c.getColumnIndex("next_date")));
                    tran.setStatus("Uncleared");
                    billMgr.createRepeatTran(tran, c.getLong(c.getColumnIndex("repeat")), c.getLong(c.getColumnIndex("repeat_param")));
                    if (!c.isLast()) {
                        c.moveToNext();
                    }
                }
                c.close();
                c = billMgr.fetchTransForCreation(mUserSettings.getForwardPeriod());
            }
            // Closes the last cursor, the one that came back empty and ended the loop.
            c.close();
        }

        // Same fetch-until-empty pattern as above, bounded by the bills forward period; it ends
        // only once createRepeatReminder stops the same rows from matching.
        c = billMgr.fetchRepeatRemindersForCreation(mUserSettings.getForwardPeriodBills());
        if (c != null) {
            while (c.getCount() > 0) {
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    billMgr.createRepeatReminder(c);
                    if (!c.isLast()) {
                        c.moveToNext();
                    }
                }
                c.close();
                c = billMgr.fetchRepeatRemindersForCreation(mUserSettings.getForwardPeriodBills());
            }
            c.close();
        }

        // Minutes since midnight. For example, 9:30 gives 570; with a reminder time of 9:00, 540,
        // the check 570 >= 540 passes and notifications are posted.
        int timenow = hour * 60 + min;
        log("if " + timenow + " >= " + (mUserSettings.getReminderHour() * 60 + mUserSettings.getReminderMin()));
        if (timenow >= (mUserSettings.getReminderHour() * 60 + mUserSettings.getReminderMin())) {
            log("Fetch Reminder for Creation");
            c = billMgr.fetchRemindersForCreation(cal.getTimeInMillis());
            if (c != null) {
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    long bill_id = c.getLong(c.getColumnIndex("_id"));
                    // The stored amount is negated for display, so a stored -50.0 is shown as
                    // 50.0.
                    double amount = c.getDouble(c.getColumnIndex("amount")) * -1;
                    long dueDate = c.getLong(c.getColumnIndex("due_date"));
                    long tmr = Common.getTomorrowStart();
                    // The bill's reminder date is pushed to the start of tomorrow before its
                    // notification is shown.
                    billMgr.updateReminderDate(bill_id, tmr);
                    showNewReminderNotification(bill_id, c.getString(c.getColumnIndex("title")), dueDate, amount, c.getCount());

                    if (!c.isLast()) {
                        c.moveToNext();
                    }
                }
                c.close();
            }

            log("Fetch OverDue for Creation");
            // Overdue bills are handled in the same way, but with the overdue title, icon and
            // report type.
            c = billMgr.fetchOverdueBillsForCreation();
            if (c != null) {
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    double amount = c.getDouble(c.getColumnIndex("amount")) * -1;
                    long dueDate = c.getLong(c.getColumnIndex("due_date"));
                    long bid = c.getLong(c.getColumnIndex("_id"));
                    long tmr = Common.getTomorrowStart();
                    billMgr.updateReminderDate(bid, tmr);
                    log("overdue title" + c.getString(c.getColumnIndex("title")));
                    showNewOverdueNotification(bid, c.getString(c.getColumnIndex("title")), dueDate, amount);

                    if (!c.isLast()) {
                        c.moveToNext();
                    }
                }
                c.close();
            }
        }

        // Runs only when auto-backup is enabled and the backup time has passed. On scoped storage
        // it needs API 30 or later plus folder access. Otherwise, API 23 and later need both
        // storage runtime permissions, while older versions hold them from install and back up
        // directly. Exceptions from the scoped backup end here.
        if (mUserSettings.isAutoBackupEnabled() && (timenow >= (mUserSettings.getAutoBackupHour() * 60 + mUserSettings.getAutoBackupMin()))) {
            try {
                if (StorageUtils.isScopedStorage(getApplicationContext())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (hasAccessToScopedStoraged())
                            runAutoBackupScopeStorage();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int wei = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int rei = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (wei == PackageManager.PERMISSION_GRANTED &&
                                rei == PackageManager.PERMISSION_GRANTED) {
                            runAutoBackup();
                        }
                    } else {
                        runAutoBackup();
                    }
                }
            } catch (Exception e) {

            }
        }

        // The purge uses the auto-backup time as its trigger, not a time of its own, and runs
        // after the backup step. The storage-mode and permission checks are the same.
        if (mUserSettings.isAutoDeleteBackupEnabled() && (timenow >= (mUserSettings.getAutoBackupHour() * 60 + mUserSettings.getAutoBackupMin()))) {
            if (StorageUtils.isScopedStorage(getApplicationContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (hasAccessToScopedStoraged())
                        purgeBackupScopedStorage();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int wei = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int rei = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (wei == PackageManager.PERMISSION_GRANTED &&
                            rei == PackageManager.PERMISSION_GRANTED) {
                        purgeBackup();
                    }
                } else {
                    purgeBackup();
                }
            }
        }
    }

    /**
     * The body is empty, so every log message passed here is discarded.
     */
    private void log(String log) {
    }

}
