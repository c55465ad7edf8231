/*
 * Drives the fixed-row version of the widget. updateAppWidget reads the widget's saved report
 * type, shows the upcoming and overdue counts with the active one highlighted, fills fixed rows
 * from a reminders cursor, wires up the click pending intents and then pushes the views. Tapping
 * Upcoming or Overdue broadcasts ACTION_APP_BILL_CLICK back to this provider, which stores the
 * chosen type under a per-widget preference key and redraws that widget; ACTION_APP_WIDGET_UPDATE
 * redraws every instance instead. Deleting a widget removes its key. Request codes are offsets of
 * the widget id.
 */
package com.obbemex.billsreminder.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Main;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.utils.PendingIntentUtils;

public class ReminderWidgetBackwardCompatibleProvider extends AppWidgetProvider {

    public static final String ACTION_APP_BILL_CLICK = "com.obbemex.billreminder.action.click_bill";
    public static final String ACTION_APP_WIDGET_UPDATE = "com.obbemex.billreminder.action.update";
    public static final String EXTRA_BILL_TYPE = "com.obbemex.billreminder.extra.bill_type";
    /**
     * Row views are looked up by ids suffixed 1 through MAX_ROWS - 1, so six rows are filled;
     * MAX_ROWS is also the offset for the row-click request code.
     */
    public static final int MAX_ROWS = 7;

    private static void LOG(String msg) {
        Log.d("WIDGET", msg);
    }

    /**
     * @param aContext Context
     * @param mAppWidgetId int
     * @param aId int
     * @param aBillType long
     * @return PendingIntent
     */
    private static PendingIntent getActivityPendingIntent(Context aContext, int mAppWidgetId, int aId, long aBillType) {

        // Opens Main on the reminder list for the given report type, and the timestamp extra
        // changes with every build.
        Intent data = new Intent(aContext, Main.class);
        data.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        data.putExtra(Common.getIntentName("Main", "report_type"), aBillType);
        data.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        data.setAction("com.obbemex.billreminders.notification.viewbill");

        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same request code and
        // intent identity, so stale extras, which are not part of that identity, are not kept.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                aContext, aId, data, PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));

        return pendingIntent ;
    }

    private static PendingIntent getBillClickPendingIntent(Context aContext, int mAppWidgetId, int aId, long aBillType){

        // Targets this provider, so the click arrives in onReceive as ACTION_APP_BILL_CLICK
        // carrying the widget id and report type.
        Intent intent = new Intent(aContext, ReminderWidgetBackwardCompatibleProvider.class);
        intent.setAction(ACTION_APP_BILL_CLICK);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        intent.putExtra(EXTRA_BILL_TYPE, aBillType);
        // The data carries the widget id and bill type, so each widget's tab intent stays distinct.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                aContext, aId, intent, PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));

        return pendingIntent;
    }

    public static String getBillType(int mAppWidgetId) {
        // Gives one key per widget; for example, widget 42 gives EXTRA_BILL_TYPE + "_42".
        // onReceive writes the key, updateAppWidget reads it and onDeleted removes it.
        return EXTRA_BILL_TYPE + "_" + mAppWidgetId;
    }

    private static PendingIntent getCreateReminderPendingIntent(Context aContext, int aId) {

        Intent intent = new Intent(aContext, Main.class);
        // Starts Main with the create action and no extras.
        intent.setAction("com.obbemex.billreminder.create");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(aContext, aId, intent,
                PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));

