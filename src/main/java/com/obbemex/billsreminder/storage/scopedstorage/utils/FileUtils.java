/*
 * Copies bytes between files and streams: every copy overload routes through copyStreamOrThrow,
 * which moves data in 1 KB chunks, and turns an IOException into a logged false. Streams an
 * overload opens itself are closed by try-with-resources, and streams passed in are also closed,
 * quietly, before it returns. isDirectory tests a MIME type against the document directory type.
 */
package com.obbemex.billsreminder.storage.scopedstorage.utils;

import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static boolean copy(File source, File destination) {
        try (InputStream in = new FileInputStream(source)) {
            try (OutputStream out = new FileOutputStream(destination)) {
                copyStreamOrThrow(in, out);
            }
            // Reached only after out is closed, so a failure while closing the destination also
            // yields false.
            return true;
        } catch (FileNotFoundException f) {
            f.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean copy(File source, OutputStream out) {
        try (InputStream in = new FileInputStream(source)) {
            copyStreamOrThrow(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, so the caller's stream is closed even when source cannot be
            // opened.
            IOUtils.closeQuietly(out);
        }
        return true;
    }

    public static boolean copy(InputStream source, File destination) {
        try (OutputStream out = new FileOutputStream(destination)) {
            copyStreamOrThrow(source, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(source);
        }
        return false;
    }

    public static boolean copy(InputStream source, OutputStream destination) {
        try {
            copyStreamOrThrow(source, destination);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeQuietly(source);
            IOUtils.closeQuietly(destination);
        }
        return true;
    }

    public static void copyStreamOrThrow(InputStream source, OutputStream destination)
            throws IOException {

        byte[] buffer = new byte[1024];
        // read blocks until at least one byte or end of stream, so a 2500-byte source is written
        // as 1024, 1024 and 452 bytes; neither stream is closed here.
        for (int readBytes; (readBytes = source.read(buffer)) != -1; ) {
            destination.write(buffer, 0, readBytes);
        }
    }

    public static boolean isDirectory(String mimeType) {
         // Calling equals on the constant makes a null mimeType give false.
         return DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType);
    }


}
