/*
 * Finds a MIME type for a File: directories get the document directory type, other files are
 * looked up by provider or by extension depending on the Uri scheme, and an unresolved type falls
 * back to a generic binary type.
 */
package com.obbemex.billsreminder.storage.scopedstorage.utils;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.File;

public class MimeUtils {

    /*
     * Get the MIME type from the data.
     */
    public static String getMimeType(ContentResolver contentResolver,File file) {
        if (file.isDirectory()) {
            return DocumentsContract.Document.MIME_TYPE_DIR;
        }

        String mimeType;
        Uri uri = Uri.fromFile(file);
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = contentResolver.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // Lowercasing first means "bill.PDF" is looked up as "pdf" and gives
            // "application/pdf"; an unknown extension gives null and so the fallback.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }

        return mimeType;
    }
}
