/*
 * Writes files and bitmaps into the MediaStore Downloads and Images collections and lists
 * Downloads entries. Each insert first gets a row URI through MediaStoreBuilder, then opens it for
 * writing and fills it, deleting the row again on most failures. Callers get a boolean and no
 * exception; stack traces are printed instead. queryMedia reads rows back as FileUri objects,
 * newest first.
 */
package com.obbemex.billsreminder.storage.scopedstorage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.storage.FolderSettings;
import com.obbemex.billsreminder.storage.scopedstorage.mediastore.MediaStoreBuilder;
import com.obbemex.billsreminder.storage.scopedstorage.utils.BitmapUtils;
import com.obbemex.billsreminder.storage.scopedstorage.utils.FileUtils;
import com.obbemex.billsreminder.storage.scopedstorage.utils.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreFileManager {

    private static final String TAG = "MediaStoreFileManager";

    /**
     * MediaStore.Downloads exists only from API 29, hence the annotation; the builder gets the
     * Downloads collection as insert target along with the name, relative path and MIME type.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri getDocumentURI(ContentResolver resolver, String relativePath, String mime, String name) {
        return MediaStoreBuilder.get(resolver)
                .setDisplayName(name)
                .setRelativePath(relativePath)
                .setInsertUri(MediaStore.Downloads.EXTERNAL_CONTENT_URI)
                .setMime(mime)
                .build();
    }

    /**
     * Same as getDocumentURI but with the Images collection as insert target.
     */
    public static Uri getPhotoURI(ContentResolver resolver, String relativePath, String mime, String name) {
        return MediaStoreBuilder.get(resolver)
                .setDisplayName(name)
                .setRelativePath(relativePath)
                .setInsertUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setMime(mime)
                .build();
    }

    public static boolean insertDocument(ContentResolver resolver, String relativePath, String mime, String name, File file) {
        // The input stream is closed by try-with-resources after the stream overload finishes; a
        // missing source file ends in false before any row is created.
        try(InputStream is = new FileInputStream(file)) {
            return insertDocument(resolver, relativePath, mime, name, is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean insertPhoto(ContentResolver resolver, String relativePath, String mime, String name, Bitmap bitmap) {
        boolean isSucceed = false;
        Uri photoUri = getPhotoURI(resolver, relativePath, mime, name);
        // A null stream from the resolver is turned into an IOException so the catch below handles
        // it the same as a write failure.
        try(OutputStream os = resolver.openOutputStream(photoUri)) {
            if(os == null) {
                throw new IOException("Failed to open output stream.");
            }

            Bitmap.CompressFormat compressFormat = BitmapUtils.getCompressFormat(mime);
            // Quality 100 asks for the best quality and PNG ignores it; compress returns false
            // when encoding fails, which is raised as an IOException to reach the cleanup.
            isSucceed = bitmap.compress(compressFormat, 100, os);

            if(!isSucceed) {
                throw new IOException("Failed to save bitmap.");
            }
        } catch (IOException e) {
            e.printStackTrace();
            isSucceed = false;
            // Removes the row made by getPhotoURI so a failed save leaves no empty image in the
            // collection.
            if(photoUri != null) {
                resolver.delete(photoUri, null, null);
            }
        }

        return isSucceed;
    }

    public static boolean insertDocument(ContentResolver resolver, String relativePath, String mime, String name, InputStream is) {
        boolean isSucceed;
        Uri docUri = getDocumentURI(resolver, relativePath, mime, name);

        // Unlike the File overload, the caller owns the input stream and must close it; only the
        // output stream is closed here.
        try(OutputStream os = resolver.openOutputStream(docUri)) {
            if(os == null)
                throw new IOException("Failed to open output stream.");
            FileUtils.copy(is, os);
            isSucceed = true;
        } catch (FileNotFoundException e) {
            try {
                throw new IOException("Failed to open output stream");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            isSucceed = false;
        } catch (IOException e) {
            try {
                throw new IOException("Failed to insert file");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            isSucceed = false;
            // Any other IO failure during the copy deletes the partly written row.
            if(docUri != null) {
                resolver.delete(docUri, null, null);
            }
        }
        return isSucceed;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static List<FileUri> queryMedia(ContentResolver resolver) {
        List<FileUri> files = new ArrayList<>();

        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Downloads._ID,
                MediaStore.Downloads.RELATIVE_PATH,
                MediaStore.Downloads.MIME_TYPE,
                MediaStore.Downloads.DISPLAY_NAME,
                MediaStore.Downloads.DATE_MODIFIED
        };

        String path = PathUtils.get(Environment.DIRECTORY_DOWNLOADS, FolderSettings.PATH_MAIN_FOLDER, FolderSettings.PATH_BACKUP_FOLDER + "/");
        Log.d(TAG, "queryMedia: " + path);

        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";

        // With no selection or arguments the query covers every Downloads row the resolver
        // returns, sorted by modification date with the newest first.
        try(
                Cursor cursor = resolver.query(
                        collection,
                        projection,
                        null,
                        null,
                        sortOrder
                );
        ) {
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if a
            // column is absent from the projection.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
            int relativePathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RELATIVE_PATH);

            while(cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String relPath = cursor.getString(relativePathColumn);
                String mimeType = cursor.getString(mimeTypeColumn);
                String displayName = cursor.getString(nameColumn);
                // The item URI is the Downloads collection URI with the row id appended, so id 42
                // ends in /42.
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                files.add(new FileUri(mimeType, displayName, relPath, contentUri));
                Log.d(TAG, "queryMedia: name: " + displayName + ", relativePath: " + relPath);
            }
        }
        return files;
    }
}
