/*
 * Looks up, without creating anything, the folders and files the app uses inside a user-chosen
 * document tree. Every public method goes through getDirectory, which returns a child only when
 * both parent and child exist, so callers get either an existing item or null. Thumbnails sit
 * inside the photos folder, so thumbnail lookups resolve photos first.
 */
package com.obbemex.billsreminder.storage;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;

@RequiresApi(api = Build.VERSION_CODES.R)
public class DirectoryHelper {

    public static DocumentFileWrapper getPhotoDir(DocumentFileWrapper uriFile) {
        return getDirectory(uriFile, FolderSettings.PATH_PHOTOS_SS);
    }

    /**
     * Returns the named photo only if it exists in the photos folder; a missing folder and a
     * missing file both give null.
     */
    public static DocumentFileWrapper getPhotoFile(DocumentFileWrapper uriFile, String photoId) {
        DocumentFileWrapper photos = getPhotoDir(uriFile);
        if (photos != null) {
            DocumentFileWrapper photo = photos.getFile(photoId);
            if (isExists(photo)) {
                return photo;
            }
        }
        return null;
    }

    /**
     * Resolves photos first, then its thumbnails child, as in tree/photos/thumbnails; null if
     * either level is absent.
     */
    public static DocumentFileWrapper getThumbnailDir(DocumentFileWrapper uriFile) {
        DocumentFileWrapper photos = getPhotoDir(uriFile);
        if (photos != null) {
            return getDirectory(photos, FolderSettings.PATH_THUMBNAILS_SS);
        }
        return null;
    }

    public static DocumentFileWrapper getThumbnailFile(DocumentFileWrapper uriFile, String photoId) {
        DocumentFileWrapper thumbnails = getThumbnailDir(uriFile);
        if (thumbnails != null) {
            DocumentFileWrapper file = thumbnails.getFile(photoId);
            if (isExists(file)) {
                return file;
            }
        }
        return null;
    }

    public static DocumentFileWrapper getQIFInputDir(DocumentFileWrapper uriFile) {
        return getDirectory(uriFile, FolderSettings.PATH_QIF_INPUT);
    }

    public static DocumentFileWrapper getQIFOutputDir(DocumentFileWrapper uriFile) {
        return getDirectory(uriFile, FolderSettings.PATH_QIF_OUTPUT);
    }

    public static DocumentFileWrapper getCSVInputDir(DocumentFileWrapper uriFile) {
        return getDirectory(uriFile, FolderSettings.PATH_CSV_INPUT);
    }

    public static DocumentFileWrapper getCSVOutputDir(DocumentFileWrapper uriFile) {
        return getDirectory(uriFile, FolderSettings.PATH_CSV_OUTPUT);
    }

    public static DocumentFileWrapper getArchiveDir(DocumentFileWrapper uriFile) {
        return getDirectory(uriFile, FolderSettings.PATH_ARCHIVE);
    }

    /**
     * The parent is checked before asking for the child, so a null or deleted tree yields null
     * instead of a lookup on it.
     */
    private static DocumentFileWrapper getDirectory(DocumentFileWrapper parent,
                                                    String folderName) {
        if (isExists(parent)) {
            DocumentFileWrapper child = parent.getDirectory(folderName);
            if (isExists(child)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Treats null the same as a missing item.
     */
    private static boolean isExists(DocumentFileWrapper directory) {
        return directory != null && directory.exists();
    }


}
