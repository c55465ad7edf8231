/*
 * Supplies the rows of a collection widget. On create and on each data change it reads the
 * widget's report type from default preferences and reloads a reminders cursor for that type.
 * getViewAt renders each position through ReminderViewHelper into a row whose click fill-in intent
 * opens Main for that bill. The cursor is owned here: it is replaced and closed in
 * onDataSetChanged and closed in onDestroy, and getCount and getViewAt expect onCreate to have set
 * it already.
 */
package com.obbemex.billsreminder.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Main;
import com.obbemex.billsreminder.R;

public class ReminderRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context mContext;
    private int mAppWidgetId;
    private Cursor mCursor;
    /**
     * Report type read from preferences; 0 is the default, and 1 selects the overdue row layout in
     * getViewAt.
     */
    private Long mReportType;

    public ReminderRemoteViewsFactory(Context context, Intent intent) {
        mReportType = 0L;
        mContext = context;
        // Falls back to INVALID_APPWIDGET_ID when the launching intent lacks the extra, and the
        // preference key is then built from that value.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        LOG("Constructor");
        LOG("Factory: widgetID " + mAppWidgetId);
    }

    private void LOG(String msg) {
        Log.d("WIDGET", msg);
    }

    private void refreshReportType() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The key is built from the widget id, so each widget keeps its own report type; a missing
        // key yields 0.
        mReportType = sp.getLong(ReminderWidgetProvider.getBillType(mAppWidgetId), 0);
    }

    @Override
    public int getCount() {
        LOG("getCount " + mCursor.getCount());
        return mCursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        LOG("getViewAt " + position);
        // The helper reads columns from the cursor's current row, so the cursor must be moved to
        // this position first.
        mCursor.moveToPosition(position);
        int layoutId = R.layout.widget_row;
        // report type 1 lists the overdue bills
        if (mReportType == 1L) {
            layoutId = R.layout.widget_row_overdue;
        }

        RemoteViews rv = new RemoteViews(mContext.getPackageName(), layoutId);
        ReminderViewHelper.setReminderRow(mContext, rv, mCursor, R.id.text1,
                R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.date, R.id.remarks);

        long billId = mCursor.getLong(
                mCursor.getColumnIndex("_id"));

        // The extras give Main the bill id to show and a timestamp taken when the row is built.
        Intent fillInIntent = new Intent(mContext, Main.class);
        fillInIntent.setAction("com.obbemex.billreminders.notification.viewbill");
        fillInIntent.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        fillInIntent.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());
        fillInIntent.putExtra(Common.getIntentName("Main", "bill_id"), billId);
        fillInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fillInIntent.setAction("com.obbemex.billreminders.notification.viewbill");

        rv.setOnClickFillInIntent(R.id.root, fillInIntent);

        return rv;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two row layouts, widget_row and widget_row_overdue, that getViewAt chooses
        // between by report type.
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
        refreshReportType();
        LOG("Report Type: " + mReportType);
        mCursor = BillReminderMgr.get(mContext).fetchReminders(mReportType);
        LOG("OnCreate: cursor count: " + mCursor.getCount());
    }

    @Override
    public void onDataSetChanged() {
        LOG("onDataSetChanged");
        refreshReportType();
        LOG("Report Type: " + mReportType);
        // The old cursor is closed before the reload so it is not left open; onDestroy closes
        // whichever cursor is current at that point.
        if (mCursor != null) {
            mCursor.close();
            mCursor = null;
        }

        // This is triggered when you call AppWidgetManager notifyAppWidgetViewDataChanged
        // on the collection view corresponding to this factory.
        mCursor = BillReminderMgr.get(mContext).fetchReminders(mReportType);
    }

    @Override
    public void onDestroy() {
        LOG("onDestroy");
        if( mCursor != null ){
            mCursor.close();
        }
    }
}
