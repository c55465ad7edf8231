/*
 * Drives a home-screen bill widget in which each instance shows a bill list fed by
 * ReminderWidgetService, two tabs counting upcoming and overdue bills, an app icon and an add
 * button. The selected tab is kept per widget in the default SharedPreferences under the key from
 * getBillType: 0 means upcoming, and any other value draws the overdue tab. Tapping a tab
 * broadcasts ACTION_APP_BILL_CLICK back to onReceive, which stores the choice, reloads the list
 * data and redraws that one widget through updateAppWidget. ACTION_APP_WIDGET_UPDATE redraws every
 * instance, and onDeleted drops the keys of removed widgets.
 */
package com.obbemex.billsreminder.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.obbemex.billsreminder.library.LanguageLibrary;
import com.obbemex.billsreminder.utils.PendingIntentUtils;

public class ReminderWidgetProvider extends AppWidgetProvider{
    
    public static final String ACTION_APP_WIDGET_UPDATE = "com.obbemex.billreminder.action.update";
    public static final String ACTION_APP_BILL_CLICK = "com.obbemex.billreminder.action.click_bill";
        
    public static final String EXTRA_BILL_TYPE = "com.obbemex.billreminder.extra.bill_type";

    
    private static void LOG(String msg){
        Log.d("WIDGET", msg);
    }
    
   /**
    * Builds the template that list row taps fill in: it opens Main with a redirect to
    * "BillReminderList" and the report type of the selected tab.
    */
   private static PendingIntent getActivityPendingIntent(Context aContext, int aAppWidgetId, int aId, long aBillType){
        
        Intent intent = new Intent(aContext, Main.class);
        intent.putExtra(Common.getIntentName("Main", "redirect"), "BillReminderList");
        intent.putExtra(Common.getIntentName("Main", "report_type"), aBillType);
        intent.putExtra(Common.getIntentName("Main", "timestamp"), System.currentTimeMillis());
        // NEW_TASK is needed to start an activity from a non-activity context such as a widget,
        // and CLEAR_TASK makes Main start on a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.obbemex.billreminders.notification.viewbill");

        // FLAG_CANCEL_CURRENT drops an earlier intent with the same request code and an equal
        // Intent, so the new report type and timestamp extras always take effect. List row clicks
        // fill in this template, so it is mutable: the bill id of the row reaches Main.
        PendingIntent pendingIntent = PendingIntent.getActivity(aContext, aId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }//goes to the corresponding view depending on the filter
    
    /**
     * Broadcasts back to this provider instead of opening an activity. The widget id extra lets
     * onReceive know whose preference to change.
     */
    private static PendingIntent getBillClickPendingIntent(Context aContext, int aAppWidgetId, int aId, long aBillType){
    
        // An explicit component, so the broadcast reaches only this provider.
        Intent intent = new Intent(aContext, ReminderWidgetProvider.class);
        intent.setAction(ACTION_APP_BILL_CLICK);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, aAppWidgetId);
        intent.putExtra(EXTRA_BILL_TYPE, aBillType);
        // The upcoming and overdue clicks differ only in extras, which Intent equality ignores.
        // Their separate request codes (twice the widget id, plus 0 or 1) keep one from cancelling
        // the other, so each tap carries its own bill type.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(aContext, aId, intent,  PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));
        
        return pendingIntent;
        
    }//catches the click on each filter section in the widget
    
    /**
     * Plain launch of Main with no extras, used by the widget icon.
     */
    private static PendingIntent getMainActivityPendingIntent(Context aContext, int aId){
              
        Intent intent = new Intent(aContext, Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(aContext, aId, intent, PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));
        return pendingIntent;
    }//opens up the main activity
    
    private static PendingIntent getCreateReminderPendingIntent(Context aContext, int aId){
        
        Intent intent = new Intent(aContext, Main.class);
        // The action sets this intent apart from the plain launch intent, so Main can tell a
        // create request from an ordinary open.
        intent.setAction("com.obbemex.billreminder.create");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(aContext, aId, intent, PendingIntentUtils.compatFlag(PendingIntent.FLAG_CANCEL_CURRENT));
        return pendingIntent;
    }//create a new reminder from the widget
    
