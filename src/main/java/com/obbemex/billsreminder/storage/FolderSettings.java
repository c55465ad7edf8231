/*
 * Central names for folders, file extensions and MIME types. Legacy path constants end in a slash
 * so they can be joined, e.g. PATH_TEMP_PHOTO_FILE becomes photos/temp.jpg; the scoped-storage
 * names are single segments because document-tree lookups resolve one name per level.
 */
package com.obbemex.billsreminder.storage;

public class FolderSettings {
    static public String PATH_EXTERNAL_ROOT     = "BillsReminder";
    static public String PATH_MAIN_FOLDER       = PATH_EXTERNAL_ROOT;

    static public String PATH_BACKUP_FOLDER     = "backup";

    static public String PATH_PHOTOS            = "photos/";
    /**
     * Computed once when the class loads; later assignments to PATH_PHOTOS do not change it.
     */
    static public String PATH_TEMP_PHOTO_FILE   = PATH_PHOTOS + "temp.jpg";

    static public String PATH_THUMBNAILS        = PATH_PHOTOS + "thumbnails/";

    static public String JPG_EXTENSION          = ".jpg";


    static public String MIME_JPEG              = "image/jpeg";


    // Directory for scoped storage start from here
    static public String PATH_QIF_INPUT         = "qif_input";
    static public String PATH_QIF_OUTPUT        = "qif_output";

    static public String PATH_CSV_INPUT         = "csv_input";
    static public String PATH_CSV_OUTPUT        = "csv_output";

    static public String QIF_EXTENSION          = ".qif";
    static public String CSV_EXTENSION          = ".csv";
    static public String BAK_EXTENSION          = ".bak";
    static public String ARC_EXTENSION          = ".arc";
    static public String META_EXTENSION         = ".meta";

    static public String PATH_ARCHIVE           = "archive";

    /**
     * DirectoryHelper and MyDocumentManager nest thumbnails inside photos, one level at a time.
     */
    static public String PATH_PHOTOS_SS         = "photos";
    static public String PATH_THUMBNAILS_SS     = "thumbnails";



    static public String MIME_CSV              = "text/comma-separated-values";
    static public String MIME_BINARY            = "application/octet-stream";
}
