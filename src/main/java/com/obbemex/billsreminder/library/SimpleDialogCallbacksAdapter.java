/*
 * Implements every SimpleDialogCallbacks method with an empty body, so a subclass overrides only
 * the dialog events it cares about and the rest are ignored.
 */
package com.obbemex.billsreminder.library;

import android.content.DialogInterface;

/**
 * The {@link SimpleDialogFragment.SimpleDialogCallbacks} adapter
 */
public class SimpleDialogCallbacksAdapter implements SimpleDialogFragment.SimpleDialogCallbacks {

    @Override
    public void OnPositiveButtonClick(int aDialogId, DialogInterface aDialog) { /*pass*/ }

    @Override
    public void OnNegativeButtonClick(int aDialogId, DialogInterface aDialog) { /*pass*/ }

    /**
     * The fragment fires both list-item overloads for one click, by position then by option text,
     * so override only one.
     */
    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, int which) { /*pass*/ }

    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, String item) { /*pass*/ }

    @Override
    public void OnCancelled(int aDialogId, DialogInterface aDialog) { /*pass*/ }
}
