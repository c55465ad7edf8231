/*
 * Common interface over the objects that scoped-storage code uses to resolve content and launch
 * pickers; T is the concrete holder type that getRealContext returns.
 */
package com.obbemex.billsreminder.storage.scopedstorage.context;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

public interface ContextWrapper<T> {
    public ContentResolver getContentResolver();
    public Context getContext();
    public void startActivityForResult(Intent intent, int REQUEST_CODE);
    public T getRealContext();
}