        return pendingIntent;
    }

    private static PendingIntent getMainActivityPendingIntent(Context aContext, int aId) {

        Intent intent = new Intent(aContext, Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(aContext, aId, intent,
                PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));
        return pendingIntent;
    }

    // fills the fixed rows of the layout, looking up the row views by index
    private static void setListView(Context aContext, int mAppWidgetId, RemoteViews rv, long mReportType) {

        // The cursor's rows fill the slots in order, and the cursor is closed after the loop.
        Cursor cursor = BillReminderMgr.get(aContext).fetchReminders(mReportType);

        Resources r = aContext.getResources();
        int date, text1, text2, text3, text4, text5, remarks;

        // Every row shares one pending intent with request code widget id + MAX_ROWS, so widget 10
        // uses 17. It opens the list for the report type, not a single bill.
        int id = mAppWidgetId + MAX_ROWS;
        PendingIntent pendingIntent = getActivityPendingIntent(
                aContext, mAppWidgetId, id, mReportType);

        if (cursor != null) {

            // On an empty cursor, moveToFirst leaves isAfterLast true, so every slot is hidden.
            cursor.moveToFirst();

            for (int i = 1; i < MAX_ROWS; i++) {

                // getIdentifier returns 0 when the layout has no id with that name.
                date = r.getIdentifier("date_" + i, "id", aContext.getPackageName());
                text1 = r.getIdentifier("text1_" + i, "id", aContext.getPackageName());
                text2 = r.getIdentifier("text2_" + i, "id", aContext.getPackageName());
                text3 = r.getIdentifier("text3_" + i, "id", aContext.getPackageName());
                text4 = r.getIdentifier("text4_" + i, "id", aContext.getPackageName());
                text5 = r.getIdentifier("text5_" + i, "id", aContext.getPackageName());
                remarks = r.getIdentifier("remarks_" + i, "id", aContext.getPackageName());

                // Slots past the last reminder are made invisible, and text5 is not among the
                // views whose visibility is set.
                if (!cursor.isAfterLast()) {

                    int visible = View.VISIBLE;

                    setViewVisible(rv, date, text1, text2, text3, text4, remarks, visible);
                    ReminderViewHelper.setReminderRow(aContext, rv, cursor, text1, text2, text3, text4, text5, date, remarks);

                    // Clicks on the text and remarks views open the list; the date block and text5
                    // get no click intent.
                    setViewIntent(aContext, rv, new int[]{text2, text1, text3, text4, remarks}, pendingIntent);

                } else {

                    setViewVisible(rv, date, text1, text2, text3, text4, remarks, View.INVISIBLE);
                }

                // Moving past the end keeps isAfterLast true for the slots after it.
                cursor.moveToNext();
            }

            cursor.close();
        }
    }

    private static void setViewIntent(Context aContext, RemoteViews aRv, int[] aIds, PendingIntent pendingIntent){
        for (int i=0; i<aIds.length; i++){
            //set Click event to all views able to handle Click
            aRv.setOnClickPendingIntent(aIds[i], pendingIntent);
        }
    }

    private static void setViewVisible(RemoteViews rv, int date, int text1, int text2, int text3, int text4, int remarks, int visible){
        rv.setViewVisibility(date, visible);
        rv.setViewVisibility(text1, visible);
        rv.setViewVisibility(text2, visible);
        rv.setViewVisibility(text3, visible);
        rv.setViewVisibility(text4, visible);
        rv.setViewVisibility(remarks, visible);
    }

    public static void updateAppWidget(Context applicationContext, AppWidgetManager appWidgetManager, int mAppWidgetId) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // A missing key gives 0, the upcoming report, and any other value is treated as overdue
        // below.
        long mReportType = sp.getLong(getBillType(mAppWidgetId), 0);

        // Get the layout for the App Widget
        RemoteViews views = new RemoteViews(applicationContext.getPackageName(), R.layout.widget_backward_compatible);

        int upcomingBills = (int) BillReminderMgr.get(applicationContext).getNumPendingBills();
        int overdueBills = (int) BillReminderMgr.get(applicationContext).getNumOverdueBills();

        // Each header label appends its count in parentheses, such as " (3)".
        views.setTextViewText(R.id.upcoming, applicationContext.getString(R.string.upcoming_text) + " (" + String.valueOf(upcomingBills) + ")");
        views.setTextViewText(R.id.overdue, applicationContext.getString(R.string.overdue_text) + " (" + String.valueOf(overdueBills) + ")");
        views.setTextViewText(R.id.label_due, applicationContext.getString(R.string.due_date));
        views.setTextViewText(R.id.label_amount, applicationContext.getString(R.string.amount_due));

        // Report type 0 gives Upcoming the primary color and its indicator; otherwise Overdue gets
        // them.
        if (mReportType == 0) {
            views.setTextColor(R.id.upcoming, ContextCompat.getColor(applicationContext, R.color.br_primary_color));
            views.setTextColor(R.id.overdue, ContextCompat.getColor(applicationContext, R.color.br_secondary_color));
            views.setViewVisibility(R.id.overdue_indicator, View.INVISIBLE);
            views.setViewVisibility(R.id.upcoming_indicator, View.VISIBLE);
        } else {
            views.setTextColor(R.id.upcoming, ContextCompat.getColor(applicationContext, R.color.br_secondary_color));
            views.setTextColor(R.id.overdue, ContextCompat.getColor(applicationContext, R.color.br_primary_color));
            views.setViewVisibility(R.id.overdue_indicator, View.VISIBLE);
            views.setViewVisibility(R.id.upcoming_indicator, View.INVISIBLE);
        }

        setListView(applicationContext, mAppWidgetId, views, mReportType);

        // Upcoming sends report type 0 and Overdue sends 1 back to onReceive; offsets +3 to +6
        // give each header button its own request code.
        int id = mAppWidgetId + 3;
        PendingIntent pendingIntent = getBillClickPendingIntent(
                applicationContext, mAppWidgetId, id, 0);
        views.setOnClickPendingIntent(R.id.upcoming, pendingIntent);

        id = mAppWidgetId + 4;
        pendingIntent = getBillClickPendingIntent(
                applicationContext, mAppWidgetId, id, 1);
        views.setOnClickPendingIntent(R.id.overdue, pendingIntent);

        // setting icon
        views.setImageViewResource(R.id.add, R.drawable.ic_add_red_compat);

        // The icon opens Main with no extras, and the add button opens Main with the create
        // action.
        id = mAppWidgetId + 5; pendingIntent = getMainActivityPendingIntent(applicationContext, id);
        views.setOnClickPendingIntent(R.id.icon, pendingIntent);

        id = mAppWidgetId + 6; pendingIntent = getCreateReminderPendingIntent(applicationContext, id);
        views.setOnClickPendingIntent(R.id.add, pendingIntent);

        // Replaces the widget's whole view with the one built here.
        appWidgetManager.updateAppWidget(mAppWidgetId, views);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        for (int appWidgetId : appWidgetIds) {
            // commit writes each removal before the loop moves on.
            sp.edit().remove(getBillType(appWidgetId)).commit();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to onUpdate and onDeleted. The custom
        // click and update actions are handled here.
        super.onReceive(context, intent);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // Only the click action is expected to carry a single widget id; otherwise this stays
        // INVALID_APPWIDGET_ID and is not used.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        String action = intent.getAction();
        if (action == null)
            return;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Used only to list every instance of this provider for the update action.
        ComponentName componentName = new ComponentName(context, ReminderWidgetBackwardCompatibleProvider.class);

        if (action.equals(ACTION_APP_BILL_CLICK)) {
            long reportType = intent.getLongExtra(EXTRA_BILL_TYPE, 0);
            // commit writes the new type before updateAppWidget reads it back from preferences.
            sp.edit().putLong(getBillType(appWidgetId), reportType).commit();
            // force change
            updateAppWidget(context, appWidgetManager, appWidgetId);
        } else if (action.equals(ACTION_APP_WIDGET_UPDATE)) {
            // sent by the app when its bills change
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(componentName));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
