package com.obbemex.billsreminder.storage.scopedstorage.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    /**
     * Closes the stream if there is one, ignoring any error while closing.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {
        }
    }
}
