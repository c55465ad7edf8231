/*
 * Handles each queued intent on the IntentService worker thread, one at a time, as a daily
 * maintenance pass. It applies the stored language, loads user settings, then creates upcoming
 * repeat transactions and repeat bill reminders inside the configured forward periods. Once the
 * current time reaches the reminder time, it posts one notification per due and per overdue bill
 * through a shared builder with two actions. Last, once the backup time has passed, it may write
 * an auto backup and purge old backups. The bill manager, settings and notification manager fields
 * are all set at the start of onHandleIntent and are then read by the notification helpers.
 */
package com.obbemex.billsreminder;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.obbemex.billsreminder.library.LanguageLibrary;

import java.io.File;
import java.util.Calendar;

public class AlarmService_Service2 extends IntentService {

    /**
     * Assigned in onHandleIntent before any notification is shown; both show methods call notify
     * on it, so they must only run after that assignment.
     */
    NotificationManager mNM;
    private BillReminderMgr billMgr;
    private UserSettings mUserSettings;

    public AlarmService_Service2(String name) {
        super(name);
    }


    /**
     * The platform creates a service declared in the manifest through its no-argument constructor;
     * the fixed string names the worker thread.
     */
    public AlarmService_Service2() {
        super("AlarmService_Service2");
    }

    private void log(String message){
        Log.d("billsreminder", message);
    }


