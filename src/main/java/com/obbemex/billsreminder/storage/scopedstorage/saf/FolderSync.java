/*
 * Copies a tree of document entries into a local folder. run starts traverse at the parent folder
 * with the list given to the constructor. traverse walks depth-first: it creates a local folder
 * for each FolderDocumentFile and recurses into its children, and for every other entry it copies
 * the content stream into a same-named file. run returns false if any exception escapes the walk,
 * and anything already copied stays in place.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf;

import android.content.ContentResolver;
import android.util.Log;

import com.obbemex.billsreminder.storage.scopedstorage.saf.document.FolderDocumentFile;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.IDocumentFile;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.Sync;
import com.obbemex.billsreminder.storage.scopedstorage.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public class FolderSync extends Sync {
    private static final String TAG = "FolderSync";

    private final List<IDocumentFile> files;
    private final ContentResolver resolver;
    private final File parentFolder;

    public FolderSync(ContentResolver resolver,
                      List<IDocumentFile> files,
                      File parentFolder) {
        this.files = files;
        this.resolver = resolver;
        this.parentFolder = parentFolder;
    }

    public boolean run() {
        // A FileNotFoundException on a single file is caught inside traverse and skipped, so true
        // means no other exception escaped, not that every file was copied.
        try {
            traverse(parentFolder, files);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "run: " + e.toString());
        }

        return false;
    }

    public void traverse(File parentFolder, List<IDocumentFile> files) {
        for (IDocumentFile doc : files) {
            if (doc.isFolder()) {
                File folder = new File(parentFolder, doc.getName());

                if (!folder.exists()) {
                    // mkdirs also creates any missing parent folders.
                    folder.mkdirs();
                }

                // The cast holds because isFolder is true only when the runtime class is
                // FolderDocumentFile.
                traverse(folder, ((FolderDocumentFile)doc).getUriList());
            } else {
                try {
                    InputStream inputStream = resolver.openInputStream(doc.getUri());
                    // Each file lands directly in parentFolder under its document name.
                    FileUtils.copy(inputStream, new File(parentFolder, doc.getName()));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
