/*
 * Stores bill reminders in the app's SQLite database through the mDb handle and mCtx context it
 * inherits from DbAdapter. Each reminder row points to a tran row. A repeating bill also gets a
 * Template tran/reminder pair, linked from a repeat row whose next_date drives creation of later
 * occurrences. Query methods return raw cursors and totals for pending, overdue and paid bills.
 * Backup writes every table as encrypted INSERT statements, one per line, in a fixed order;
 * restore wipes the tables, replays those lines in one transaction, then postImport fills
 * defaults. Writes that change bills broadcast an update intent, and callers share one instance
 * obtained through get.
 */
package com.obbemex.billsreminder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.models.IconEntry;
import com.obbemex.billsreminder.storage.FolderSettings;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillReminderMgr extends DbAdapter {

    /**
     * Shared instance created by the first get call; being public and static, it can also be read
     * or replaced directly.
     */
    public static BillReminderMgr mBillReminder;

    public String DATA_FILE_NAME = "data.bak";
    /**
     * Backup folder on legacy shared storage; exportData and importData append a bare file name to
     * it, so the trailing slash is needed to form a valid path.
     */
    public static String DATA_FOLDER_PATH = "/sdcard/BillsReminder/";
    public static String CSV_FOLDER_PATH = "/sdcard/BillsReminder/csv_output/";
    /**
     * Only this input folder is scanned by getCSVFileList; makeDataFolders creates it together
     * with the other two folders.
     */
    public static String CSV_INPUT_FOLDER_PATH = "/sdcard/BillsReminder/csv_input/";
    public static String TRIALBACKUP_FILENAME = "trial_data.bak";
    public String TRIALBACKUP_RESTORED_FILENAME = "trial_database.bak";
    /**
     * Ends in .bak, so the daily auto backup also appears in getBackupFileList and is subject to
     * the purge methods like any other backup.
     */
    public static String AUTOBACKUP_FILENAME = "daily_autobackup.bak";
    public String CRYPTO_SEED = "CRYPTO_SEED_PLACEHOLDER";

    public int errorLineNum = -1;
    public String csvError = "";
    public String csvErrorMsg = "";

    public BillReminderMgr(Context ctx) {
        super(ctx);
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two instances; the
     * application context is stored so the long-lived singleton does not hold an Activity, and the
     * context passed on later calls is ignored.
     */
    public static synchronized BillReminderMgr get(Context mCtx) {
        if (mBillReminder == null) {
            mBillReminder = new BillReminderMgr(mCtx.getApplicationContext());
        }
        return mBillReminder;
    }

    /**
     * Tells both home-screen widgets that the bills changed, so they redraw.
     */
    private void updateWidgets() {
        // setPackage restricts delivery of the broadcast to receivers inside this app's own
        // package.
        mCtx.sendBroadcast(new Intent("com.obbemex.billreminder.action.update").setPackage(mCtx.getPackageName()));
    }

    /**
     * The .bak suffix is what getBackupFileList filters on, so a file named here is listed as a
     * backup.
     */
    public static String getBackupFileName() {
        return Common.getTimestamp() + ".bak";
    }

    /**
     * Create a new reminder in db only without updating the reminder list
     *
     * @param title        payee
     * @param amount       reminder amount
     * @param remarks      reminder notes
     * @param categoryId   category id
     * @param dueDate      due date
     * @param reminderDays days to start reminding, 0 means no reminder
     * @param reminderDate reminder date
     * @param repeatId     repeat id which the reminder belongs to, 0 means no repeat id
     * @param repeat       frequency
     * @param repeatParam  parameter for the frequency
     * @return new open transaction id, -1 if failed
     */
    public long createReminder(String title, double amount, String remarks,
                               long categoryId, long dueDate, long reminderDays, long reminderDate,
                               long repeatId, long repeat, long repeatParam, long nextDate, String photoId) {

        // The same values serve both the Template tran and the Open tran below; only the status
        // column is switched between the two inserts.
        ContentValues tranValues = new ContentValues();
        tranValues.put("title", title);
        tranValues.put("amount", amount);
        tranValues.put("remarks", remarks);
        tranValues.put("category_id", categoryId);
        tranValues.put("photo_id", photoId);

        // The repeat_id here is the caller's value; it is replaced further down when a new repeat
        // row is created.
        ContentValues reminderValues = new ContentValues();
        reminderValues.put("title", title);
        reminderValues.put("due_date", dueDate);
        reminderValues.put("repeat_id", repeatId);
        reminderValues.put("reminder_days", reminderDays);
        reminderValues.put("reminder_date", reminderDate);

        //update category
        String categoryAction = "none";   //insert, update, none
        // Keeps category_tag mapping this payee title to a category: a result of 0 is treated as
        // no tag, so one is inserted; a different id is updated; an equal id leaves the table as
        // is.
        long current_category_id = getCategoryByTag(title);
        if (current_category_id == 0) { //category tag not found
            categoryAction = "insert";
        } else if (current_category_id != categoryId) { //category tag found
            categoryAction = "update";
        }
        long newTranId;
        // The tag change, template rows, repeat row and open rows are committed together, or
        // rolled back together if a statement throws.
        mDb.beginTransaction();
        try {
            // Single quotes are doubled so a title such as O'Neil stays inside the SQL string
            // literal.
            if (categoryAction.equals("insert"))
                mDb.execSQL("INSERT INTO category_tag (category_id, name)"
                        + " VALUES(" + categoryId + ", '" + title.replace("'", "''") + "')");
            else if (categoryAction.equals("update"))
                mDb.execSQL("UPDATE category_tag SET category_id = " + categoryId
                        + " WHERE name = '" + title.replace("'", "''") + "'");
            // Insert order matters: the template tran id goes into the template reminder, the
            // template reminder id goes into the repeat row, and the repeat id becomes repeat_id
            // of the open reminder. For example, tran 10, reminder 20 and repeat 30 produce an
            // open reminder with repeat_id 30.
            if (repeat != 0) {
                ContentValues repeatValues = new ContentValues();
                repeatValues.put("repeat", repeat);
                repeatValues.put("repeat_param", repeatParam);
                // next_date is stored reminderDays earlier than the next occurrence date;
                // fetchRepeatRemindersForCreation adds those days back when comparing, and
                // createRepeatReminder uses the stored value as the reminder date.
                repeatValues.put("next_date", Common.dateAdd(nextDate, -1 * reminderDays));
                tranValues.put("status", "Template");
                long newTranTemplateId = mDb.insert("tran", null, tranValues);
                reminderValues.put("tran_id", newTranTemplateId);
                reminderValues.put("status", "Template");
                long newReminderTemplateId = mDb.insert("reminder", null, reminderValues);
                repeatValues.put("reminder_id", newReminderTemplateId);
                // The new repeat _id overwrites the caller's repeatId, so the Active reminder
                // inserted below links to the repeat just created.
                reminderValues.put("repeat_id", mDb.insert("repeat", null, repeatValues));
            }

            // Reuses every column of the template tran and changes only the status, so the open
            // bill matches its template.
            tranValues.put("status", "Open");
            newTranId = mDb.insert("tran", null, tranValues);
            reminderValues.put("tran_id", newTranId);
            reminderValues.put("status", "Active");
            mDb.insert("reminder", null, reminderValues);

            mDb.setTransactionSuccessful();
        } catch (SQLException ne) {
            // The return runs before the finally block, so endTransaction still runs without the
            // success flag (rolling every insert back) and widgets are still notified.
            return -1;
        } finally {
            mDb.endTransaction();
            updateWidgets();
        }
        return newTranId;
    }

    /**
     * Create a repeat reminder
     *
     * @param repeatCursor cursor positioned on a repeat template row
     */
    public void createRepeatReminder(Cursor repeatCursor) {
        // Expects a row shaped like the result of fetchRepeatRemindersForCreation, which joins
        // tran, reminder and repeat columns into one row.
        String title = repeatCursor.getString(repeatCursor.getColumnIndex("title"));
        String remarks = repeatCursor.getString(repeatCursor.getColumnIndex("remarks"));
        double amount = repeatCursor.getDouble(repeatCursor.getColumnIndex("amount"));
        long categoryId = repeatCursor.getLong(repeatCursor.getColumnIndex("category_id"));
        getCategoryById(categoryId);
        long nextDate = repeatCursor.getLong(repeatCursor.getColumnIndex("next_date"));
        long reminderDays = repeatCursor.getLong(repeatCursor.getColumnIndex("reminder_days"));
        // The stored next_date is already shifted back by reminder_days, so it becomes the
        // reminder date and the due date is that many days later; next_date on day 10 with
        // reminder_days 3 gives a reminder on day 10 and a due date on day 13.
        long reminderDate = nextDate;
        long dueDate = Common.dateAdd(nextDate, reminderDays);
        long repeatId = repeatCursor.getLong(repeatCursor.getColumnIndex("repeat_id"));
        long repeat = repeatCursor.getLong(repeatCursor.getColumnIndex("repeat"));
        long repeatParam = repeatCursor.getLong(repeatCursor.getColumnIndex("repeat_param"));

        // repeat is passed as 0 so createReminder builds no new template; the occurrence joins the
        // existing schedule through repeatId.
        createReminder(title, amount, remarks, categoryId, dueDate, reminderDays, reminderDate, repeatId, 0, 0, 0, "");

        ContentValues newRepeatValues = new ContentValues();
        // Moves the schedule on: the occurrence after this due date is computed by
        // Repeat.getNextOccurrenceDate, then shifted back by reminderDays to keep the stored
        // next_date convention. The template then drops out of the creation query until that date
        // comes within range again.
        long newNextDate = Common.dateAdd(Repeat.getNextOccurrenceDate(repeat, repeatParam, dueDate), -1 * reminderDays);
        newRepeatValues.put("next_date", newNextDate);
        mDb.update("repeat", newRepeatValues, "_id=" + repeatId, null);
    }

    /**
     * Returns an empty string when CEncrypt.decrypt throws, after logging the exception message.
     */
    public String decrypt(String value) {
        String result = "";
        try {
            result = CEncrypt.decrypt(value);
        } catch (Exception e) {
            Log.e("Archival Crypto Decryption", e.getMessage());
        }
        return result;
    }

    /**
     * Reads the reminder's repeat_id first, because it is needed to decide whether the repeat row
     * can be removed.
     */
    public boolean deleteReminder(long reminderId) {
        long repeatId = 0;
        Cursor c = mDb.rawQuery("SELECT repeat_id FROM reminder WHERE _id = " + reminderId, null);
        if (c != null) {
            c.moveToFirst();
            repeatId = c.getLong(c.getColumnIndex("repeat_id"));
            c.close();
        }

        //check if there's any other reminders using the repeat id
        c = mDb.rawQuery("SELECT _id FROM reminder WHERE repeat_id = " + repeatId, null);
        int num_repeat_use = 0;
        if (c != null) {
            num_repeat_use = c.getCount();
            c.close();
        }

        mDb.beginTransaction();
        try {
            // In both branches the tran is deleted before the reminder, because the tran id is
            // looked up through the reminder row, which must still exist at that point.
            if (repeatId != 0) { //repeat reminder
                mDb.execSQL("delete FROM tran WHERE _id = (SELECT tran_id FROM reminder WHERE _id = " + reminderId + ")");
                mDb.execSQL("delete FROM reminder WHERE _id = " + reminderId);
                // The repeat row is removed only when no other reminder refers to it; otherwise
                // the schedule stays in place for the others.
                if (num_repeat_use == 1) { //repeat not in use by others
                    mDb.execSQL("delete FROM repeat WHERE _id = " + repeatId);
                }

            } else { //not a repeat reminder
                mDb.execSQL("delete FROM tran WHERE _id = (SELECT tran_id FROM reminder WHERE _id = " + reminderId + ")");
                mDb.execSQL("delete FROM reminder WHERE _id = " + reminderId);
            }
            mDb.setTransactionSuccessful();
        } catch (SQLException ne) {
            return false;
        } finally {
            mDb.endTransaction();
            updateWidgets();
        }
        return true;
    }

    /**
     * Deletion order follows the subqueries: the repeat's own tran, then the template tran and
     * template reminder found through repeat.reminder_id, and only then the repeat row they are
     * read from. Remaining reminders and trans are unlinked with NULL rather than deleted, so past
     * occurrences survive as plain bills.
     */
    public boolean deleteRepeat(long repeatId) {
        mDb.beginTransaction();
        try {
            mDb.execSQL("delete FROM tran WHERE _id = (SELECT tran_id FROM repeat WHERE repeat._id = " + repeatId + ")");
            mDb.execSQL("delete FROM tran WHERE _id = (SELECT tran_id FROM reminder WHERE reminder._id = (SELECT reminder_id FROM repeat WHERE repeat._id = " + repeatId + "))");
            mDb.execSQL("delete FROM reminder WHERE _id = (SELECT reminder_id FROM repeat WHERE repeat._id = " + repeatId + ")");
            mDb.execSQL("delete FROM repeat WHERE _id = " + repeatId);
            mDb.execSQL("UPDATE reminder SET repeat_id = NULL WHERE repeat_id = " + repeatId);
            mDb.execSQL("UPDATE tran SET repeat_id = NULL WHERE repeat_id = " + repeatId);

            mDb.setTransactionSuccessful();
        } catch (SQLException ne) {
            return false;
        } finally {
            mDb.endTransaction();
        }
        return true;
    }

    /**
     * Returns the CEncrypt result, or an empty string if encryption throws.
     */
    public String encrypt(String value) {
        String result = "";
        try {
            result = CEncrypt.encrypt(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Each row becomes one complete INSERT statement with its explicit _id, so restore keeps the
     * ids that other tables refer to. Text values have quotes doubled, and CR and LF are stripped
     * before encryption so each statement fits on the single line that importTran reads back.
     */
    public void exportAccount(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM account", null);
        if (x != null) {
            x.moveToFirst();
            // The loop runs getCount times and advances only while not on the last row; with no
            // rows its body never runs, so nothing is written.
            for (int i = 0; i < x.getCount(); i++) {
                out.write(encrypt(("INSERT INTO account(_id, name, description, currency, start_balance, monthly_budget, create_date, position)"
                        + " VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + ",'" + x.getString(x.getColumnIndex("name")).replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("description")).replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("currency")).replace("'", "''")
                        + "'," + x.getDouble(x.getColumnIndex("start_balance"))
                        + "," + x.getDouble(x.getColumnIndex("monthly_budget"))
                        + "," + x.getLong(x.getColumnIndex("create_date"))
                        + "," + x.getLong(x.getColumnIndex("position")) + ")").replace("\n", "").replace("\r", "")));
                out.write("\r\n");

                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Same one-encrypted-statement-per-line format as exportAccount, for budget rows.
     */
    public void exportBudget(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM budget", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                out.write(encrypt(("INSERT INTO budget(_id, account_id, category_id, amount, currency)"
                        + " VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("account_id"))
                        + "," + x.getLong(x.getColumnIndex("category_id"))
                        + "," + x.getDouble(x.getColumnIndex("amount"))
                        + ",'" + x.getString(x.getColumnIndex("currency")) + "')").replace("\n", "").replace("\r", "")));
                out.write("\r\n");

                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Same line format as exportAccount, for category rows, including parent_id so the subcategory
     * structure is restored.
     */
    public void exportCategory(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM category", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                // NULL description and icon are written as empty strings so replace has a string
                // to work on; the restored row therefore holds '' rather than NULL.
                String desc = x.getString(x.getColumnIndex("description"));
                if (desc == null) desc = "";
                String icon = x.getString(x.getColumnIndex("icon"));
                if (icon == null) icon = "";
                out.write(encrypt(("INSERT INTO category(_id, name, description, color, icon, type, parent_id)"
                        + " VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + ",'" + x.getString(x.getColumnIndex("name")).replace("'", "''")
                        + "','" + desc.replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("color")).replace("'", "''")
                        + "','" + icon.replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("type")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("parent_id")) + ")").replace("\n", "").replace("\r", "")));

                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Same line format as exportAccount, for category_color rows.
     */
    public void exportCategoryColor(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM category_color", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                out.write(encrypt(("INSERT INTO category_color(_id, category_id, color_code)"
                        + " VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("category_id"))
                        + ",'" + x.getString(x.getColumnIndex("color_code")).replace("'", "''") + "')").replace("\n", "").replace("\r", "")));
                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Same line format as exportAccount, for the payee-to-category tags kept by createReminder and
     * updateReminder.
     */
    public void exportCategoryTag(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM category_tag", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                out.write(encrypt(("INSERT INTO category_tag(_id, category_id, name)"
                        + " VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("category_id"))
                        + ",'" + x.getString(x.getColumnIndex("name")).replace("'", "''") + "')").replace("\n", "").replace("\r", "")));
                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Empties the nine tables that a backup restores, the same set that _exportDataV3 writes.
     * Callers run it inside their import transaction, so if the replay fails the deletes roll back
     * as well.
     */
    private void cleanUpDb() {
        mDb.execSQL("DELETE FROM category");
        mDb.execSQL("DELETE FROM category_tag");
        mDb.execSQL("DELETE FROM category_color");
        mDb.execSQL("DELETE FROM account");
        mDb.execSQL("DELETE FROM tran");
        mDb.execSQL("DELETE FROM repeat");
        mDb.execSQL("DELETE FROM reminder");
        mDb.execSQL("DELETE FROM user_settings");
        mDb.execSQL("DELETE FROM budget");
    }

    /**
     * An empty name becomes a timestamp plus .bak; any other name is used exactly as given.
     * Returns the full path of the written file.
     */
    public String exportData(String backupFileName) throws Exception {
        new File(DATA_FOLDER_PATH).mkdirs();

        String backupFile;
        String bakfilename = Common.getTimestamp();
        if (backupFileName.equals(""))
            backupFile = bakfilename + ".bak";
        else
            backupFile = backupFileName;

        final String OUTPUT_FILE = DATA_FOLDER_PATH + backupFile;
        FileWriter out = new FileWriter(OUTPUT_FILE);

        try {
            // If any export step throws, the partial file is deleted and the exception is passed
            // on, so no truncated backup is left behind; _exportDataV3 has already closed the
            // writer by then.
            _exportDataV3(out);
        } catch (Exception e) {
            new File(OUTPUT_FILE).delete();
            throw e;
        }

        return OUTPUT_FILE;
    }

    /**
     * Table order is accounts, trans, categories, tags, colors, reminders, repeats, settings and
     * budgets, and restore replays lines in this same order. The writer is closed in finally,
     * which also closes the stream beneath it.
     */
    private void _exportDataV3(OutputStreamWriter out) throws Exception {
        try {
            exportAccount(out);
            exportTran(out);
            exportCategory(out);
            exportCategoryTag(out);
            exportCategoryColor(out);
            exportReminder(out);
            exportRepeat(out);
            exportUserSettings(out);
            exportBudget(out);
        } finally {
            out.close();
        }
    }

    /**
     * Closing happens inside _exportDataV3, so the caller's stream is closed when this returns or
     * throws; failures reach the caller as exceptions, never as false.
     */
    public boolean exportDataScopedStorage(OutputStream out) throws Exception {
        OutputStreamWriter outStreamWriter = new OutputStreamWriter(out);
        _exportDataV3(outStreamWriter);
        return true;
    }

    /**
     * Same line format as exportAccount, carrying status, repeat_id and payment_date so paid and
     * template reminders come back as they were.
     */
    public void exportReminder(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM reminder", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                out.write(encrypt(("INSERT INTO reminder(_id, tran_id, title, due_date, reminder_date, reminder_days, status, repeat_id, payment_date) "
                        + "VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("tran_id"))
                        + ",'" + x.getString(x.getColumnIndex("title")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("due_date"))
                        + "," + x.getLong(x.getColumnIndex("reminder_date"))
                        + "," + x.getLong(x.getColumnIndex("reminder_days"))
                        + ",'" + x.getString(x.getColumnIndex("status")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("repeat_id"))
                        + "," + x.getLong(x.getColumnIndex("payment_date")) + ")").replace("\n", "").replace("\r", "")));
                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Same line format as exportAccount, carrying next_date in its stored shifted form.
     */
    public void exportRepeat(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM repeat", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                out.write(encrypt(("INSERT INTO repeat(_id, tran_id, reminder_id, next_date, repeat, repeat_param) "
                        + "VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("tran_id"))
                        + "," + x.getLong(x.getColumnIndex("reminder_id"))
                        + "," + x.getLong(x.getColumnIndex("next_date"))
                        + "," + x.getLong(x.getColumnIndex("repeat"))
                        + "," + x.getLong(x.getColumnIndex("repeat_param")) + ")").replace("\n", "").replace("\r", "")));
                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Same line format as exportAccount; a NULL photo_id is written as an empty string.
     */
    public void exportTran(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM tran", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                String photoId = x.getString(x.getColumnIndex("photo_id"));
                if (photoId == null) photoId = "";
                out.write(encrypt(("INSERT INTO tran(_id, account_id, title, amount, tran_date, remarks, category_id, status, repeat_id, photo_id) "
                        + "VALUES(" + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("account_id"))
                        + ",'" + x.getString(x.getColumnIndex("title")).replace("'", "''")
                        + "'," + x.getDouble(x.getColumnIndex("amount"))
                        + "," + x.getLong(x.getColumnIndex("tran_date"))
                        + ",'" + x.getString(x.getColumnIndex("remarks")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("category_id"))
                        + ",'" + x.getString(x.getColumnIndex("status")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("repeat_id"))
                        + ",'" + photoId + "')").replace("\n", "").replace("\r", "")));
                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Builds the statement in two steps because of the many columns; the result is flattened and
     * encrypted like the other tables.
     */
    public void exportUserSettings(OutputStreamWriter out) throws Exception {
        Cursor x = mDb.rawQuery("SELECT * FROM user_settings", null);
        if (x != null) {
            x.moveToFirst();
            for (int i = 0; i < x.getCount(); i++) {
                String query_str = "INSERT INTO user_settings(_id, default_reminder_days, reminder_time, "
                        + "currency_symbol, currency_code, bills_reminder_currency, default_reporting_period, default_reporting_chart_period, "
                        + "autobackup_time, autobackup_enabled, account_balance_display, forward_period, forward_period_bills, "
                        + "auto_delete_backup_enabled, auto_delete_backup_days)";
                query_str += " VALUES("
                        + x.getLong(x.getColumnIndex("_id"))
                        + "," + x.getLong(x.getColumnIndex("default_reminder_days"))
                        + ",'" + x.getString(x.getColumnIndex("reminder_time")).replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("currency_symbol")).replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("currency_code")).replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("bills_reminder_currency")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("default_reporting_period"))
                        + "," + x.getLong(x.getColumnIndex("default_reporting_chart_period"))
                        + ",'" + x.getString(x.getColumnIndex("autobackup_time")).replace("'", "''")
                        + "','" + x.getString(x.getColumnIndex("autobackup_enabled")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("account_balance_display"))
                        + "," + x.getLong(x.getColumnIndex("forward_period"))
                        + "," + x.getLong(x.getColumnIndex("forward_period_bills"))
                        + ",'" + x.getString(x.getColumnIndex("auto_delete_backup_enabled")).replace("'", "''")
                        + "'," + x.getLong(x.getColumnIndex("auto_delete_backup_days")) + ")";
                out.write(encrypt(query_str.replace("\n", "").replace("\r", "")));
                out.write("\r\n");
                if (!x.isLast())
                    x.moveToNext();
            }
            x.close();
        }
    }

    /**
     * Overdue bills: Active reminders whose tran is still Open and whose due date is on or before
     * Common.getEndOfYesterday(); getNumOverdueBills counts these rows.
     */
    public Cursor fetchOverdueBills() {
        String query = "SELECT a.*, b.tran_date, b.amount, b.photo_id FROM reminder a, tran b "
                + "WHERE a.tran_id = b._id"
                + " AND b.status IN ('Open')"
                + " AND a.due_date <= " + Common.getEndOfYesterday()
                + " AND a.status IN ('Active')";
        return mDb.rawQuery(query, null);
    }

    /**
     * Narrows fetchOverdueBills to reminders with reminder_days above 0 whose reminder date has
     * already been reached at the start of today.
     */
    public Cursor fetchOverdueBillsForCreation() {
        String query = "SELECT a.*, b.tran_date, b.amount, b.photo_id FROM reminder a, tran b "
                + "WHERE a.reminder_days > 0"
                + " AND a.tran_id = b._id"
                + " AND a.reminder_date <= " + Common.getStartOfDay(System.currentTimeMillis())
                + " AND b.status IN ('Open')"
                + " AND a.due_date <= " + Common.getEndOfYesterday()
                + " AND a.status IN ('Active')";
        return mDb.rawQuery(query, null);
    }

    /**
     * A start date of 0 removes the lower bound in fetchReminders, leaving only due dates up to
     * the end of yesterday.
     */
    public Cursor fetchOverdueReminders() {
        return fetchReminders(0, Common.getEndOfYesterday());
    }

    public Cursor fetchOverdueReminders2() {
        return fetchReminders2(0, Common.getEndOfYesterday());
    }

    /**
     * Get Paid reminders data
     *
     * @return Paid reminders data cursor
     */
    public Cursor fetchPaidReminders() {
        // The implicit inner join on category leaves out paid bills whose category_id matches no
        // category row; results run from the earliest due date.
        String query = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, c.repeat_id, b.name AS category_name, b.color, c.due_date, c._id, c.payment_date, a.photo_id"
                + " FROM tran a, category b, reminder c"
                + " WHERE c.status = 'Paid'"
                + " AND a._id = c.tran_id"
                + " AND a.category_id = b._id ";
        query += " ORDER BY c.due_date ASC";

        return mDb.rawQuery(query, null);
    }

    public Cursor fetchPaidReminders2() {
        // Adds icon and type; ccategory_id and crepeat_id give unambiguous column names. Unlike
        // fetchPaidReminders, the newest payment comes first.
        String query = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, c.repeat_id, b.name AS category_name, b.icon, b.color, b.type, c.due_date, c._id, c.payment_date, a.photo_id, b._id as ccategory_id, c.repeat_id as crepeat_id"
                + " FROM tran a, category b, reminder c"
                + " WHERE c.status = 'Paid'"
                + " AND a._id = c.tran_id"
                + " AND a.category_id = b._id";
        query += " ORDER BY c.payment_date DESC";

        return mDb.rawQuery(query, null);
    }

    /**
     * End date 0 removes the upper bound, so every Active reminder due from the start of today
     * onward is pending.
     */
    public Cursor fetchPendingReminders() {
        return fetchReminders(Common.getStartOfDay(System.currentTimeMillis()), 0);
    }

    public Cursor fetchPendingReminders2() {
        return fetchReminders2(Common.getStartOfDay(System.currentTimeMillis()), 0);
    }


    /**
     * The left outer join keeps non-repeating reminders, whose repeat columns come back NULL. The
     * cursor is already moved to its first row, and it is empty when no reminder has this id.
     */
    public Cursor fetchReminder(long id) throws SQLException {

        String query = "SELECT a.reminder_date, a.reminder_days, a.due_date, a.repeat_id, b.title, b.amount, b.tran_date, b.category_id, b.remarks, b.status, c.repeat, c.repeat_param, c.next_date, a.payment_date, b.photo_id"
                + " FROM reminder a"
                + " INNER JOIN tran b"
                + " ON a.tran_id = b._id"
                + " LEFT OUTER JOIN repeat c"
                + " ON a.repeat_id = c._id"
                + " WHERE a._id = " + id;

        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * A value of 0 turns off each bound. For a non-zero start the base query is rebuilt with a
     * lower bound, and the upper bound is appended after it: start 0 with end E selects due_date
     * <= E, while start S with end 0 selects due_date >= S.
     */
    public Cursor fetchReminders(long startDate, long endDate) {
        String query = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, c.repeat_id, b.name AS category_name, b.color, c.due_date, c._id, a.photo_id"
                + " FROM tran a, category b, reminder c"
                + " WHERE c.status IN ('Active')"
                + " AND a._id = c.tran_id"
                + " AND a.category_id = b._id ";
        if (startDate != 0)
            query = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, c.repeat_id, b.name AS category_name, b.color, c.due_date, c._id, a.photo_id"
                    + " FROM tran a, category b, reminder c"
                    + " WHERE c.status IN ('Active')"
                    + " AND a._id = c.tran_id"
                    + " AND a.category_id = b._id "
                    + " AND c.due_date >= " + startDate + " ";
        if (endDate != 0)
            query += " AND c.due_date <= " + endDate + " ";
        query += " ORDER BY c.due_date ASC";

        return mDb.rawQuery(query, null);
    }

    /**
     * Same bound handling as fetchReminders(long, long), adding category type, icon and aliased id
     * columns.
     */
    public Cursor fetchReminders2(long startDate, long endDate) {
        String query = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, c.repeat_id, b.name AS category_name, b.color, b.type, b.icon, c.due_date, c._id, a.photo_id, b._id as ccategory_id, c.repeat_id as crepeat_id"
                + " FROM tran a, category b, reminder c"
                + " WHERE c.status IN ('Active')"
                + " AND a._id = c.tran_id"
                + " AND a.category_id = b._id";
        if (startDate != 0)
            query = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, c.repeat_id, b.name AS category_name, b.color, b.type, b.icon, c.due_date, c._id, a.photo_id, b._id as ccategory_id, c.repeat_id as crepeat_id"
                    + " FROM tran a, category b, reminder c"
                    + " WHERE c.status IN ('Active')"
                    + " AND a._id = c.tran_id"
                    + " AND a.category_id = b._id"
                    + " AND c.due_date >= " + startDate + " ";
        if (endDate != 0)
            query += " AND c.due_date <= " + endDate + " ";
        query += " ORDER BY c.due_date ASC";

        return mDb.rawQuery(query, null);
    }

    /**
     * Selects Active reminders with an Open tran whose reminder window contains currentTime,
     * meaning reminder_date <= currentTime <= due_date, and only those with reminder_days above 0.
     */
    public Cursor fetchRemindersForCreation(long currentTime) {
        String query = "SELECT a.*, b.tran_date, b.amount, b.photo_id FROM reminder a, tran b "
                + "WHERE a.reminder_days > 0"
                + " AND a.tran_id = b._id"
                + " AND b.status IN ('Open')"
                + " AND a.reminder_date <= " + currentTime
                + " AND a.due_date >= " + currentTime
                + " AND a.status IN ('Active')";
        return mDb.rawQuery(query, null);
    }

    /**
     * Adding reminder_days back to next_date gives the next due date, which must fall by the end
     * of the day reminder_advance_create_days after today. With an advance of 7, a template whose
     * next_date is today+5 and reminder_days is 3 (due today+8) is skipped; with reminder_days 2
     * (due today+7) it is returned.
     */
    public Cursor fetchRepeatRemindersForCreation(int reminder_advance_create_days) {
        // next_date is stored as due date minus reminder days; 86400000 ms per day
        String query = "SELECT a.*, b.due_date, b.reminder_date, b.reminder_days, b.repeat_id, b.status AS reminder_status, c.repeat, c.repeat_param, c.next_date, c._id AS repeat_id, a.photo_id" +
                " FROM tran a, reminder b, repeat c" +
                " WHERE a._id = b.tran_id" +
                " AND c.reminder_id = b._id" +
                " AND b.status IN ('Template')" +
                " AND (c.next_date + (b.reminder_days * 86400000)) <= " + Common.getEndOfDay(Common.dateAdd(Common.getTodayStart(), reminder_advance_create_days));
        return mDb.rawQuery(query, null);
    }

    public Cursor fetchRepeatingReminders(long startDate, long endDate, String categoryName) {
        // Reports each repeat's next_date as due_date; that value is the stored one, already
        // shifted back by reminder_days.
        String queryStr = "SELECT a.title, a.amount, a.remarks, a.status, a.category_id, b.name AS category_name, b.color, d.next_date AS due_date, c._id"
                + " FROM tran a, category b, reminder c, repeat d"
                + " WHERE c._id = d.reminder_id"
                + " AND a._id = c.tran_id"
                + " AND a.category_id = b._id ";

        queryStr += " ORDER BY d.next_date ASC";

        return mDb.rawQuery(queryStr, null);
    }

    /**
     * Returns the last-modified time of the daily auto backup, or 0 when that file does not exist.
     */
    public long getAutoBackupCreationTime() {
        File auto_backup_file = new File(DATA_FOLDER_PATH, AUTOBACKUP_FILENAME);
        if (auto_backup_file.exists())
            return auto_backup_file.lastModified();
        else
            return 0;
    }

    /**
     * Returns an empty array when the folder cannot be listed. Names are sorted ascending and then
     * reversed, so ["a.bak","c.bak","b.bak"] becomes ["c.bak","b.bak","a.bak"].
     */
    public String[] getBackupFileList() {
        File folder = new File(DATA_FOLDER_PATH);
        String[] listOfFiles = folder.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".bak");
            }
        });

        if (listOfFiles == null) return new String[0];
        Arrays.sort(listOfFiles);
        String[] ReversedList = new String[listOfFiles.length];
        for (int i = 0; i < listOfFiles.length; i++) ReversedList[i] = listOfFiles[listOfFiles.length - 1 - i];

        return ReversedList;
    }

    public String[] getCSVFileList() {
        File folder = new File(CSV_INPUT_FOLDER_PATH);
        String[] listOfFiles = folder.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Lower-casing makes the match case-insensitive, so DATA.CSV is listed too; unlike
                // getBackupFileList, the result is null when the folder cannot be listed.
                return name.toLowerCase().endsWith(".csv");
            }
        });
        return listOfFiles;
    }

    // category entries with full names, icons and colors; system categories excluded, Others appended last
    private List<IconEntry> getCategoryIconSpinnerList() {
        // Top-level categories (parent_id 0) show their own name, and subcategories show
        // "Parent:Child" through the correlated subquery. Sorting on that composed name puts
        // "Home" directly before "Home:Rent". System categories are excluded by their localized
        // names.
        String mSelectQuery = "SELECT CASE WHEN a.parent_id"
                + " = 0 THEN a.name"
                + " ELSE (SELECT name FROM category WHERE _id = a.parent_id"
                + ") || ':' || a.name END AS category_name"
                + ", color"
                + ", icon"
                + ", type"
                + " FROM category a WHERE a.name NOT IN ('" + mCtx.getString(R.string.others) + "','" + mCtx.getString(R.string.transfer_inward) + "','" + mCtx.getString(R.string.transfer_outward) + "')"
                + " ORDER BY category_name ASC";
        Cursor c = mDb.rawQuery(mSelectQuery, null);
        List<IconEntry> spinnerItemList = new ArrayList<IconEntry>();

        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                spinnerItemList.add(new IconEntry(c.getString(c.getColumnIndex("category_name")), c.getString(c.getColumnIndex("icon")), c.getString(c.getColumnIndex("color")), c.getString(c.getColumnIndex("type"))));

                while (!c.isLast()) {
                    c.moveToNext();
                    spinnerItemList.add(new IconEntry(c.getString(c.getColumnIndex("category_name")), c.getString(c.getColumnIndex("icon")), c.getString(c.getColumnIndex("color")), c.getString(c.getColumnIndex("type"))));
                }
                c.close();
            }
        }

        // Others is always appended last, through the three-argument IconEntry constructor with
        // empty icon and color.
        spinnerItemList.add(new IconEntry(mCtx.getString(R.string.others), "", ""));
        return spinnerItemList;
    }

    public List<IconEntry> getCategoryIconSpinnerListWithNewAndSplit() {
        return getCategoryIconSpinnerList();
    }

    /**
     * mkdirs also creates missing parent folders and does nothing for folders that already exist.
     */
    public static void makeDataFolders() {
        new File(DATA_FOLDER_PATH).mkdirs();
        new File(CSV_FOLDER_PATH).mkdirs();
        new File(CSV_INPUT_FOLDER_PATH).mkdirs();
    }

    /**
     * With an account, the [?account_name] placeholder in the localized message is replaced by
     * that account's name.
     */
    public String getMarkPaidMsg(long account_id) {
        if (account_id != 0) {
            return mCtx.getString(R.string.mark_paid_op_success_msg).replace("[?account_name]", getAccountNameById(account_id));
        } else {
            return mCtx.getString(R.string.bill_marked_as_paid);
        }
    }

    /**
     * Opens the overdue cursor only to count its rows, then closes it.
     */
    public long getNumOverdueBills() {
        long num_overdue_bills = 0;
        Cursor overdue_bill_cursor = fetchOverdueBills();
        if (overdue_bill_cursor != null) {
            num_overdue_bills = overdue_bill_cursor.getCount();
            overdue_bill_cursor.close();
        }
        return num_overdue_bills;
    }

    public long getNumPaidBills() {
        long num_paid_bills = 0;
        Cursor paid_bill_cursor = fetchPaidReminders();
        if (paid_bill_cursor != null) {
            num_paid_bills = paid_bill_cursor.getCount();
            paid_bill_cursor.close();
        }
        return num_paid_bills;
    }

    public long getNumPendingBills() {
        long num_pending_bills = 0;
        Cursor pending_bill_cursor = fetchPendingReminders();
        if (pending_bill_cursor != null) {
            num_pending_bills = pending_bill_cursor.getCount();
            pending_bill_cursor.close();
        }
        return num_pending_bills;
    }

    /**
     * Offers only top-level categories (parent_id 0 or NULL) and leaves out the row whose _id
     * equals the argument. The array has one slot more than the query returned, and that slot
     * holds Others: two names A and B give [A, B, Others].
     */
    public String[] getParentCategorySpinnerList(long parent_id) {
        Cursor c;
        String mSelectQuery;
        String column_name = "name";
        if (parent_id != 0) {
            mSelectQuery = "SELECT parent_id, name FROM category WHERE (parent_id = 0 OR parent_id IS NULL) ";
            mSelectQuery += " AND  _id <> " + parent_id;
        } else {
            mSelectQuery = "SELECT parent_id, name FROM category WHERE (parent_id = 0 OR parent_id IS NULL) ";
        }

        // exclude system categories
        mSelectQuery += " AND name NOT IN ('" + mCtx.getString(R.string.others) + "','" + mCtx.getString(R.string.transfer_inward) + "','" + mCtx.getString(R.string.transfer_outward) + "') ORDER BY " + column_name + " ASC";
        c = mDb.rawQuery(mSelectQuery, null);
        List<String> spinnerItemList = new ArrayList<String>();

        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                spinnerItemList.add(c.getString(c.getColumnIndex(column_name)));

                while (!c.isLast()) {
                    c.moveToNext();
                    spinnerItemList.add(c.getString(c.getColumnIndex(column_name)));
                }
            }
            c.close();
        }
        String[] spinner_item_arr = new String[spinnerItemList.size() + 1];

        for (int i = 0; i < spinner_item_arr.length - 1; i++) {
            spinner_item_arr[i] = spinnerItemList.get(i);
        }
        spinner_item_arr[spinner_item_arr.length - 1] = mCtx.getString(R.string.others);

        return spinner_item_arr;
    }

    /**
     * The index equals the number of reminder days: entry 0 means no notification and entries 1 to
     * 14 read "i days before due".
     */
    public String[] getReminderDaysList() {
        final int max_reminder_days = 15;
        String[] reminder_days_arr = new String[max_reminder_days];
        for (int i = 0; i < reminder_days_arr.length; i++) {
            if (i == 0)
                reminder_days_arr[i] = mCtx.getString(R.string.do_not_send_notification);
            else
                reminder_days_arr[i] = new StringBuilder().append(i).append(" ").append(mCtx.getString(R.string.days_before_due)).toString();
        }
        return reminder_days_arr;
    }

    /**
     * Returns only direct children of the category, not their own subcategories.
     */
    public Long[] getSubCategoryIdList(long category_id) {
        String selectQuery = "SELECT _id FROM category WHERE parent_id = " + category_id;

        Cursor c = mDb.rawQuery(selectQuery, null);
        List<Long> idList = new ArrayList<Long>();

        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                idList.add(c.getLong((c.getColumnIndex("_id"))));

                while (!c.isLast()) {
                    c.moveToNext();
                    idList.add(c.getLong((c.getColumnIndex("_id"))));
                }
            }
            c.close();
        }

        Long[] list_arr = new Long[idList.size()];
        for (int i = 0; i < list_arr.length; i++) {
            list_arr[i] = idList.get(i);
        }
        return list_arr;
    }

    /**
     * Overdue here means an Active reminder due before the start of today; unlike
     * fetchOverdueBills, the tran status is not checked.
     */
    public double getTotalOverdue() {
        double total_overdue = 0;
        String query_str = "SELECT SUM(amount) AS total FROM tran a, reminder b WHERE b.status IN ('Active') AND a._id = b.tran_id AND b.due_date < " + Common.getStartOfDay(System.currentTimeMillis());
        Cursor x = mDb.rawQuery(query_str, null);
        if (x != null) {
            x.moveToFirst();
            total_overdue = x.getDouble(x.getColumnIndex("total"));
            x.close();
        }
        return total_overdue;
    }

    /**
     * Sums the amount of every tran whose reminder is Paid, with no date limit.
     */
    public double getTotalPaid() {
        double total_paid = 0;
        String query_str = "SELECT SUM(amount) AS total FROM tran a, reminder b WHERE b.status = 'Paid' AND a._id = b.tran_id ";
        Cursor x = mDb.rawQuery(query_str, null);
        if (x != null) {
            x.moveToFirst();
            total_paid = x.getDouble(x.getColumnIndex("total"));
            x.close();
        }
        return total_paid;
    }

    /**
     * Sums Active reminders due from the start of today onward, the same range that
     * fetchPendingReminders lists.
     */
    public double getTotalPending() {
        double total_pending = 0;
        String query_str = "SELECT SUM(amount) AS total FROM tran a, reminder b WHERE b.status IN ('Active') AND a._id = b.tran_id AND b.due_date >= " + Common.getStartOfDay(System.currentTimeMillis());
        Cursor x = mDb.rawQuery(query_str, null);
        if (x != null) {
            x.moveToFirst();
            total_pending = x.getDouble(x.getColumnIndex("total"));
            x.close();
        }
        return total_pending;
    }

    /**
     * The wipe and the replay share one transaction, so a failing SQL line leaves the old data in
     * place. An IOException such as a missing file is swallowed, but postImport still runs in
     * finally.
     */
    public void importData(String backupFileName) {
        try {
            FileReader fileReader = new FileReader(DATA_FOLDER_PATH + backupFileName);
            mDb.beginTransaction();
            try {
                cleanUpDb();
                importTran(fileReader);
                mDb.setTransactionSuccessful();
            } finally {
                mDb.endTransaction();
            }
        } catch (IOException e) {
        } finally {
            postImport();
        }
    }

    /**
     * try-with-resources closes the document stream; otherwise this follows the same wipe, replay
     * and postImport sequence as importData.
     */
    public void importDataScopedStorage(ContentResolver contentResolver, Uri inputUri) {
        try (InputStream inputStream = contentResolver.openInputStream(inputUri);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream)) {
            mDb.beginTransaction();
            try {
                cleanUpDb();
                importTran(inputStreamReader);
                mDb.setTransactionSuccessful();
            } finally {
                mDb.endTransaction();
            }
        } catch (IOException e) {
        } finally {
            postImport();
        }
    }

    /**
     * Repairs restored data so older or partial backups still work. It adds a default settings row
     * and the three system categories when missing, moves legacy account budgets into the budget
     * table, and fills NULL settings. Finally it broadcasts to the widgets.
     */
    private void postImport() {
        // insert default values if no settings were imported
        Cursor x = mDb.rawQuery("SELECT _id FROM user_settings", null);
        // Settings are only inserted when the table is empty, so imported settings always take
        // priority over these defaults.
        if (x != null && x.getCount() == 0)
            mDb.execSQL("insert into user_settings(default_reminder_days, reminder_time, currency_symbol, default_reporting_period, default_reporting_chart_period, autobackup_time, autobackup_enabled, account_balance_display, forward_period, forward_period_bills, auto_delete_backup_enabled, auto_delete_backup_days) " +
                    "values(5,'8:00', '$', 9,7,'3:45','Yes', 1, 30, 30, 'No', 30)");

        // insert system category if not found
        Cursor y = mDb.rawQuery("SELECT _id FROM category WHERE name = '" + mCtx.getString(R.string.transfer_inward) + "'", null);
        if (y != null && y.getCount() == 0)
            mDb.execSQL("insert into category(name, color, type) values('" + mCtx.getString(R.string.transfer_inward) + "','CCFF99', '" + mCtx.getString(R.string.income) + "')");

        // insert system category if not found
        Cursor z = mDb.rawQuery("SELECT _id FROM category WHERE name = '" + mCtx.getString(R.string.transfer_outward) + "'", null);
        if (z != null && z.getCount() == 0)
            mDb.execSQL("insert into category(name, color, type) values('" + mCtx.getString(R.string.transfer_outward) + "','FF9999', '" + mCtx.getString(R.string.expense) + "')");

        // insert system category if not found
        Cursor a = mDb.rawQuery("SELECT _id FROM category WHERE name = ?", new String[]{mCtx.getString(R.string.others)});
        if (a != null && a.getCount() == 0)
            mDb.execSQL("insert into category(name, color, type) values(?,'D74F0F', ?)", new Object[]{mCtx.getString(R.string.others), mCtx.getString(R.string.expense)});


        if (x != null) x.close();
        if (y != null) y.close();
        if (z != null) z.close();
        if (a != null) a.close();
        // Must run before the next statement: budgets are copied from account.monthly_budget,
        // which is then reset to 0, so reversing the two would copy nothing.
        mDb.execSQL("INSERT INTO budget(account_id, category_id, amount) SELECT _id AS account_id, 0 AS category_id, monthly_budget AS amount FROM account WHERE monthly_budget > 0");
        mDb.execSQL("UPDATE account SET monthly_budget = 0 WHERE monthly_budget > 0");

        // Trans whose repeat_id points to a repeat row that no longer exists are reset to 0.
        mDb.execSQL("UPDATE tran SET repeat_id = 0 WHERE repeat_id <> 0 AND repeat_id NOT IN (SELECT _id FROM repeat)");

        mDb.execSQL("UPDATE user_settings SET currency_symbol = '$' WHERE currency_symbol IS NULL");
        // Currency codes are looked up from the currency table by symbol, keeping the row flagged
        // is_default 'Y'; this follows the line that first gives a NULL symbol the default '$'.
        mDb.execSQL("UPDATE user_settings SET currency_code = (SELECT currency_code FROM currency WHERE currency_symbol = user_settings.currency_symbol AND is_default = 'Y') WHERE currency_code IS NULL");
        mDb.execSQL("UPDATE user_settings SET bills_reminder_currency = (SELECT currency_code FROM currency WHERE currency_symbol = user_settings.currency_symbol AND is_default = 'Y') WHERE bills_reminder_currency IS NULL");
        // Accounts and account-less budgets take their currency from user_settings, so these lines
        // depend on currency_code having been filled just above.
        mDb.execSQL("UPDATE account SET currency  = (SELECT currency_code FROM user_settings) WHERE currency IS NULL OR currency = ''");
        mDb.execSQL("UPDATE budget SET currency  = (SELECT currency_code FROM user_settings) WHERE (currency IS NULL OR currency = '') AND account_id = 0");
        mDb.execSQL("UPDATE user_settings SET default_reporting_period = 0 WHERE default_reporting_period IS NULL");
        mDb.execSQL("UPDATE user_settings SET default_reporting_chart_period = 7 WHERE default_reporting_chart_period IS NULL");
        mDb.execSQL("UPDATE user_settings SET autobackup_time = '3:45' WHERE autobackup_time IS NULL");
        mDb.execSQL("UPDATE user_settings SET autobackup_enabled = 'Yes' WHERE autobackup_enabled IS NULL");
        mDb.execSQL("UPDATE user_settings SET account_balance_display = 1 WHERE account_balance_display IS NULL");
        mDb.execSQL("UPDATE user_settings SET forward_period = 30 WHERE forward_period IS NULL");
        mDb.execSQL("UPDATE user_settings SET forward_period_bills = 30 WHERE forward_period_bills IS NULL");

        // Converts NULL parents to 0, which the category queries in this class treat as top-level.
        mDb.execSQL("UPDATE category SET parent_id = 0 WHERE parent_id IS NULL");

        // Repeats are deleted before their trans because the subquery finds them through tran rows
        // with category_id 0.
        mDb.execSQL("DELETE FROM repeat WHERE _id IN (SELECT repeat_id FROM tran WHERE category_id = 0)");
        mDb.execSQL("DELETE FROM tran WHERE category_id = 0");

        mDb.execSQL("UPDATE user_settings SET auto_delete_backup_days = 30 WHERE auto_delete_backup_days IS NULL");
        mDb.execSQL("UPDATE user_settings SET auto_delete_backup_enabled = 'No' WHERE auto_delete_backup_enabled IS NULL");
        // Accounts without a position take their _id as their position.
        mDb.execSQL("UPDATE account SET position = _id WHERE position IS NULL");
        updateWidgets();
    }

    /**
     * Each line is decrypted and executed as one SQL statement in a transaction nested inside the
     * caller's. An SQLException is printed and rethrown, so nothing is committed; an IOException
     * is only printed. Closing br also closes the reader passed in.
     */
    public void importTran(InputStreamReader fileReader) {
        mDb.beginTransaction();
        try {
            BufferedReader br = new BufferedReader(fileReader);
            String str;
            String sqlStr;
            try {
                while ((str = br.readLine()) != null) {
                    sqlStr = decrypt(str);
                    mDb.execSQL(sqlStr);
                }
                mDb.setTransactionSuccessful();
            } catch (SQLException ne) {
                ne.printStackTrace();
                throw ne;
            } finally {
                mDb.endTransaction();
                br.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mark a reminder as paid
     *
     * @param reminderId       reminder id
     * @param paymentDate      payment date
     * @param dstAccountId     destination acc id
     * @return true if succeeded, false on database error
     */
    public boolean markBillPaid(long reminderId, long paymentDate, long dstAccountId) {
        ContentValues tranValues = new ContentValues();
        tranValues.put("tran_date", paymentDate);

        long srcTranId = getTranIdByReminderId(reminderId);

        mDb.beginTransaction();
        try {
            // Without a destination account, only the payment date is set on the bill's tran.
            if (dstAccountId == 0) {
                mDb.update("tran", tranValues, "_id= ( SELECT tran_id FROM reminder WHERE _id = " + reminderId + ")", null);
            } else {
                // tranValues keeps account_id from here, so the copy inserted below is also booked
                // to the destination account.
                tranValues.put("account_id", dstAccountId);
                mDb.update("tran", tranValues, "_id= ( SELECT tran_id FROM reminder WHERE _id = " + reminderId + ")", null);

                // Read after the update, so the fields copied below come from the tran as it
                // stands now.
                Tran tran = fetchTranObj(srcTranId);

                tranValues.put("title", tran.getPayee());
                tranValues.put("amount", tran.getAmount());
                tranValues.put("tran_date", paymentDate);
                tranValues.put("remarks", tran.getRemarks());
                tranValues.put("category_id", tran.getCategoryId());
                // The copy is a separate, non-repeating tran with status
                // Text.TRAN_STATUS_UNCLEARED and the same payee, amount, category and photo.
                tranValues.put("status", Text.TRAN_STATUS_UNCLEARED);
                tranValues.put("repeat_id", 0);
                tranValues.put("photo_id", tran.getPhotoId());
                mDb.insert("tran", null, tranValues);
            }
            // Runs in both branches: the reminder becomes Paid and records the payment date, which
            // moves it out of the pending and overdue queries.
            mDb.execSQL("update reminder SET status = 'Paid', payment_date = " + paymentDate + " WHERE _id = " + reminderId);
            mDb.setTransactionSuccessful();
        } catch (SQLException ne) {
            return false;
        } finally {
            mDb.endTransaction();
            updateWidgets();
        }
        return true;
    }

    /**
     * Deletes every file in the backup folder, whatever its extension.
     */
    public void purgeAllBackups() {
        File[] listOfFiles = new File(DATA_FOLDER_PATH).listFiles();

        for (int i = 0; i < listOfFiles.length; i++) {
            listOfFiles[i].delete();
        }
    }

    @RequiresApi(api = 30)
    public void purgeAllBackupsScopedStoraged(DocumentFileWrapper backupFolderDoc) {
        // Only documents that listFiles returns for FolderSettings.BAK_EXTENSION are deleted.
        List<DocumentFileWrapper> docList = Arrays.asList(backupFolderDoc.listFiles(FolderSettings.BAK_EXTENSION));
        for (DocumentFileWrapper doc : docList) {
            if (doc.exists()) {
                doc.delete();
            }
        }
    }

    public void purgeOldBackups(long numDaysOld) {
        File[] listOfFiles = new File(DATA_FOLDER_PATH).listFiles();
        // The cutoff is the start of today moved back numDaysOld days; with 30, any file last
        // modified before that moment is deleted, whatever its extension.
        long old_time = Common.dateAdd(Common.getTodayStart(), -1 * numDaysOld);
        for (int i = 0; i < listOfFiles.length; i++) {
            if (listOfFiles[i].lastModified() < old_time) {
                listOfFiles[i].delete();
            }
        }
    }

    @RequiresApi(api = 30)
    public void purgeOldBackupsScopedStorage(DocumentFileWrapper backupFolderDoc, long numDaysOldAllowed) {
        // Does nothing when the folder is null or missing, and tolerates a null listing; the
        // cutoff works as in purgeOldBackups.
        if (backupFolderDoc != null && backupFolderDoc.exists()) {
            long old_time = Common.dateAdd(Common.getTodayStart(), -1 * numDaysOldAllowed);
            DocumentFileWrapper[] docArr = backupFolderDoc.listFiles(FolderSettings.BAK_EXTENSION);
            if (docArr != null) {
                for (int i = 0; i < docArr.length; i++) {
                    DocumentFileWrapper doc = docArr[i];
                    if (doc.lastModified() < old_time) {
                        doc.delete();
                    }
                }
            }
        }
    }

    /**
     * Update a reminder
     *
     * @param reminderId id of reminder to update
     * @param title      new reminder payee
     * @param amount     new reminder amount
     * @param remarks    new reminder notes
     * @param dueDate    new reminder due date
     * @return true if reminder updated otherwise false
     */
    public boolean updateReminder(long reminderId, String title, double amount,
                                  String remarks, long categoryId, long dueDate,
                                  long reminderDays, long reminderDate, long repeatId, long repeat,
                                  long repeatParam, long nextDate, String photoId) {

        ContentValues tranValues = new ContentValues();
        tranValues.put("title", title);
        tranValues.put("amount", amount);
        tranValues.put("remarks", remarks);
        tranValues.put("category_id", categoryId);
        tranValues.put("photo_id", photoId);

        ContentValues reminderValues = new ContentValues();
        reminderValues.put("title", title);
        reminderValues.put("due_date", dueDate);
        reminderValues.put("reminder_days", reminderDays);
        reminderValues.put("reminder_date", reminderDate);

        //update category
        String categoryAction = "none";   //insert, update, none
        // Same category-tag handling as in createReminder, keyed on the new title.
        long current_category_id = getCategoryByTag(title);

        if (current_category_id == 0) { //category tag not found
            categoryAction = "insert";
        } else if (current_category_id != categoryId) { //category tag found
            categoryAction = "update";
        }

        mDb.beginTransaction();
        try {
            if (categoryAction.equals("insert"))
                mDb.execSQL("INSERT INTO category_tag (category_id, name)"
                        + " VALUES(" + categoryId + ", '" + title.replace("'", "''") + "')");
            else if (categoryAction.equals("update"))
                mDb.execSQL("UPDATE category_tag SET category_id = " + categoryId
                        + " WHERE name = '" + title.replace("'", "''") + "'");
            ContentValues repeatValues = new ContentValues();
            repeatValues.put("repeat", repeat);
            repeatValues.put("repeat_param", repeatParam);
            // Prepared for both branches below; next_date is stored shifted back by reminderDays,
            // as in createReminder.
            repeatValues.put("next_date", Common.dateAdd(nextDate, -1 * reminderDays));

            //no longer a repeat reminder
            if (repeat == 0) { //repeat -> non repeat
                // Removes the whole schedule: the repeat's tran, the template tran and reminder,
                // then the repeat row, which is deleted last because the subqueries read it.
                mDb.execSQL("DELETE FROM tran WHERE _id = (SELECT tran_id FROM repeat WHERE _id = " + repeatId + ")");
                mDb.execSQL("DELETE FROM tran WHERE _id = (SELECT tran_id FROM reminder WHERE _id = (SELECT reminder_id FROM repeat WHERE _id = " + repeatId + "))");
                mDb.execSQL("DELETE FROM reminder WHERE _id = (SELECT reminder_id FROM repeat WHERE _id = " + repeatId + ")");
                mDb.execSQL("DELETE FROM repeat WHERE _id = " + repeatId);
                mDb.execSQL("UPDATE reminder SET repeat_id = 0 WHERE repeat_id = " + repeatId);
                // Zeroed so that the reminder update below unlinks this reminder from the deleted
                // schedule.
                repeatId = 0;
            } else {
                // A fresh Template pair is built from the new values each time, so the template
                // always matches the edited bill.
                tranValues.put("status", "Template");
                long newTranTemplateId = mDb.insert("tran", null, tranValues);
                reminderValues.put("tran_id", newTranTemplateId);
                reminderValues.put("status", "Template");
                long newReminderTemplateId = mDb.insert("reminder", null, reminderValues);

                // For an existing schedule, the old template tran and reminder are deleted and the
                // repeat row is repointed to the new template with the new frequency and
                // next_date; otherwise a new repeat row is created and its id kept.
                if (repeatId != 0) {
                    mDb.execSQL("DELETE FROM tran WHERE _id = (SELECT tran_id FROM reminder WHERE _id = (SELECT reminder_id FROM repeat WHERE _id = " + repeatId + "))");
                    mDb.execSQL("DELETE FROM reminder WHERE _id = (SELECT reminder_id FROM repeat WHERE _id = " + repeatId + ")");
                    repeatValues.put("reminder_id", newReminderTemplateId);
                    mDb.update("repeat", repeatValues, "_id=" + repeatId, null);
                } else {
                    repeatValues.put("reminder_id", newReminderTemplateId);
                    repeatId = mDb.insert("repeat", null, repeatValues);
                }
            }

            tranValues.put("status", "Open");
            // Only this reminder's own tran is changed, and its status is set to Open.
            mDb.update("tran", tranValues, "_id= (SELECT tran_id FROM reminder WHERE reminder._id = " + reminderId + ")", null);
            reminderValues.put("repeat_id", repeatId);
            // tran_id and status are removed so the update keeps this reminder linked to its own
            // tran and in its current state, rather than taking the template's values set above.
            reminderValues.remove("tran_id");
            reminderValues.remove("status");

            // true only when a reminder row with this id existed. The return runs inside try, so
            // finally still ends the committed transaction and notifies the widgets.
            boolean result = mDb.update("reminder", reminderValues, " _id =" + reminderId, null) > 0;
            mDb.setTransactionSuccessful();
            return result;
        } catch (SQLException ne) {
            return false;
        } finally {
            mDb.endTransaction();
            updateWidgets();
        }
    }

    /**
     * Update reminder date of the given reminder
     *
     * @param reminderId   id of reminder to update
     * @param reminderDate reminder date
     */
    public void updateReminderDate(long reminderId, long reminderDate) {
        // A single direct update, run without a transaction.
        mDb.execSQL("UPDATE reminder SET reminder_date = " + reminderDate + " WHERE _id = " + reminderId);
    }

    // reminders for a report type: 0 pending, 1 overdue, 2 paid
    public Cursor fetchReminders(long report_type) {
        // Uses the "2" query variants, which add category type, icon and aliased id columns; any
        // other report type returns null.
        if (report_type == 0) {
            return fetchPendingReminders2();
        } else if (report_type == 1) {
            return fetchOverdueReminders2();
        } else if (report_type == 2) {
            return fetchPaidReminders2();
        }
        return null;
    }
}
