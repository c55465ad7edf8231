/*
 * Shows a list of labels, and when one is tapped, sends the id at the same position in a parallel
 * array to the target fragment through onActivityResult, along with the item id given at creation.
 * newInstance packs labels, ids and item id into the arguments, onCreate requires and unpacks
 * them, and the list click maps the tapped position to ids before calling setResult.
 */
package com.obbemex.billsreminder.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.obbemex.billsreminder.R;

import java.util.Objects;

/**
 * A dialog to display a list of menu items
 */
public class MenuDialogFragment extends DialogFragment {

    /**
     * Key for the label array shown in the list.
     */
    public static final String EXTRA_TITLE = "com.obbemex.billreminder.bundle.title";
    /**
     * ids[i] belongs to items[i], so ids needs at least as many entries as items.
     */
    public static final String EXTRA_IDS = "com.obbemex.billreminder.bundle.ids";
    public static final String EXTRA_ITEM_ID = "com.obbemex.billreminder.bundle.item_id";
    public static final String EXTRA_ID = "com.obbemex.billreminder.bundle.selected_id";

    private String[] items;
    private int[] ids;
    /**
     * Id of the item the menu acts on; it is returned unchanged with the choice.
     */
    private long mId;

    public static final int REQUEST_CODE = 99999;

    public static MenuDialogFragment newInstance(String[] items, int[] ids, long id) {
        MenuDialogFragment fragment = new MenuDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(EXTRA_TITLE, items);
        bundle.putIntArray(EXTRA_IDS, ids);
        bundle.putLong(EXTRA_ITEM_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    private void setResult(int id){
        // Without a target fragment, the choice is dropped and nothing is delivered.
        if (getTargetFragment() == null) return;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ITEM_ID, mId);
        // Always reports RESULT_OK under the target request code; e.g. with ids {3, 7}, tapping
        // the second label delivers EXTRA_ID 7 and EXTRA_ITEM_ID mId.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Creating the fragment without arguments, such as through the no-arg constructor, fails
        // here with a NullPointerException carrying this message.
        Objects.requireNonNull(bundle, "Must pass in arguments");
        items = bundle.getStringArray(EXTRA_TITLE);
        ids = bundle.getIntArray(EXTRA_IDS);
        mId = bundle.getLong(EXTRA_ITEM_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getActivity());
        builder.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_list_item_1, items),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(ids[which]);
                    }
                });
        return builder.create();
    }
}
