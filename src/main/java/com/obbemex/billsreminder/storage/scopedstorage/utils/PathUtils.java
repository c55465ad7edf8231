package com.obbemex.billsreminder.storage.scopedstorage.utils;

public class PathUtils {

    /**
     * Joins the parts with single slashes and skips empty parts, e.g. ("Download",
     * "BillsReminder", "/backup") gives "Download/BillsReminder/backup".
     */
    public static String get(String first, String... more) {
        String path = first;
        for (String part : more) {
            if (part == null || part.isEmpty())
                continue;
            if (path.endsWith("/"))
                path = path.substring(0, path.length() - 1);
            path += part.startsWith("/") ? part : "/" + part;
        }
        return path;
    }
}
