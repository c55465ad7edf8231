/*
 * Lists every category through a loader. A tap opens the editor for non-system categories, and a
 * long press offers edit or delete through MenuDialogFragment. The menu's choice comes back to
 * onActivityResult under ITEM_CLICK_REQUEST_CODE, and runAction dispatches it; the editor returns
 * under ACTIVITY_CREATE or ACTIVITY_EDIT. Every successful change restarts the loader, so
 * onLoadFinished builds a new adapter on a fresh cursor. Deleting takes two steps: runAction
 * records mDeleteId, and the confirmation dialog's OK button deletes that id.
 */
package com.obbemex.billsreminder.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbemex.billsreminder.CategoryMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.activities.CategoryEditActivity;
import com.obbemex.billsreminder.loaders.SQLiteCursorLoader;
import com.norbsoft.typefacehelper.TypefaceHelper;

public class CategoryListFragment extends ListFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemLongClickListener {

    /**
     * The request codes ACTIVITY_CREATE (0), ACTIVITY_EDIT (1) and ITEM_CLICK_REQUEST_CODE must
     * stay distinct, since onActivityResult switches on them.
     */
    private static final int ACTIVITY_EDIT = 1;
    /**
     * EDIT_ID and DELETE_ID are the action values handed to MenuDialogFragment in ids. One of them
     * comes back as selected_id and is passed to runAction.
     */
    private static final int EDIT_ID = 2;
    private static final int DELETE_ID = 3;
    static final int DELETE_DIALOG_ID = 0;
    private CategoryMgr mCatMgr;
    /**
     * Set by runAction before the confirmation dialog opens. It is read when OK is pressed, so it
     * must not change in between.
     */
    private long mDeleteId;
    public static final int CATEGORY_LOADER_ID = 10000;

    public static CategoryListFragment newInstance() {

        CategoryListFragment fragment = new CategoryListFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.category_list, null);
        TypefaceHelper.typeface(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setOnItemLongClickListener(this);
    }

    private Dialog mDialog;

    public void showDialog(int id) {

        mDialog = onCreateDialog(id);
        mDialog.show();
    }

