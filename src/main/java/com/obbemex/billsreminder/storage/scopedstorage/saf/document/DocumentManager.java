package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.storage.scopedstorage.saf.FileIntent;

/**
 * Storage Access Framework calls need API 19.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class DocumentManager {
    private final ContentResolver resolver;

    public DocumentManager(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /***
     *  returns an intent that lets the user create a file
     * @param path is the initial folder shown by the picker
     * @return intent that opens the file creator
     */
    public Intent createFile(Uri path, String mime, String fileName) {
        return FileIntent.createFile(path, mime, fileName);
    }

    /***
     * Returns if read and write permissions were persisted for the folder
     * @param path whose permissions are to be checked
     * @return true if persisted and false otherwise
     */
    public boolean isPermissionsGranted(String path) {
        // path must equal the persisted tree Uri string exactly. A child document Uri inside a
        // granted tree does not match.
        boolean granted = false;
        // Lists only grants taken with takePersistableUriPermission, as in persistPermission. Both
        // read and write must be present.
        for (UriPermission p : resolver.getPersistedUriPermissions()) {
            if (p.getUri().toString().equals(path) && p.isWritePermission() && p.isReadPermission()) {
                granted = true;
            }
        }
        return granted;
    }

    /***
     * Opens a folder browser for requesting folder permission access.
     * @param path is the initial folder shown by the browser
     * @return intent that opens folder browser
     */
    public Intent openDir(Uri path) {
        return FileIntent.openDir(path);
    }

    /**
     * it opens a browser for target file
     *
     * @return Intent intent for file access
     */
    public Intent openFile(Uri path, String mime) {
        return FileIntent.openFile(path, mime);
    }

    /**
     * persists read and write access to the document
     *
     * @param uri persist document access
     */
    public void persistPermission(Uri uri) {
        // Works only for Uris that a picker returned with persistable grant flags. Otherwise it
        // throws SecurityException.
        resolver.takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Drops the grant, so the folder no longer passes isPermissionsGranted.
     */
    public void releasePermissions(Uri path) {
        resolver.releasePersistableUriPermission(path,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

}
