/*
 * Wraps a plain Context for the ContextWrapper interface. It resolves content through that
 * context, but startActivityForResult does nothing, so a picker requested through it never opens
 * and no result arrives.
 */
package com.obbemex.billsreminder.storage.scopedstorage.context;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

public class MyContextWrapper implements ContextWrapper<Context> {

    private Context context;

    public MyContextWrapper(Context context) {
        this.context = context;
    }

    @Override
    public ContentResolver getContentResolver() {
        return context.getContentResolver();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startActivityForResult(Intent intent, int REQUEST_CODE) {
        // A plain Context has no startActivityForResult and no result callback to deliver to, so
        // the request is dropped.
        return;
    }

    @Override
    public Context getRealContext() {
        return context;
    }
}
