/*
 * Concrete builder with T bound to Uri; get is a static shorthand for the constructor, as in
 * MediaStoreBuilder.get(resolver).setMime(...).build().
 */
package com.obbemex.billsreminder.storage.scopedstorage.mediastore;

import android.content.ContentResolver;
import android.net.Uri;

public class MediaStoreBuilder extends AbstractMediaBuilder<Uri> {

    public MediaStoreBuilder(ContentResolver resolver) {
        super(resolver);
    }

    public static MediaStoreBuilder get(ContentResolver resolver) {
        return new MediaStoreBuilder(resolver);
    }
}
