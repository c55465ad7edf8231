/*
 * Folder node of a document tree: an IDocumentFile that also holds its child entries, which
 * FolderSync recurses into. The child list is kept by reference as given.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

import android.net.Uri;

import java.util.List;

public class FolderDocumentFile extends IDocumentFile {
    private List<IDocumentFile> uriList;

    public FolderDocumentFile(Uri uri, String mime, String docId, String name, List<IDocumentFile> list) {
        super(uri, mime, docId, name);
        this.uriList = list;
    }

    public List<IDocumentFile> getUriList() {
        return uriList;
    }

    public void setUriList(List<IDocumentFile> uriList) {
        this.uriList = uriList;
    }
}
