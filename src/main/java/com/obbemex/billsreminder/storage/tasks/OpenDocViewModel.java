/*
 * ViewModel that holds a MyDocumentManager and opens a document tree through an
 * OpenDocumentTreeTask; it requires API 30.
 */
package com.obbemex.billsreminder.storage.tasks;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModel;

import com.obbemex.billsreminder.storage.MyDocumentManager;

@RequiresApi(api = Build.VERSION_CODES.R)
public class OpenDocViewModel extends ViewModel {

    private final MyDocumentManager docManager;

    public OpenDocViewModel( MyDocumentManager docManager) {
        this.docManager = docManager;
    }

    public void openDocumentTree() {
        OpenDocumentTreeTask openDocumentTreeTask = new OpenDocumentTreeTask(docManager);
        // executeBackground is called directly, so the work runs on the calling thread and
        // executeUI is not posted.
        openDocumentTreeTask.executeBackground();
    }
}
