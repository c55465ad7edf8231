package com.obbemex.billsreminder.storage.scopedstorage.saf;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Storage access framework pickers; initialFolder is the folder the picker opens in.
 */
public class FileIntent {

    public static Intent createFile(Uri initialFolder, String mime, String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialFolder);
        return intent;
    }

    /**
     * The grant the picker returns can be persisted, as DocumentManager.persistPermission does.
     */
    public static Intent openDir(Uri initialFolder) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialFolder);
        return intent;
    }

    public static Intent openFile(Uri initialFolder, String mime) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mime);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialFolder);
        return intent;
    }
}