    /**
     * The steps run in a fixed order: first repeat generation, then notifications gated by
     * reminder time, then backup and purge gated by backup time.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        log("On handle intent called");
        LanguageLibrary.setLanguageHelper(this,
                "com.obbemex.billsreminder.settings.extra.language",
                "3");
        billMgr = BillReminderMgr.get(this);
        mUserSettings = new UserSettings();

        // Get the notification manager
        mNM = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d("billsreminder","Notification Service started");
        // Get the current hour and minute
        Calendar c = Calendar.getInstance();
        // The same instant is used both for the hour and minute gates and as the cutoff passed to
        // fetchRemindersForCreation.
        c.setTimeInMillis(System.currentTimeMillis());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);

        log("Hour:"+hour);
        log("Minutes:"+minutes);
        // Initialize the common module
        Common.init(billMgr);
        // Common.init must come before any notification is built, because the notification text is
        // formatted with Common.billsReminderCurrency.
        mUserSettings.load(billMgr);

        //start transaction repeat
        Cursor TransRepeatCur = billMgr.fetchTransForCreation(mUserSettings.getForwardPeriod());
        if (TransRepeatCur != null){
            // The loop ends only when a fresh query returns zero rows, so after each pass the
            // cursor is closed and the query is run again to pick up rows that still need a next
            // occurrence.
            while(TransRepeatCur.getCount() > 0){

                TransRepeatCur.moveToFirst();
                for(int j=0; j< TransRepeatCur.getCount(); j++){

                    //Transaction Event
                    Tran objTran = new Tran();
                    objTran.load(TransRepeatCur);
                    objTran.setCategory(billMgr.getCategoryById(objTran.getCategoryId()));
                    //Assign new id for newly created record
                    objTran.setId(0L);
                    //create next transaction
                    objTran.setTranDate(TransRepeatCur.getLong(TransRepeatCur.getColumnIndex("next_date")));
                    objTran.setStatus("Uncleared");
                    billMgr.createRepeatTran(objTran, TransRepeatCur.getLong(TransRepeatCur.getColumnIndex("repeat")), TransRepeatCur.getLong(TransRepeatCur.getColumnIndex("repeat_param")));

                    //Move cursor
                    if (!TransRepeatCur.isLast())
                        TransRepeatCur.moveToNext();
                }

                TransRepeatCur.close();
                TransRepeatCur = billMgr.fetchTransForCreation(mUserSettings.getForwardPeriod());

            }
            // This closes the last cursor, the one whose fetch returned no rows and ended the
            // loop.
            TransRepeatCur.close();
        }

        //end transaction repeat


        //start bill repeat
        Cursor RepeatRemCur = billMgr.fetchRepeatRemindersForCreation(mUserSettings.getForwardPeriodBills());
        if (RepeatRemCur != null){


            // Works like the transaction loop: each row is handed to createRepeatReminder, and the
            // query is re-run until it comes back empty.
            while(RepeatRemCur.getCount() > 0){
                RepeatRemCur.moveToFirst();
                for(int j=0; j< RepeatRemCur.getCount(); j++){


                    //Reminder Event
                    billMgr.createRepeatReminder(RepeatRemCur);

                    //Move cursor
                    if (!RepeatRemCur.isLast())
                        RepeatRemCur.moveToNext();
                }

                RepeatRemCur.close();
                RepeatRemCur = billMgr.fetchRepeatRemindersForCreation(mUserSettings.getForwardPeriodBills());
            }
            RepeatRemCur.close();
        }
        //end bill repeat


        log("if " + ((60 * hour) + (minutes )) + " >= " + ((60 * mUserSettings.getReminderHour()) + mUserSettings.getReminderMin()));

        //Launced only within specified reminder time
        if(((60 * hour) + (minutes )) >= ((60 * mUserSettings.getReminderHour()) + mUserSettings.getReminderMin())){

            log("Fetch Reminder for Creation");

            // Create Notification for Reminders
            Cursor RemCur = billMgr.fetchRemindersForCreation(c.getTimeInMillis());
            if (RemCur != null)
            {
                RemCur.moveToFirst();

                for(int j=0; j< RemCur.getCount(); j++){
                    

                    long id   = RemCur.getLong(RemCur.getColumnIndex("_id"));
                    // The stored amount is negated for display, so a stored -25.5 is shown as
                    // 25.5.
                    double p_amount = -1 * RemCur.getDouble(RemCur.getColumnIndex("amount"));
                    long due_date = RemCur.getLong(RemCur.getColumnIndex("due_date"));
                    // Storing the start of tomorrow as the next reminder date keeps later runs
                    // today from fetching and notifying this bill again.
                    long calculated_next_reminder_date = Common.getTomorrowStart();
                    log("reminder title" + RemCur.getString(RemCur.getColumnIndex("title")));

                    //Save the next reminder date into the database so that it won't remind date for
                    //this reminder today

                    billMgr.updateReminderDate(id, calculated_next_reminder_date);

                    showNewReminderNotification(id,
                            RemCur.getString(RemCur.getColumnIndex("title")),
                            due_date,
                            p_amount,
                            RemCur.getCount());

                    if(!RemCur.isLast())
                        RemCur.moveToNext();

                }

                RemCur.close();
            }



            log("Fetch OverDue for Creation");

            // Overdue bills get the same tomorrow-start update, so each one is notified at most
            // once per day even if the service runs several times.
            Cursor OverDueCur = billMgr.fetchOverdueBillsForCreation();
            if (OverDueCur != null)
            {
                OverDueCur.moveToFirst();

                for(int j=0; j< OverDueCur.getCount(); j++){


                    double p_amount   = -1 * OverDueCur.getDouble(OverDueCur.getColumnIndex("amount"));
                    long due_date	 = OverDueCur.getLong(OverDueCur.getColumnIndex("due_date"));
                    long id   = OverDueCur.getLong(OverDueCur.getColumnIndex("_id"));
                    long calculated_next_reminder_date = Common.getTomorrowStart();
                    billMgr.updateReminderDate(id, calculated_next_reminder_date);
                    log("overdue title" + OverDueCur.getString(OverDueCur.getColumnIndex("title")));
                    showNewOverdueNotification(id,
                            OverDueCur.getString(OverDueCur.getColumnIndex("title")),
                            due_date,
                            p_amount);

                    if(!OverDueCur.isLast())
                        OverDueCur.moveToNext();

                }

                OverDueCur.close();
            }

        }

        // AutoBackup data if it has not been backed up already;
        if (mUserSettings.isAutoBackupEnabled() && ((60 * hour) + (minutes )) >= ((60 * mUserSettings.getAutoBackupHour()) + mUserSettings.getAutoBackupMin())){
            try{
                long creationTime = billMgr.getAutoBackupCreationTime();
                // A backup is written only if the last one was created before the start of today,
                // which limits auto backups to one per day.
                if(creationTime < Common.getTodayStart()){
                    File objFile = new File(BillReminderMgr.DATA_FOLDER_PATH, BillReminderMgr.AUTOBACKUP_FILENAME);

                    // An existing auto backup file is deleted first, so the export below writes a
                    // fresh file.
                    if(objFile.exists()){
                        objFile.delete();
                    }
                    billMgr.exportData(BillReminderMgr.AUTOBACKUP_FILENAME);
                    billMgr.exportData("");
                }
            }catch (Exception e){}
        }

        //Delete old backup file
        if (mUserSettings.isAutoDeleteBackupEnabled() && ((60 * hour) + (minutes )) >= ((60 * mUserSettings.getAutoBackupHour()) + mUserSettings.getAutoBackupMin())){
            // Purging uses the same time-of-day gate as the auto backup but has its own enable
            // flag; it receives the configured number of days.
            try{
                billMgr.purgeOldBackups(mUserSettings.getAutoDeleteBackupDays());
            }catch (Exception e){}
        }


    }


    /**
     * Builds the upcoming-bill notification with report type 0. The bill id is used as the
     * notification id, so a newer notification for the same bill replaces the older one.
     */
    private void showNewReminderNotification(long id, String title, long due_date, double amount, int numReminders){

        /**
         * The bill reminder name, the amount of the bill and the due date are displayed here
         */
        CharSequence nContent = (Common.billsReminderCurrency.formatAmount(amount) + " " + this.getString(R.string.due_on) + " " + Local.getDateString(due_date));
        CharSequence nTitle = this.getString(R.string.bill_reminder) + ": " + title;
        String textButton1 = this.getString(R.string.mark_as_paid);
        String textButton2 = this.getString(R.string.view_details);
        long reportType = 0L;

        int iconID = getNotificationIcon(R.drawable.ic_stat_upcoming);

        NotificationCompat.Builder builder = getNotificationBuilder(nTitle, nContent, textButton1, textButton2, reportType, iconID, id);

        // The long id is narrowed to int, keeping only its low 32 bits; bill ids within int range
        // pass through unchanged.
        int iId = (int) id;
        mNM.notify(iId, builder.build());

    }

