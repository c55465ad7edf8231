/*
 * Mutable holder for one MediaStore row as read by queryMedia: its MIME type, display name,
 * relative path and content URI. Every field has a getter and setter and no value is checked, so
 * any of them may be null.
 */
package com.obbemex.billsreminder.storage.scopedstorage;

import android.net.Uri;

public class FileUri {

    private String mimeType;
    private String name;
    private String relativePath;
    private Uri uri;

    public FileUri(String mimeType, String name, String relativePath, Uri uri) {
        this.mimeType = mimeType;
        this.name = name;
        this.relativePath = relativePath;
        this.uri = uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
