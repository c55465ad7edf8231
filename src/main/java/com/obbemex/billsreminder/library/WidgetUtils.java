/*
 * Helpers that find every widget instance of a given provider class, then either mark their list
 * views' data as changed or broadcast a standard update request to that provider.
 */
package com.obbemex.billsreminder.library;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obbemex.billsreminder.R;

public class WidgetUtils {

    public static AppWidgetManager getAppWidgetManager(Context aContext) {
        return AppWidgetManager.getInstance(aContext);
    }

    public static ComponentName getComponentName(Context aContext, Class<?> aCls) {
        return new ComponentName(aContext, aCls);
    }

    public static void notifyWidgetAdapterChanged(Context aContext, Class<?> aCls) {
        AppWidgetManager awm = getAppWidgetManager(aContext);
        int[] ids = awm.getAppWidgetIds(getComponentName(aContext, aCls));
        // Each found widget's collection view with id list is told its data changed.
        awm.notifyAppWidgetViewDataChanged(ids, R.id.list);
    }

    public static void updateAllWidgets(Context aContext, Class<?> aCls) {
        // The explicit intent names the provider class, so only that provider receives the update.
        Intent intent = new Intent(aContext.getApplicationContext(), aCls);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = getAppWidgetManager(aContext).getAppWidgetIds(
                getComponentName(aContext, aCls));
        // Sending is skipped only for a null array; an empty one still broadcasts.
        if (ids != null) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            aContext.sendBroadcast(intent);
        }
    }
}
