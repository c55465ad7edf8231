/*
 * Manages the app's access to a user-picked document tree under scoped storage. openDocumentTree
 * checks the saved folder URI; without a URI or a granted permission, it either asks the Callback
 * or launches the folder picker with REQUEST_PERMISSION_CODE. The host must forward
 * onActivityResult here, where the chosen URI's permission is persisted and the URI saved to
 * preferences. makeDoc then creates the photos and thumbnails folders if the tree exists, or
 * releases the permission and clears the saved URI if not.
 */
package com.obbemex.billsreminder.storage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import com.obbemex.billsreminder.storage.scopedstorage.context.ContextWrapper;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentManager;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentManagerPreferences;
import com.obbemex.billsreminder.storage.scopedstorage.saf.uri.UriBuilder;

@RequiresApi(api = Build.VERSION_CODES.R)
public class MyDocumentManager {
    private static final String TAG = "MyDocumentManager";
    /**
     * Lets the host show its own prompt before permission is requested; when a callback is set,
     * the picker is not launched automatically.
     */
    public interface Callback {
        void onAskPermission();
    }
    private final ContextWrapper context;
    public static final int REQUEST_PERMISSION_CODE = 201;
    private DocumentManager dManager;
    private DocumentManagerPreferences sPrefs;

    private Callback mCallback;

    public MyDocumentManager(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        dManager = new DocumentManager(contextWrapper.getContentResolver());
        sPrefs = new DocumentManagerPreferences(contextWrapper.getContext());
    }

    public MyDocumentManager(ContextWrapper contextWrapper, Callback cb) {
        this.context = contextWrapper;
        dManager = new DocumentManager(contextWrapper.getContentResolver());
        sPrefs = new DocumentManagerPreferences(contextWrapper.getContext());
        mCallback = cb;
    }


    /**
     * Acts only on a successful result carrying REQUEST_PERMISSION_CODE; cancelled pickers and
     * other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PERMISSION_CODE) {
                onRequestPermissionCode(data);
            }
        }
    }

    /**
     * The URI must be saved to preferences before makeDoc, because createDefaultFolders reloads
     * the tree from the saved value, not from this URI.
     */
    private void onRequestPermissionCode(Intent data) {
        Uri uri = data.getData();

        //store uri to access it in persistable mode
        dManager.persistPermission(uri);
        sPrefs.setPersistedFolder(uri.toString());

        makeDoc(uri);
    }


    /**
     * Rebuilds the tree from the saved URI string on each call; returns null when no folder has
     * been saved.
     */
    @Nullable
    public DocumentFileWrapper getFolderUriDocumentFile() {
        if (sPrefs.isFolderPersisted()) {
            final Uri folderUri = Uri.parse(sPrefs.getPersistedFolder());
            return new DocumentFileWrapper(DocumentFile.fromTreeUri(context.getContext(), folderUri));
        }
        return null;
    }



    public void openDocumentTree() {
        String uri = sPrefs.getPersistedFolder();
        Log.d(TAG, "openDocumentTree: ");
        if (uri != null) {
            if (dManager.isPermissionsGranted(uri)) {
                makeDoc(Uri.parse(uri));
            } else {
                askFolderPermissionCheck();
            }
        } else {
            askFolderPermissionCheck();
        }
    }

    /**
     * Checks only the grant on the saved URI, not whether the folder still exists.
     */
    public boolean hasAccessToFolder() {
        String folderUri = sPrefs.getPersistedFolder();
        if (!dManager.isPermissionsGranted(folderUri)) {
            return false;
        }
        return true;
    }

    private void askFolderPermissionCheck() {
        if (mCallback != null) {
            mCallback.onAskPermission();
        } else {
            askFolderPermission();
        }
    }

    /**
     * Always launches the picker and skips the callback; a URI for a fixed folder name is passed
     * to openDir, and the result comes back through onActivityResult.
     */
    public void askFolderPermission() {
        Uri root = UriBuilder.getFolder("ExpenseIQ");

        Intent intent = dManager.openDir(root);
        context.startActivityForResult(intent, REQUEST_PERMISSION_CODE);
    }


    private void makeDoc(Uri uri) {
        DocumentFile docFile = DocumentFile.fromTreeUri(
                context.getContext(), uri);
        if (docFile != null && docFile.exists()) {
            createDefaultFolders();
        } else {
            dManager.releasePermissions(uri);
            sPrefs.clearPersistedFolder();
        }
    }

    private void createDefaultFolders() {
        DocumentFileWrapper docUri = getFolderUriDocumentFile();
        DocumentFileWrapper docPhotos = createFolder(docUri, FolderSettings.PATH_PHOTOS_SS);
        if (docPhotos != null) {
            createFolder(docPhotos, FolderSettings.PATH_THUMBNAILS_SS);
        }
    }

    /**
     * Reuses an existing child directory of that name and creates one only when it is missing, so
     * repeated calls make no duplicates.
     */
    private DocumentFileWrapper createFolder(DocumentFileWrapper parent, String name) {
        DocumentFileWrapper child = parent.getDirectory(name);
        if (child == null || !child.exists()) {
            child = parent.createDirectory(name);
        }
        return child;
    }

}
