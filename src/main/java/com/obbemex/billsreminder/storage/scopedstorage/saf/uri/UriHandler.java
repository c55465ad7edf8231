/*
 * Wraps a ContentResolver to delete documents and to let a callback write to a Uri. update opens a
 * descriptor in the given mode, hands the callback an output stream over it, and closes both
 * before reporting success. The two delete methods make the same call, one with the held resolver
 * and one with a resolver passed in.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.uri;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.storage.scopedstorage.saf.FileUpdateCallback;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UriHandler {

    private final ContentResolver mContentResolver;

    public UriHandler(ContentResolver contentResolver) {
         mContentResolver = contentResolver;
    }

    @RequiresApi(api = 19)
    public  void delete(Uri uri) throws FileNotFoundException {
        DocumentsContract.deleteDocument(mContentResolver, uri);
    }

    public boolean update(Uri uri,String mode, FileUpdateCallback fileUpdateCallback) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = mContentResolver.openFileDescriptor(uri, mode);
            FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            try {
                fileUpdateCallback.update(fileOutputStream);
            } finally {
                // The nested finally closes the descriptor even when closing the stream throws;
                // the stream goes first because it writes through that descriptor.
                try {
                    fileOutputStream.close();
                } finally {
                    parcelFileDescriptor.close();
                }
            }
            // Returns true only after the callback and both closes finish; any IOException,
            // FileNotFoundException included, is logged and gives false.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @RequiresApi(api = 19)
    public static void delete(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
         DocumentsContract.deleteDocument(contentResolver, uri);
    }

}
