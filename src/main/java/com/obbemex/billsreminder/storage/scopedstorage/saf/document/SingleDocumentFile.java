/*
 * Leaf node of a document tree: a file entry with no children, whose content FolderSync copies
 * out.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

import android.net.Uri;

public class SingleDocumentFile extends IDocumentFile {
    public SingleDocumentFile(Uri uri, String mime, String docId, String name) {
        super(uri, mime, docId, name);
    }

}
