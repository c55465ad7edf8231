/*
 * Decodes the content behind a Uri into a Bitmap by opening it read-only through the resolver and
 * decoding straight from its file descriptor.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.parser;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class BitmapParser extends BaseParser<Bitmap> {

    public BitmapParser(ContentResolver resolver) {
        super(resolver);
    }

    @Override
    public Bitmap parse(Uri uri) {
        // Try-with-resources closes the descriptor once decoding returns; an IOException while
        // opening or closing is logged and the method returns null.
        try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri,"r")) {
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
