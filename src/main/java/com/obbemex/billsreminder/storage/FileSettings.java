/*
 * Holds a shared photo file extension as a public static value.
 */
package com.obbemex.billsreminder.storage;

public class FileSettings {
    static public String PHOTO_EXTENSION        = ".jpg";
}
