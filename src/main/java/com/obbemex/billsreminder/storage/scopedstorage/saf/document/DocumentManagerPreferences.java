/*
 * Remembers one folder Uri string in a private SharedPreferences file, so a chosen folder survives
 * restarts. A missing key means no folder is stored.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

import android.content.Context;
import android.content.SharedPreferences;

public class DocumentManagerPreferences {
    public static String PREFERENCE_FOLDER_URI = "persisted.folder.uri";
    public static String PREFERENCES_DOCUMENT = "preferences.doc.permission";

    private SharedPreferences sp;

    public DocumentManagerPreferences(Context context) {
        this.sp = context.getSharedPreferences(PREFERENCES_DOCUMENT, Context.MODE_PRIVATE);
    }

    public void clearPersistedFolder() {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isFolderPersisted sees the removal right away.
        sp.edit().remove(PREFERENCE_FOLDER_URI).apply();
    }

    public String getPersistedFolder() {
        return sp.getString(PREFERENCE_FOLDER_URI, null);
    }

    public boolean isFolderPersisted() {
        return getPersistedFolder() != null;
    }

    /**
     * Passing null to putString removes the key, which has the same effect as
     * clearPersistedFolder.
     */
    public void setPersistedFolder(String path) {
        sp.edit().putString(PREFERENCE_FOLDER_URI, path).apply();
    }

}
