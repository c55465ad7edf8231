/*
 * Contract for building camera, picker and viewer intents for photos, plus the content URI a
 * scoped-storage capture writes to.
 */
package com.obbemex.billsreminder.storage.photos;

import android.content.Intent;
import android.net.Uri;

import com.obbemex.billsreminder.storage.scopedstorage.saf.document.DocumentFileWrapper;

public interface IPhotoActions {

    Intent startCapture(DocumentFileWrapper photoDir);

    Intent startPicker();

    Intent view(String photoId, DocumentFileWrapper photoDir) throws Exception;

    Uri tempPhotoUri();
}
