/*
 * Builds the intents that capture, pick and show JPEG photos, choosing between scoped storage and
 * the fixed photo paths from PhotoMgr. Capture and view turn a File into a FileProvider content
 * URI from API 24 on and into a file URI before that. Under scoped storage, capture writes to a
 * temp file in the external cache dir and viewing uses a SAF document. The caller launches the
 * returned intent; nothing here starts an activity.
 */
package com.obbemex.billsreminder.storage.photos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obbemex.billsreminder.PhotoMgr;
import com.obbemex.billsreminder.storage.DirectoryHelper;
import com.obbemex.billsreminder.storage.StorageUtils;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;

import java.io.File;

 public class PhotoActions implements IPhotoActions {

    /**
     * Used for the storage mode check, the FileProvider authority and the external cache dir.
     */
    private final Context mContext;

    public PhotoActions(Context context) {
        mContext = context;
    }

    @Override
    public Intent startCapture(DocumentFileWrapper dir) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        // With scoped storage the camera writes to the cache-dir temp file; otherwise it writes to
        // PhotoMgr's temp path after the photo folder is created.
        if (StorageUtils.isScopedStorage(mContext)) {
            uri = tempPhotoUri();
        } else {
            File tempPhotoFile = new File(PhotoMgr.TEMP_PHOTO_PATH);
            File photoFolder = new File(PhotoMgr.PHOTO_FOLDER_PATH);
            if(!photoFolder.exists())
                photoFolder.mkdirs();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", tempPhotoFile);
            } else {
                uri = Uri.fromFile(tempPhotoFile);
            }
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    @Override
    public Intent startPicker() {
        Intent i;
        // ACTION_OPEN_DOCUMENT only exists from API 19, so older systems fall back to GET_CONTENT;
        // both limit the choice to JPEG images.
        if (Build.VERSION.SDK_INT < 19) {
            i = new Intent();
            i.setType("image/jpeg");
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/jpeg");
        }
        return i;
    }


     @Override
     public Uri tempPhotoUri() {
         // Resolves the temp capture file under the app's external cache dir into a FileProvider
         // content URI.
         File cacheDir = new File(mContext.getExternalCacheDir(), PhotoMgr.SCOPED_TEMP_PHOTO_PATH);
         return FileProvider
                 .getUriForFile(
                         mContext,
                         mContext.getApplicationContext().getPackageName() + ".provider",
                         cacheDir);
     }

     @Override
     public Intent view(String photoId, DocumentFileWrapper dir) throws Exception {
         Intent i = new Intent(Intent.ACTION_VIEW);
         Uri uri = null;
         // Scoped storage looks the photo up in the SAF photo dir and throws if the folder or file
         // is missing; below API 30 neither branch runs, so uri stays null.
         if (StorageUtils.isScopedStorage(mContext)) {
             if(Build.VERSION.SDK_INT >= 30) {
                 DocumentFileWrapper photoDir = DirectoryHelper.getPhotoDir(dir);
                 if(photoDir == null)
                     throw new Exception("Folder doesn't exists");
                 DocumentFileWrapper photoFile = photoDir.getFile(photoId);
                 if(photoFile != null && photoFile.exists()) {
                     uri = photoFile.getUri();
                     // The read grant lets the viewer app open the content URI without its own
                     // storage permission.
                     i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                 } else
                     throw new Exception("Photo Missing");
             }
         } else {
             File photo = new File(PhotoMgr.getPhotoPath(photoId));
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                 uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", photo);
                 i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
             } else {
                 uri = Uri.fromFile(photo);
             }
         }

         i.setDataAndType(uri, "image/jpeg");
         return i;
     }

}
