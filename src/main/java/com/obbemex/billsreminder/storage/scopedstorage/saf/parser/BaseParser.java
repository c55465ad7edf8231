/*
 * Base for parsers that read the content behind a Uri through the held ContentResolver and return
 * it as a T; subclasses override parse, and this default returns null.
 */
package com.obbemex.billsreminder.storage.scopedstorage.saf.parser;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Nullable;

public abstract class BaseParser<T> {

    protected ContentResolver resolver;

    public BaseParser(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Nullable
    public T parse(Uri uri) {
        return null;
    }
}
