/*
 * Collects the columns of a new MediaStore entry through chained setters and inserts it in build.
 * Setters only store values, and nothing touches the resolver until build. build checks that the
 * mime type, display name and relative path are set, lays them over any additional ContentValues,
 * and passes the result to ContentResolver.insert for the chosen collection Uri.
 */
package com.obbemex.billsreminder.storage.scopedstorage.mediastore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

public abstract class AbstractMediaBuilder<T> {
    /**
     * Optional extra columns; build copies them into a fresh ContentValues, so the object passed
     * in is not modified.
     */
    private ContentValues additionalValues;
    private String displayName;
    private String relativePath;
    private String mimeType;
    private Uri insertUri;
    private final ContentResolver resolver;

    public AbstractMediaBuilder(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * inserts a file in the MediaStore.
     * @return Uri to record, null if fail
     */
    public Uri build() {
        // Checks run in this order, so when several fields are missing the mime type error is the
        // one thrown.
        if (mimeType == null)
            throw new IllegalArgumentException("mime type must be set");
        if (displayName == null)
            throw new IllegalArgumentException("display name must be set");
        if (relativePath == null)
            throw new IllegalArgumentException("relative path must be set");

        ContentValues valuesToAdd = new ContentValues();
        // putAll runs first so the three put calls below win over any DISPLAY_NAME, MIME_TYPE or
        // RELATIVE_PATH key in the additional values.
        if (additionalValues != null)
            valuesToAdd.putAll(additionalValues);

        //add values
        valuesToAdd.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        valuesToAdd.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH is the MediaStore column for the folder under the volume, available from
        // API level 29.
        valuesToAdd.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

        //resolver interactions
        return resolver.insert(insertUri, valuesToAdd);

    }

    /**
     * any additional info to add
     */
    public AbstractMediaBuilder setAdditionalInfo(ContentValues additionalValues) {
        this.additionalValues = additionalValues;

        // Returns the same builder so calls can chain; the return type is the raw base class.
        return this;
    }

    public AbstractMediaBuilder setDisplayName(String displayName) {
        this.displayName = displayName;

        return this;
    }

    /**
     * like .../collection can be MediaStore.Images.Media.EXTERNAL_CONTENT_URI or VOLUME_EXTERNAL_PRIMARY
     */
    public AbstractMediaBuilder setInsertUri(Uri insertUri) {
        this.insertUri = insertUri;

        return this;
    }

    public AbstractMediaBuilder setMime(String mimeType) {
        this.mimeType = mimeType;

        return this;
    }

    public AbstractMediaBuilder setRelativePath(String relativePath) {
        this.relativePath = relativePath;

        return this;
    }
}