    public void removeDialog(int id) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mCatMgr = CategoryMgr.get(getActivity());
        // Registers this fragment as the loader's callbacks; initLoader reuses an existing loader
        // with this id rather than starting a new one.
        getLoaderManager().initLoader(CATEGORY_LOADER_ID, null, this);
    }

    @Override
    public void onDestroy() {
        // Dismisses any open delete dialog so it does not outlive the fragment.
        removeDialog(DELETE_DIALOG_ID);
        super.onDestroy();
    }


    public Dialog onCreateDialog(int id) {
        AlertDialog alertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (id) {


            case DELETE_DIALOG_ID:
                builder.setTitle(getString(R.string.delete));
                builder.setMessage(getString(R.string.delete_category_warning));
                builder.setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The list is refreshed whether or not deletion succeeded; only
                                // the toast depends on the result.
                                if (mCatMgr.deleteCategory(mDeleteId) == true) {
                                    showDeletedMsg();
                                }
                                refreshData();
                            }
                        });

                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });

                alertDialog = builder.create();
                break;
            default:
                alertDialog = null;
        }

        return alertDialog;
    }

    /**
     * Static, so it holds no fragment reference. It handles only color_strip and returns false for
     * other views, so SimpleCursorAdapter binds their text itself.
     */
    private static SimpleCursorAdapter.ViewBinder mViewBinder = new SimpleCursorAdapter.ViewBinder() {

        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
            boolean retval = false;
            // The cast runs before the switch, so every view mapped in onLoadFinished must be a
            // TextView.
            TextView tv = (TextView) view;

            switch (view.getId()) {


                case R.id.color_strip:
                    // Shows the first letter of the name on the category color
                    String category_color = (cursor.getString(cursor.getColumnIndex("color")));
                    String category_name = (cursor.getString(cursor.getColumnIndex("name")));

                    // A null or empty name leaves the strip's text as it was; the background is
                    // still painted.
                    if (category_name != null && category_name.length()>0) {
                        tv.setText(String.valueOf(category_name.toUpperCase().charAt(0)));
                    }

                    // Uses the same hex-without-'#' color format that CategoryEditFragment writes.
                    tv.setBackgroundColor(Color.parseColor("#" + category_color));
                    retval = true;

                    break;
            }

            return retval;
        }
    };


    private void refreshData() {
        // A restart discards the current loader and queries again, so the new cursor reaches
        // onLoadFinished.
        getLoaderManager().restartLoader(CATEGORY_LOADER_ID, null, this);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.category_menu, menu);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.add:
                createCategory();
                handled = true;
                break;
        }
        // Only the add item is handled here; every other item goes to the superclass.
        return handled || super.onOptionsItemSelected(item);
    }

    public void runAction(int action, long id){

        switch (action) {
            case EDIT_ID:
                // The system category is recognised by its localized name. Edit and delete both
                // refuse it with a message.
                if (mCatMgr.getCategoryById(id).equals(getString(R.string.others))) {
                    Messages.showMsg(getActivity(), getString(R.string.cannot_edit_system_category));
                } else {
                    Intent i = new Intent(getActivity(), CategoryEditActivity.class);
                    i.putExtra(Common.getIntentName("CategoryEdit", "_id"), id);
                    startActivityForResult(i, ACTIVITY_EDIT);
                }
                break;
            case DELETE_ID:
                // Recorded before the system check; the confirmation dialog opens only for
                // non-system categories.
                mDeleteId = id;
                if (mCatMgr.getCategoryById(id).equals(getString(R.string.others))) {
                    Messages.showMsg(getActivity(), getString(R.string.cannot_delete_system_category));
                } else {
                    showDialog(DELETE_DIALOG_ID);
                }
                break;
        }
    }

    private void createCategory() {
        Intent i = new Intent(getActivity(), CategoryEditActivity.class);
        startActivityForResult(i, ACTIVITY_CREATE);
    }

    private static final int ACTIVITY_CREATE=0;
    public static final int ITEM_CLICK_REQUEST_CODE = 99999;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        switch (requestCode) {
            case ACTIVITY_CREATE:
                if (resultCode == Activity.RESULT_OK) {
                    Messages.showCreatedMsg(getActivity(), getString(R.string.category));
                    refreshData();
                }
                break;
            case ACTIVITY_EDIT:
                if (resultCode == Activity.RESULT_OK) {
                    Messages.showUpdatedMsg(getActivity(), getString(R.string.category));
                    refreshData();
                }

                break;

            case ITEM_CLICK_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Both extras default to -1, and the action runs only when the menu supplied
                    // both the row id and the chosen action.
                    final long id = intent.getLongExtra("com.obbemex.billreminder.bundle.item_id", -1);
                    final int selected_id = intent.getIntExtra("com.obbemex.billreminder.bundle.selected_id", -1);
                    if (id != -1 && selected_id != -1) {
                        runAction(selected_id, id);
                    }
                }
                break;
        }
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Any name in the system categories list blocks editing here; -1 means the name was not
        // found in that list.
        int i = Common.getArrayItemIndex(mCatMgr.getSystemCategoriesList(), mCatMgr.getCategoryById(id));

        if (i != -1) {
            Messages.showMsg(getActivity(), getString(R.string.cannot_edit_system_category));
        } else {
            Intent intent = new Intent(getActivity(), CategoryEditActivity.class);
            intent.putExtra(Common.getIntentName("CategoryEdit", "_id"), id);
            startActivityForResult(intent, ACTIVITY_EDIT);
        }
    }

    protected void showDeletedMsg() {
        Messages.showDeletedMsg(getActivity(), getString(R.string.category));
    }

    private String[] items;
    private int[] ids = {EDIT_ID, DELETE_ID};

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {

        String[] items = new String[]{getString(R.string.view_edit_category), getString(R.string.delete_category)};

        // items and ids line up by position, so the first entry returns EDIT_ID and the second
        // returns DELETE_ID.
        MenuDialogFragment mMenu = MenuDialogFragment.newInstance(items, ids, id);
        // Makes the menu deliver its result to this fragment's onActivityResult under
        // ITEM_CLICK_REQUEST_CODE.
        mMenu.setTargetFragment(this, ITEM_CLICK_REQUEST_CODE);
        mMenu.show(getFragmentManager(), "");

        return true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
        return new MyCategoryloader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        String[] from = new String[] {"color", "name"};
        int[] to = new int[] {R.id.color_strip, R.id.text1};

        // Maps color to the strip and name to text1. The view binder overrides how the strip is
        // drawn.
        SimpleCursorAdapter rows = new SimpleCursorAdapter(getActivity(), R.layout.category_row, cursor, from, to);

        setListAdapter(rows);
        rows.setViewBinder(mViewBinder);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {
        // Drops the adapter so the list no longer refers to the cursor being released.
        setListAdapter(null);
    }

    /**
     * Loads all categories through {@link SQLiteCursorLoader}.
     */
    private static class MyCategoryloader extends SQLiteCursorLoader {

        public MyCategoryloader(Context context) {
            super(context);
        }

        @Override
        protected Cursor loadCursor() {
            // The static class has no fragment reference, so it reaches CategoryMgr through the
            // loader's own context rather than mCatMgr.
            return CategoryMgr.get(getContext()).fetchAllCategories();
        }
    }

}
