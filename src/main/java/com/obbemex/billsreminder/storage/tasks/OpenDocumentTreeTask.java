/*
 * AsyncTask whose background step asks MyDocumentManager to open a document tree and returns true
 * once that call returns; its UI step does nothing with the result.
 */
package com.obbemex.billsreminder.storage.tasks;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.obbemex.billsreminder.storage.MyDocumentManager;

@RequiresApi(api = Build.VERSION_CODES.R)
public class OpenDocumentTreeTask extends AsyncTask<Boolean>{

    private MyDocumentManager mDocumentManager;

    public OpenDocumentTreeTask(MyDocumentManager myDocumentManager) {
        this.mDocumentManager = myDocumentManager;
    }

    @Override
    public Boolean executeBackground() {
        mDocumentManager.openDocumentTree();
        return true;
    }

    @Override
    public void executeUI(Boolean results) {

    }
}
