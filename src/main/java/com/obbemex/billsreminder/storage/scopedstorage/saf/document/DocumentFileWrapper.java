/*
 * Wraps an androidx DocumentFile and passes most calls straight through. It adds lookups by name
 * and wraps each child or created document in a new DocumentFileWrapper. Child lookups call
 * listFiles on the wrapped document and then filter the returned array with streams, which is why
 * the class needs API level 24 (N).
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.document;

import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DocumentFileWrapper {

    private DocumentFile documentFile;

    public DocumentFileWrapper(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }

    /**
     * Used by listFiles(String) to turn the filtered DocumentFile list into a wrapper array of the
     * same order and size.
     */
    private DocumentFileWrapper[] documentFileToWrapperList(List<DocumentFile> files) {
        List<DocumentFileWrapper> list = files.stream()
                .map(file -> new DocumentFileWrapper(file))
                .collect(Collectors.toList());
        return list.toArray(new DocumentFileWrapper[list.size()]);
    }

    public boolean canRead() {
        return documentFile.canRead();
    }

    public boolean canWrite() {
        return documentFile.canWrite();
    }

    public
    @Nullable
    DocumentFileWrapper createDirectory(@NonNull String displayName) {
        return new DocumentFileWrapper(documentFile.createDirectory(displayName));
    }

    public DocumentFileWrapper createFile(String mimeType, String displayName) {
        return new DocumentFileWrapper(documentFile.createFile(mimeType, displayName));
    }

    public boolean delete() {
        return documentFile.delete();
    }

    public boolean exists() {
        return documentFile.exists();
    }

    public DocumentFileWrapper getDirectory(String name) {
        // Scans every child in listing order and takes the first directory whose display name
        // matches exactly and case-sensitively. With duplicate names the first one listed wins,
        // and null is returned when none match.
        DocumentFile documentFile = Arrays.asList(this.documentFile.listFiles())
                .stream()
                .filter(file -> file.isDirectory()
                        && file.getName().equals(name))
                .findFirst()
                .orElse(null);
        if (documentFile != null) {
            return new DocumentFileWrapper(documentFile);
        } else {
            return null;
        }
    }

    public DocumentFile getDocumentFile() {
        return documentFile;
    }

    public DocumentFileWrapper getFile(String name) {
        // Same scan as getDirectory, but it keeps only entries that are files, so a folder of the
        // same name is skipped.
        DocumentFile documentFile = Arrays.asList(this.documentFile.listFiles())
                .stream()
                .filter(file -> file.isFile()
                        && file.getName().equals(name))
                .findFirst()
                .orElse(null);
        if (documentFile != null) {
            return new DocumentFileWrapper(documentFile);
        } else {
            return null;
        }
    }

    public
    @Nullable
    String getName() {
        return documentFile.getName();
    }

    public
    @Nullable
    String getType() {
        return documentFile.getType();
    }

    public
    @NonNull
    Uri getUri() {
        return documentFile.getUri();
    }

    public boolean isDirectory() {
        return documentFile.isDirectory();
    }

    public boolean isFile() {
        return documentFile.isFile();
    }

    public boolean isVirtual() {
        return documentFile.isVirtual();
    }

    public long lastModified() {
        return documentFile.lastModified();
    }

    public long length() {
        return documentFile.length();
    }

    public
    @NonNull
    DocumentFileWrapper[] listFiles() {
        // Each call lists the children again and wraps every one; an empty folder gives an empty
        // array.
        List<DocumentFileWrapper> documentFileArrayList =
                Arrays.asList(documentFile.listFiles())
                        .stream()
                        .map(file -> new DocumentFileWrapper(file))
                        .collect(Collectors.toList());

        return documentFileArrayList.toArray(new DocumentFileWrapper[documentFileArrayList.size()]);
    }

    public boolean renameTo(@NonNull String displayName) {
        return documentFile.renameTo(displayName);
    }

    public
    @NonNull
    DocumentFileWrapper[] listFiles(String filter) {

        // Keeps children whose display name ends with filter, folders included. For example,
        // ".pdf" keeps "march.pdf" but drops "march.PDF", because endsWith is case-sensitive.
        List<DocumentFile> list = Arrays.asList(documentFile.listFiles())
                .stream()
                .filter(file -> file.getName().endsWith(filter))
                .collect(Collectors.toList());

        return documentFileToWrapperList(list);
    }
}
