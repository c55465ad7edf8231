/*
 * Stores photo attachments and their 64x64 thumbnails, with one path for scoped storage and one
 * for plain file paths. The scoped copyToAttachment resolves the photos and thumbnails folders
 * through DirectoryHelper and writes documents through a ContentResolver; the path-based one
 * writes to locations from PhotoMgr. Both write the thumbnail first, then the full image, and
 * return the new photo id. Picking, capturing and viewing go straight to PhotoActions.
 */
package com.obbemex.billsreminder.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.PhotoMgr;
import com.obbemex.billsreminder.storage.photos.PhotoActions;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoManager {
    private final PhotoActions photoActions;
    private Context mContext;

    public PhotoManager(Context context) {
        this.mContext = context;
        photoActions = new PhotoActions(context);
    }

    public Intent startPicker() {
        return photoActions.startPicker();
    }

    public Intent startCapture(DocumentFileWrapper photoFileNativeWrapper) {
        return photoActions.startCapture(photoFileNativeWrapper);
    }

    public Uri getTempPhotoUri() {
        return photoActions.tempPhotoUri();
    }

    public Intent viewPhoto(String photoId, DocumentFileWrapper uriFile) throws Exception {
        return photoActions.view(photoId, uriFile);
    }

    /**
     * Checks only the file-path location from PhotoMgr, not a document tree.
     */
    public boolean isPhotoExists(String photoId) {
        File photoFile = new File(PhotoMgr.getPhotoPath(photoId));
        return photoFile.exists();
    }


    /**
     * Timestamp plus .jpg; the path-based copy uses genNewPhotoIdRaw instead, which has no
     * extension.
     */
    public String genNewPhotoId() {
        return Common.getTimestamp() + FolderSettings.JPG_EXTENSION;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public String copyToAttachment(ContentResolver resolver, DocumentFileWrapper rootDocFile, Uri srcUri)
            throws Exception {
        // The same id names both the thumbnail and the full image, each in its own folder.
        String photoId = genNewPhotoId();
        DocumentFileWrapper thumbFile = null;
        DocumentFileWrapper imgFile = null;
        //create thumbnail
        DocumentFileWrapper docThumbDir = DirectoryHelper.getThumbnailDir(rootDocFile);
        DocumentFileWrapper photoDir = DirectoryHelper.getPhotoDir(rootDocFile);
        // Both folders must already exist; this method does not create them and throws when either
        // is missing.
        if (docThumbDir != null && photoDir != null) {
            try {
                thumbFile = docThumbDir.createFile(FolderSettings.MIME_JPEG, photoId);
                Bitmap bitmap;
                // The source is opened twice, once to decode it for the thumbnail and again for
                // the byte copy, because this first stream is consumed and closed.
                try (InputStream is = resolver.openInputStream(srcUri)) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
                OutputStream os = resolver.openOutputStream(thumbFile.getUri());
                try {
                    _createThumbnail(bitmap, os);
                } finally {
                    os.close();
                }

                // copy the full size image
                imgFile = photoDir.createFile(FolderSettings.MIME_JPEG, photoId);
                os = resolver.openOutputStream(imgFile.getUri());
                // The full image is copied byte for byte, not re-encoded, and copyFile closes both
                // streams; on failure both new documents are deleted before throwing.
                if (!FileUtils.copyFile(resolver.openInputStream(srcUri), os)) {
                    thumbFile.delete();
                    imgFile.delete();
                    throw new Exception("File copy failed");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new Exception("File Copy failed");
            } catch (IOException e) {
                e.printStackTrace();
                throw new Exception("File Copy failed");
            }
        } else {
            throw new Exception("thumbnail or photo directory is empty");
        }
        return photoId;
    }

    public String copyToAttachment(String srcPath) throws Exception {
        String photoId = genNewPhotoIdRaw();
        try {
            String thumbPath = PhotoMgr.getThumbnailPath(photoId);
            // The full copy runs only after the thumbnail is written; if the copy fails, the
            // thumbnail file is removed.
            if (createThumbnail(BitmapFactory.decodeFile(srcPath), thumbPath)) {
                if (!FileUtils.copyFile(srcPath, PhotoMgr.getPhotoPath(photoId))) {
                    File file = new File(thumbPath);
                    file.delete();
                    throw new Exception("File copy failed");
                }
            } else {
                throw new Exception("Thumbnail creation failed");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new Exception("File Copy failed");
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("File Copy failed");
        }
        return photoId;
    }

    public String genNewPhotoIdRaw() {
        return Common.getTimestamp();
    }

    // Scales the shorter side to 64px, crops the centre to 64x64 and writes it as JPEG
    private void _createThumbnail(Bitmap bitmap, OutputStream targetPath) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float scale;
        float scale_len = 64.0f;
        // The scale fits the shorter side to 64: for 200x100, scale is 0.64 and width2 = 200 *
        // 0.64 = 128, the scaled long side.
        scale = (width > height ? scale_len / height : scale_len / width);
        int width2 = (int) ((width > height ? width : height) * scale);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0,
                width, height, matrix, true);
        // createBitmap can return the same object when nothing changes, so the source is recycled
        // only when a new bitmap was made.
        if (bitmap != bitmap2) {
            bitmap.recycle();
        }
        // Crops a centred 64x64 square along the long side: for a 128x64 bitmap, the x offset is
        // (128 - 64) / 2 = 32.
        if (width > height) {
            bitmap = Bitmap.createBitmap(bitmap2, (width2 - 64) / 2, 0, 64, 64);
        } else {
            bitmap = Bitmap.createBitmap(bitmap2, 0, (width2 - 64) / 2, 64, 64);
        }
        if (bitmap2 != bitmap) {
            bitmap2.recycle();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90,
                targetPath);
        bitmap.recycle();
    }

    /**
     * Returns false when the target file cannot be opened or written; try-with-resources closes
     * the stream.
     */
    private boolean createThumbnail(Bitmap bitmap, String targetPath) {
        try {
            try (FileOutputStream _stream = new FileOutputStream(targetPath)) {
                _createThumbnail(bitmap, _stream);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
