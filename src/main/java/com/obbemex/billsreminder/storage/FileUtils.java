/*
 * Copies file contents and reports the outcome as a boolean. The path and File overloads open
 * streams and hand them to copyFile(InputStream, OutputStream), which moves the bytes, closes both
 * streams and returns whether the copy finished.
 */
package com.obbemex.billsreminder.storage;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
        public static boolean copyFile(String srFile, String dtFile){
        try {
            File f1 = new File(srFile);
            File f2 = new File(dtFile);
            InputStream in = new FileInputStream(f1);

            // Only the input is opened here; the String overload opens the output and closes this
            // input if that fails.
            if(copyFile(in, f2.getPath())) {
                return true;
            }
            return false;
        }catch(IOException e){
            return false;
        }
    }

    public static boolean copyFile(File src, File dst){
        try {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dst);

            if(copyFile(in, out)) {
                return true;
            }
            return false;
        }catch(IOException e){
            return false;
        }
    }

    public static boolean copyFile(InputStream in, String dstFile)
            throws IOException {
        // If the destination cannot be opened, the already open input is closed before rethrowing,
        // because the byte copier never receives it.
        try {
            return copyFile(in, new FileOutputStream(dstFile));
        } catch (IOException e) {
            in.close();
            throw e;
        }
    }

    @NonNull
    public static boolean copyFile(InputStream in, OutputStream out) {

        boolean success = false;
        try {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 1024
            // bytes.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            success = true;
        } catch (Exception e) {
            // failure is reported through the return value
        } finally {
            // Closing runs after both success and failure; a close error is printed and does not
            // change the returned flag.
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }
}
