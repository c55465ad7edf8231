/*
 * Copies an app-private File out to public Downloads or Pictures under a configured subfolder.
 * From API 29 it uses MediaStore inserts; before that it does a plain file copy into the public
 * directory. Photos are decoded to a Bitmap and re-encoded on the MediaStore path, while documents
 * are streamed byte for byte. It also wraps SAF helpers: parsers that read a Bitmap or text from a
 * URI, a folder sync into the app's external files dir, and static builders for create, open-file
 * and open-directory intents.
 */
package com.obbemex.billsreminder.storage.scopedstorage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.obbemex.billsreminder.storage.scopedstorage.saf.FileIntent;
import com.obbemex.billsreminder.storage.scopedstorage.saf.FolderSync;
import com.obbemex.billsreminder.storage.scopedstorage.saf.document.IDocumentFile;
import com.obbemex.billsreminder.storage.scopedstorage.saf.parser.BitmapParser;
import com.obbemex.billsreminder.storage.scopedstorage.saf.parser.TextParser;
import com.obbemex.billsreminder.storage.scopedstorage.utils.FileUtils;
import com.obbemex.billsreminder.storage.scopedstorage.utils.MimeUtils;
import com.obbemex.billsreminder.storage.scopedstorage.utils.PathUtils;

import java.io.File;
import java.util.List;

public class FileManager implements IFileManager {

    private Context context;
    private ContentResolver resolver;
    /**
     * Subfolder placed right after Downloads or Pictures in every export path.
     */
    private String defaultFolder;

    /**
     * Both parsers share the resolver taken from the context in the constructor.
     */
    private BitmapParser bitmapParser;
    private final TextParser textParser;

    public FileManager(Context context, String defaultFolder) {
        this.context = context;
        this.defaultFolder = defaultFolder;
        resolver = context.getContentResolver();

        bitmapParser = new BitmapParser(resolver);
        textParser = new TextParser(resolver);
    }

    /**
     * Export file with default folder
     * @param file
     * @return boolean
     */
    @Override
    public boolean exportFile(File file) {
        // A null folder makes the export land directly in the default folder.
        return exportFile(file, null);
    }

    /**
     * Export photo with default folder
     * @param file
     * @return boolean
     */
    @Override
    public boolean exportPhoto(File file) {
        return exportPhoto(file, null);
    }

    /**
     * Export file with extra folder
     * @param file
     * @param folder
     * @return boolean
     */
    @Override
    public boolean exportFile(File file, @Nullable String folder) {
        String mime = MimeUtils.getMimeType(resolver, file);
        // For example folder "backup" becomes "/backup" and is joined after the default folder;
        // null becomes an empty segment.
        if(folder != null)
            folder = "/" + folder;
        else
            folder = "";

        // This path starts with the Downloads directory name rather than an absolute path, which
        // is the form a MediaStore relative path takes.
        String path = PathUtils.get(Environment.DIRECTORY_DOWNLOADS, defaultFolder, folder);
        boolean isSucceed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isSucceed = MediaStoreFileManager.insertDocument(resolver, path, mime, file.getName(), file);
        } else {
            // Before API 29 the same segments are joined under the absolute public Downloads dir
            // and the file is copied there directly.
            String folderPath = PathUtils.get(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), defaultFolder, folder);
            File targetFile = new File(folderPath, file.getName());
            isSucceed = FileUtils.copy(file, targetFile);
        }
        return isSucceed;
    }

    /**
     * Export photo with extra folder
     * @param file
     * @param folder
     * @return boolean
     */
    @Override
    public boolean exportPhoto(File file, @Nullable String folder) {
        String mime = MimeUtils.getMimeType(resolver, file);
        if(folder != null)
            folder = "/" + folder;
        else
            folder = "";

        String path = PathUtils.get(Environment.DIRECTORY_PICTURES, defaultFolder, folder);
        // The decoded bitmap is only used by the MediaStore branch, which re-encodes it in the
        // format matching the MIME type.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        boolean isSucceed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isSucceed = MediaStoreFileManager.insertPhoto(resolver, path, mime, file.getName(), bitmap);
        } else {
            // Below API 29 the photo bytes are copied unchanged into the public Pictures folder.
            String folderPath = PathUtils.get(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), defaultFolder, folder);
            File targetFile = new File(folderPath, file.getName());
            isSucceed = FileUtils.copy(file, targetFile);
        }
        return isSucceed;
    }

    @Override
    public boolean sync(Uri uri) {
        return false;
    }

    public Bitmap getBitmapFromUri(ContentResolver resolver, Uri uri) {
        return bitmapParser.parse(uri);
    }

    public String getTextFromUri(ContentResolver resolver, Uri uri) {
        return textParser.parse(uri);
    }

    public boolean syncExternalStorageToApplication(List<IDocumentFile> files) {
        // Hands the documents and the app's external files dir to FolderSync and returns whatever
        // its run reports.
        FolderSync folderSync = new FolderSync(resolver, files, context.getExternalFilesDir(null));
        return folderSync.run();
    }

    /**
     * Thin static wrappers over FileIntent so callers need no instance.
     */
    public static Intent createFileIntent(Uri initialFolder, String mime, String fileName) {
        return FileIntent.createFile(initialFolder, mime, fileName);
    }

    public static Intent createOpenDirectoryIntent(Uri initialFolder) {
        return FileIntent.openDir(initialFolder);
    }

    public static Intent createOpenFileIntent(Uri initialFolder, String mime) {
        return FileIntent.openFile(initialFolder, mime);
    }
}
