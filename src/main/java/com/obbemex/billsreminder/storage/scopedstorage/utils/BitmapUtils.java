package com.obbemex.billsreminder.storage.scopedstorage.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * The format a bitmap of this MIME type is written in; anything not PNG or WEBP becomes JPEG.
     */
    public static Bitmap.CompressFormat getCompressFormat(String mime) {
        if ("image/png".equals(mime))
            return Bitmap.CompressFormat.PNG;
        if ("image/webp".equals(mime))
            return Bitmap.CompressFormat.WEBP;
        return Bitmap.CompressFormat.JPEG;
    }
}
