/*
 * Adapts an Activity to the ContextWrapper interface, so scoped-storage code can reach a
 * ContentResolver, a Context and startActivityForResult without knowing what it holds. Each call
 * goes straight to the wrapped Activity, which serves as both the Context and the real context.
 */
package com.obbemex.billsreminder.storage.scopedstorage.context;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

public class ActivityContextWrapper implements ContextWrapper<Activity> {

    private Activity activity;

    public ActivityContextWrapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ContentResolver getContentResolver() {
        return activity.getContentResolver();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startActivityForResult(Intent intent, int REQUEST_CODE) {
        // The picker result is delivered to this Activity's onActivityResult under REQUEST_CODE.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public Activity getRealContext() {
        return activity;
    }
}