    /**
     * Preference key for one widget's filter, e.g. widget 7 gives
     * "com.obbemex.billreminder.extra.bill_type_7".
     */
    public static String getBillType(int appWidgetId){
        StringBuilder sb = new StringBuilder();
        sb.append(EXTRA_BILL_TYPE);
        sb.append("_");
        sb.append(appWidgetId);
        return sb.toString();
    }//returns the widget extra name for widget specific preferences
   
    /**
     * Builds the full RemoteViews for one widget from its stored tab and the current bill counts,
     * then pushes it. The whole layout is replaced on every call.
     */
    public static void updateAppWidget(Context context, AppWidgetManager aAppWidgetManager, int aAppWidgetId) {
        
        LOG("current widget Id: " + aAppWidgetId);
        
        // Done first, so every context.getString call below runs after it.
        LanguageLibrary.setLanguageHelper(context, "com.obbemex.billsreminder.settings.extra.language", "3");
        
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so a new widget starts on the upcoming tab.
        long billType = preferences.getLong(getBillType(aAppWidgetId), 0L);

        
        Intent svcIntent = new Intent(context, ReminderWidgetService.class);
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, aAppWidgetId);
        // Intent equality ignores extras, so the widget id is copied into the data URI. This makes
        // the service intents of different widgets unequal, and the list of each widget gets its
        // own adapter.
        svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.widget);
        widgetView.setRemoteAdapter(aAppWidgetId, R.id.list, svcIntent);
        // The empty view shows in place of the list when the adapter returns no rows.
        widgetView.setEmptyView(R.id.list, R.id.empty_view);
        widgetView.setTextViewText(R.id.empty_view, context.getString(R.string.no_bill_reminder));
        
        // Counts come from BillReminderMgr and are the same for every widget instance; only the
        // list and tab highlighting differ per widget.
        int upcomingCount = (int)BillReminderMgr.get(context).getNumPendingBills();
        int overdueCount = (int)BillReminderMgr.get(context).getNumOverdueBills();
        // For example, if upcoming_text reads "Upcoming" and there are 3 pending bills, the tab
        // shows "UPCOMING (3)".
        String upcomingText = context.getString(R.string.upcoming_text).toUpperCase()+ 
                " (" + String.valueOf(upcomingCount) + ")";
        String overdueText = context.getString(R.string.overdue_text).toUpperCase()+ 
                " (" + String.valueOf(overdueCount) + ")";

        widgetView.setTextViewText(R.id.upcoming, upcomingText);
        widgetView.setTextViewText(R.id.overdue, overdueText);
        
        //label_due
        widgetView.setTextViewText(R.id.label_due, context.getString(R.string.due_date));
        widgetView.setTextViewText(R.id.label_amount, context.getString(R.string.amount_due));
        
        // The selected tab gets the primary color and a visible indicator, and the other tab gets
        // the secondary color and a hidden indicator.
        if(billType == 0){//upcoming
            widgetView.setTextColor(R.id.upcoming, ContextCompat.getColor(context, R.color.br_primary_color));
            widgetView.setTextColor(R.id.overdue, ContextCompat.getColor(context, R.color.br_secondary_color));
            
            widgetView.setViewVisibility(R.id.overdue_indicator, View.INVISIBLE);
            widgetView.setViewVisibility(R.id.upcoming_indicator, View.VISIBLE);
            // Request codes derived from the widget id keep the list and tab intents of this widget
            // apart from those of other widgets.
            widgetView.setPendingIntentTemplate(R.id.list, getActivityPendingIntent(context, aAppWidgetId, aAppWidgetId * 2, 0L));

        }else{
            widgetView.setTextColor(R.id.upcoming, ContextCompat.getColor(context, R.color.br_secondary_color));
            widgetView.setTextColor(R.id.overdue,ContextCompat.getColor(context, R.color.br_primary_color));
            
            widgetView.setViewVisibility(R.id.overdue_indicator, View.VISIBLE);
            widgetView.setViewVisibility(R.id.upcoming_indicator, View.INVISIBLE);
            // For widget 7 this uses request code 15, while the upcoming branch would use 14.
            widgetView.setPendingIntentTemplate(R.id.list, getActivityPendingIntent(context, aAppWidgetId, aAppWidgetId * 2 + 1, 1L));
        }//create a pending intent that goes to the list activity
                
        // Both tabs are wired on every redraw, whichever one is selected, so the user can switch
        // either way.
        widgetView.setOnClickPendingIntent(R.id.upcoming, getBillClickPendingIntent(context, aAppWidgetId, aAppWidgetId * 2, 0L));
        widgetView.setOnClickPendingIntent(R.id.overdue, getBillClickPendingIntent(context, aAppWidgetId, aAppWidgetId * 2 + 1, 1L));

        widgetView.setImageViewResource(R.id.add, R.drawable.ic_add_red_compat);
        // Offsets 5 and 6 keep the icon and add intents of one widget apart from each other's
        // request codes.
        widgetView.setOnClickPendingIntent(R.id.icon, getMainActivityPendingIntent(context, aAppWidgetId + 5));
        widgetView.setOnClickPendingIntent(R.id.add, getCreateReminderPendingIntent(context, aAppWidgetId + 6));
        aAppWidgetManager.updateAppWidget(aAppWidgetId, widgetView);
    }

    
    /**
     * Removes the tab preference of each deleted widget, so no key outlives its widget. commit
     * writes each removal synchronously.
     */
    @Override
    public void onDeleted(Context context, int[] aAppWidgetIds) {
        super.onDeleted(context, aAppWidgetIds);
        
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        
        for (int appWidgetId : aAppWidgetIds){
            preferences.edit().remove(getBillType(appWidgetId)).commit();
        }
    }

    
    @Override
    public void onReceive(Context context, Intent aIntent) {
        
        // super runs first, so the standard dispatch to onUpdate, onDeleted and the other
        // callbacks happens before the custom actions below.
        super.onReceive(context, aIntent);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        LOG("On Received Called");
        
        // Only tab-click broadcasts carry a widget id; other actions read INVALID_APPWIDGET_ID
        // here and do not use it.
        int appWidgetId = aIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        String action = aIntent.getAction();
        
        // With no action there is nothing to match, and only the super dispatch has run.
        if(action == null){
            return;
        }
        
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final ComponentName componentName = new ComponentName(context, ReminderWidgetProvider.class);
        
        // Sent by the app when its bills change: reloads the list rows of every instance and
        // redraws their headers.
        if(action.equals(ACTION_APP_WIDGET_UPDATE)){
            
            int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            appWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetIds, R.id.list);
            onUpdate(context, appWidgetManager, mAppWidgetIds);
            
        }else if(action.equals(ACTION_APP_BILL_CLICK)){
            
            long widgetType = aIntent.getLongExtra(EXTRA_BILL_TYPE, 0L);
            
            // commit writes the new tab synchronously before the redraw below reads it back.
            preferences.edit().putLong(getBillType(appWidgetId), widgetType).commit();
            
            //refresh the list view
            int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            // Every instance's list is told to reload, but only the tapped widget is redrawn.
            appWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetIds, R.id.list);
            updateAppWidget(context, appWidgetManager, appWidgetId);
            
        }else if(action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)){
            
            // For the system update, super.onReceive has already called onUpdate to redraw the
            // headers; this branch adds the list data reload.
            int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            appWidgetManager.notifyAppWidgetViewDataChanged(mAppWidgetIds, R.id.list);
        }
        
    }
    
    /**
     * Reached from the system update through super.onReceive and directly from
     * ACTION_APP_WIDGET_UPDATE. Each id is redrawn on its own with its own stored tab.
     */
    @Override
    public void onUpdate(Context aContext, AppWidgetManager aAppWidgetManager, int[] aAppWidgetIds){
        LOG("On Update Called");
        for(int i=0; i < aAppWidgetIds.length; i++){
            updateAppWidget(aContext, aAppWidgetManager, aAppWidgetIds[i]);
        }//splits the ids by widget
        super.onUpdate(aContext, aAppWidgetManager, aAppWidgetIds);
    }
    

}
