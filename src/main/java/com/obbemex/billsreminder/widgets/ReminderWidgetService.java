/*
 * Serves the widget list: every bind request gets a ReminderRemoteViewsFactory built from the
 * application context and the widget's intent.
 */
package com.obbemex.billsreminder.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ReminderWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ReminderRemoteViewsFactory(this.getApplicationContext(), intent );
    }
}
