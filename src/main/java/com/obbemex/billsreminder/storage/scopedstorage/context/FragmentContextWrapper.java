/*
 * Adapts a Fragment to the ContextWrapper interface. Context and resolver are fetched from the
 * fragment on each call rather than stored, and pickers start from the fragment.
 */
package com.obbemex.billsreminder.storage.scopedstorage.context;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FragmentContextWrapper implements ContextWrapper<Fragment> {

    private final Fragment fragment;

    public FragmentContextWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ContentResolver getContentResolver() {
        // Goes through getContext, so this fails while the fragment is not attached and getContext
        // returns null.
        return getContext().getContentResolver();
    }

    @Override
    public Context getContext() {
        return fragment.getContext();
    }

    @Override
    public void startActivityForResult(Intent intent, int REQUEST_CODE) {
        // The result comes back to the fragment's onActivityResult, not to its host Activity's.
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public Fragment getRealContext() {
        return fragment;
    }
}
