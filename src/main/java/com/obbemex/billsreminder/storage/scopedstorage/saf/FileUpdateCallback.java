/*
 * Single-method callback handed a FileOutputStream to write into.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf;

import java.io.FileOutputStream;

public interface FileUpdateCallback {
    public void update(FileOutputStream fio);
}
