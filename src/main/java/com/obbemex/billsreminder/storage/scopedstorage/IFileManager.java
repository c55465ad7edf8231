/*
 * Export contract: copy a file or photo into public storage, optionally into a subfolder,
 * reporting success as a boolean.
 */
package com.obbemex.billsreminder.storage.scopedstorage;

import android.net.Uri;

import java.io.File;

public interface IFileManager {

    boolean exportFile(File file);

    boolean exportFile(File file, String extraPath);

    boolean exportPhoto(File file);

    boolean exportPhoto(File file, String extraPath);

    boolean sync(Uri uri);
}
