/*
 * Base for document tree nodes, holding a document's Uri, mime type, document id and name. Only
 * the Uri can change after construction.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

import android.net.Uri;

public abstract class IDocumentFile {
    private Uri uri;
    private String mime;
    private String docId;
    private String name;

    public IDocumentFile(Uri uri, String mime, String docId, String name) {
        this.uri = uri;
        this.mime = mime;
        this.docId = docId;
        this.name = name;
    }

    public String getDocId() {
        return docId;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isFile(){
        // Effectively an exact class check, because the runtime class must be SingleDocumentFile
        // or one of its superclasses; a subclass of SingleDocumentFile gets false.
        return getClass().isAssignableFrom(SingleDocumentFile.class);
    }

    public boolean isFolder() {
        // Uses the same check as isFile, so only an exact FolderDocumentFile counts as a folder.
        return getClass().isAssignableFrom(FolderDocumentFile.class);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