    /**
     * Builds the overdue notification with report type 1 and the overdue icon, and applies the
     * language setting again before reading string resources.
     */
    private void showNewOverdueNotification(long id, String title, long due_date, double amount){

        //Load Language Settings
        LanguageLibrary.setLanguageHelper(this,
                "com.obbemex.billsreminder.settings.extra.language",
                "3");
        /**
         * The bill reminder name, the amount of the bill and the due date are displayed here
         */
        CharSequence nContent = (Common.billsReminderCurrency.formatAmount(amount) + " " + this.getString(R.string.due_on) + " " + Local.getDateString(due_date));
        CharSequence nTitle = this.getString(R.string.overdue_bill) + ": " + title;
        String textButton1 = this.getString(R.string.mark_as_paid);
        String textButton2 = this.getString(R.string.view_details);
        long reportType = 1L;
        int iconID = getNotificationIcon(R.drawable.ic_stat_overdue);

        NotificationCompat.Builder builder = getNotificationBuilder(nTitle, nContent, textButton1, textButton2, reportType, iconID, id);

        int iId = (int) id;
        Log.d(AlarmService_Service2.class.toString(), "Builder item id: " + iId);
        mNM.notify(iId, builder.build());

    }

    /**
     * Builds a notification whose body opens the bill list and which has two actions: mark as paid
     * and view details.
     */
    private NotificationCompat.Builder getNotificationBuilder(CharSequence title, CharSequence content,
                                                              String buttonText1,
                                                              String buttonText2,
                                                              long reportType,
                                                              int iconId,
                                                              long billId) {

        Intent mainBillReminderList;
        PendingIntent piDismiss ;
        PendingIntent piViewBill ;

        int id = (int) billId;

        // Only the mark-paid intent carries the bill id, so Main can tell which bill to mark; both
        // intents carry the redirect target, the report type and a timestamp.
        mainBillReminderList = new Intent(this, Main.class);
        mainBillReminderList.setAction("com.obbemex.billreminders.notification.markpaid");
        mainBillReminderList.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        mainBillReminderList.putExtra(Common.getIntentName("Main", "report_type"), reportType);
        mainBillReminderList.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());
        mainBillReminderList.putExtra(Common.getIntentName("Main", "bill_id"), billId);
        mainBillReminderList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Both pending intents use the bill id as their request code. They stay distinct because
        // their actions differ, and FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        piDismiss = PendingIntent.getActivity(this, id, mainBillReminderList, PendingIntent.FLAG_UPDATE_CURRENT);


        mainBillReminderList = new Intent(this, Main.class);
        //Open the bill reminder list
        mainBillReminderList.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        mainBillReminderList.putExtra(Common.getIntentName("Main", "report_type"), reportType);
        mainBillReminderList.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());

        mainBillReminderList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainBillReminderList.setAction("com.obbemex.billreminders.notification.viewbill");

        piViewBill = PendingIntent.getActivity(this, id, mainBillReminderList, PendingIntent.FLAG_UPDATE_CURRENT);

        // Tapping the body and the second action button both fire the view-bill intent. Auto
        // cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(iconId)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setContentIntent(piViewBill)
                .setDefaults(Notification.DEFAULT_ALL)
                .setLights(Color.parseColor("#00FF00"),1000,1000)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .addAction(R.drawable.ic_mark_as_paid, buttonText1, piDismiss)
                .addAction(R.drawable.ic_view_bill, buttonText2, piViewBill);

        return builder;

    }


    /**
     * On Lollipop and later the single ic_notification2 icon is returned for every notification
     * type; on older versions the icon passed in is used.
     */
    private static int getNotificationIcon(int iconID) {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_notification2 : iconID;
    }


}
