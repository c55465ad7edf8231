package com.obbemex.billsreminder.fragments.base;

import android.content.DialogInterface;
import android.view.View;

import com.obbemex.billsreminder.library.SimpleDialogFragment;
import com.obbemex.library.recyclerview.renderer.RenderViewHolder;

/**
 * Gives empty defaults for item and dialog callbacks, so subclasses override only those they need.
 */
public abstract class BaseBillFragment extends BaseButterKnifeFragment
        implements SimpleDialogFragment.SimpleDialogCallbacks, RenderViewHolder.RenderClickListener {

    /**
     * Callback method to be invoked when an item in this
     * view has been clicked.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * clicked and held.
     */
    @Override
    public boolean onItemLongClick(View view, int position) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, int aWhich) {
    }

    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, String item) {
    }

    @Override
    public void OnPositiveButtonClick(int aDialogId, DialogInterface aDialog) {
    }

    @Override
    public void OnNegativeButtonClick(int aDialogId, DialogInterface aDialog) {
    }

    @Override
    public void OnCancelled(int aDialogId, DialogInterface aDialod) {
    }
}
