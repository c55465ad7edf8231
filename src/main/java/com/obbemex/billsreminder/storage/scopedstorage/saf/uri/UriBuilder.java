/*
 * Turns a folder path into a content Uri by joining it onto the external storage documents tree
 * root with PathUtils.get and parsing the result.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.uri;

import android.net.Uri;

import com.obbemex.billsreminder.storage.scopedstorage.utils.PathUtils;

public class UriBuilder {

    public static final String ANDROID_FOLDER_AUTHORITY = "content://com.android.externalstorage.documents/tree/primary";

    public static Uri getFolder(String folderPath) {
        return Uri.parse(PathUtils.get(ANDROID_FOLDER_AUTHORITY,folderPath));
    }

}
