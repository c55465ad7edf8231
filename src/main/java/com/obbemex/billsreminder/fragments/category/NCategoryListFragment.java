/*
 * Shows the category list as a searchable list of parent categories, each holding its child
 * categories, and turns taps into edit, delete and add-subcategory requests. A background loader
 * reads the parent categories and their children, sorts each type by name and puts expenses before
 * incomes, and the adapter is refreshed whenever the loader restarts. Taps open a quick-action
 * grid, and a long press starts a multi-select action mode. Every chosen action goes to the
 * actions listener, which calls back into the view methods here to show dialogs, messages or the
 * edit screen. The field mDeleteId carries the target item id from a tap through to the
 * confirmation dialog's positive button.
 */
package com.obbemex.billsreminder.fragments.category;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.Common;
import com.obbemex.billsreminder.Messages;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.activities.CategoryEditActivity;
import com.obbemex.billsreminder.adapters.CategoryRecyclerViewRenderAdapter;
import com.obbemex.billsreminder.fragments.base.BaseActionsListenerFragment;
import com.obbemex.billsreminder.library.DataLoader;
import com.obbemex.billsreminder.library.DividerDecoratorHelper;
import com.obbemex.billsreminder.library.SimpleDialogFragment;
import com.obbemex.billsreminder.list.CategoryEntry;
import com.obbemex.billsreminder.list.RenderFactoryManager;
import com.obbemex.houseads2.utils.content.AttributesUtils;
import com.obbemex.library.quickaction.QuickActionGrid;
import com.obbemex.library.quickaction.QuickActionHelper;
import com.obbemex.library.recyclerview.MyRecyclerView;
import com.obbemex.library.recyclerview.renderer.RenderViewHolder;
import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class NCategoryListFragment extends BaseActionsListenerFragment<ICategoryList.ActionsListener>
        implements ICategoryList.Views, SimpleDialogFragment.SimpleDialogCallbacks,
        RenderViewHolder.RenderClickListener, CategoryEntry.CategoryItemCallbacks,
        LoaderManager.LoaderCallbacks<List<BaseItemRenderer>> {

    /**
     * Dialog ids. Each is passed to SimpleDialogFragment and used as its target request code, so
     * OnPositiveButtonClick can tell which delete was confirmed.
     */
    public static final int DELETE_DIALOG_ID = 0;
    public static final int DELETE_DIALOG_SUB_ID = 1;
    public static final int DELETE_MULTIPLES_DIALOG_ID = 2;
    /**
     * Menu.FIRST is 1, so the action ids are EDIT_ID 1, DELETE_ID 2, ADD_SUB_CATEGORY 3 and
     * DELETE_SUB_ID 4. setAction switches on these values, and the quick-action grids report them
     * back.
     */
    private static final int DELETE_ID = Menu.FIRST + 1;
    private static final int EDIT_ID = Menu.FIRST;
    /**
     * Request codes for CategoryEditActivity, checked in onActivityResult to choose between the
     * created and the updated message.
     */
    private static final int ACTIVITY_EDIT = 1;
    private static final int ACTIVITY_CREATE = 0;
    private static final int ADD_SUB_CATEGORY = Menu.FIRST + 2;
    private static final int DELETE_SUB_ID = Menu.FIRST + 3;
    public static final int CATEGORY_LOADER_ID = 10000;
    // Quick Action Menu initializations
    private static int[] itemIds = {EDIT_ID, DELETE_ID, ADD_SUB_CATEGORY};
    /**
     * Matches itemIds by index: entry i of each of the three arrays gives the action id, label and
     * icon of one grid cell. The arrays must keep the same length and order.
     */
    private static int[] itemIdsString = {R.string.edit_category, R.string.delete_category, R.string.add_subcategory};
    private static int[] itemIdsDrawable = {R.drawable.btn_action_edit, R.drawable.btn_action_delete, R.drawable.btn_action_add};
    // Quick Action Sub Item Menu initializations
    private static int[] subItemIds = {EDIT_ID, DELETE_ID};
    /**
     * Matches subItemIds by index for the grid shown on child categories. It offers only edit and
     * delete.
     */
    private static int[] subItemIdsString = {R.string.edit_subcategory, R.string.delete_subcategory};
    private static int[] subItemIdsDrawable = {R.drawable.btn_action_edit, R.drawable.btn_action_delete};
    /**
     * Runs the multi-select mode started by a long press. Its menu and title follow the current
     * checked count.
     */
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Takes the first checked id, or -1 when nothing is checked. With one item checked,
            // this is the item the view or delete action applies to.
            long id = getSelectedId();
            int i = item.getItemId();
            if (i == R.id.view) {
                setAction(EDIT_ID, id);
                endActionMode();
            } else if (i == R.id.delete) {
                // With several items checked, the mode stays open so the checked ids are still
                // there when the confirmation dialog's positive button reads them.
                if (isMultipleItemsSelected()) {
                    showMultipleCategoryDeleteConfirmation();
                } else {
                    mDeleteId = id;
                    // A single delete goes straight to the listener, then the mode is closed and
                    // the list is reloaded.
                    mListener.onDeleteCategory(mDeleteId);
                    endActionMode();
                    restartLoader();
                }
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Undoes what onItemLongClick set up. Clearing mActionMode lets the next long press
            // start a new mode, and it sends plain taps back to the quick-action path.
            mAdapter.setChoiceModeSingle();
            mAdapter.clearSelections();
            mActionMode = null;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Runs again after each mActionMode.invalidate() from onItemClick, so the title count
            // and the single- or multiple-select menu stay in step with the checked items.
            mode.setTitle(getString(R.string.sync__selected, String.valueOf(mAdapter.getCheckedItemCount())));
            menu.clear();
            getActivity().getMenuInflater().inflate(isMultipleItemsSelected() ? R.menu.category__multiple_select_menu : R.menu.category__single_select_menu, menu);
            return true;
        }
    };
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.empty)
    AppCompatTextView mEmpty;
    @BindView(R.id.list)
    MyRecyclerView mList;
    @BindView(R.id.progress_container)
    LinearLayout mProgressContainer;
    private ActionMode mActionMode;
    private CategoryRecyclerViewRenderAdapter mAdapter;
    private BillReminderMgr mCatMgr;
    private long mDeleteId;
    private boolean mIsSearchExpanded;
    private String mQueryString;
    private QuickActionGrid mQuickAction, mQuickActionItem;

    /**
     * Gives the first id from the adapter's checked ids, or -1 when the array is null or empty.
     */
    private long getSelectedId() {
        long[] ids = mAdapter.getCheckedItemIds();
        return (ids != null && ids.length > 0) ? ids[0] : -1;
    }

    private boolean isMultipleItemsSelected() {
        return mAdapter.getCheckedItemCount() > 1;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NCategoryListFragment newInstance() {
        Bundle bundle = new Bundle();
        NCategoryListFragment fragment = new NCategoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends a grid or result action to the listener for the given item. The two delete cases first
     * store the id in mDeleteId, because a later confirmation dialog reads it from there. An
     * action id not listed here does nothing.
     */
    private void setAction(int selectedId, long id) {
        switch (selectedId) {
            case (EDIT_ID):
                mListener.onEditCategory(id);
                break;
            case (DELETE_ID):
                mDeleteId = id;
                mListener.onDeleteCategory(id);
                break;
            case (DELETE_SUB_ID):
                mDeleteId = id;
                mListener.onDeleteSubCategory(id);
                break;
            case (ADD_SUB_CATEGORY):
                mListener.onAddCategory(id);
                break;
        }
    }

    /**
     * Builds the warning dialog for one of the three dialog ids. The last argument before null
     * repeats that id, and setTargetFragment sends the button callbacks back to this fragment. Any
     * other id shows nothing.
     */
    private void showDialog(int dialogId) {
        SimpleDialogFragment dialog = null;
        switch (dialogId) {
            case 0:
                dialog = SimpleDialogFragment.newInstance(R.string.delete, R.string.delete_category_warning,
                        R.string.ok, R.string.cancel, R.drawable.ic_warning, 0, null);
                break;
            case 1:
                dialog = SimpleDialogFragment.newInstance(R.string.delete, R.string.delete_sub_category_warning,
                        R.string.ok, R.string.cancel, R.drawable.ic_warning, 1, null);
                break;
            case 2:
                dialog = SimpleDialogFragment.newInstance(R.string.delete, R.string.delete_category_warning, R.string.ok,
                        R.string.cancel, R.drawable.ic_warning, 2, null);
                break;
        }
        if (dialog != null) {
            dialog.setTargetFragment(this, dialogId);
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void OnCancelled(int aDialogId, DialogInterface aDialod) {
    }

    /**
     * A tap on a child row stores the child's id and opens the sub-item grid. The grid's listener
     * then applies the chosen action to that stored id.
     */
    @Override
    public void OnChildClick(View aClickedView, long aItemId) {
        mDeleteId = aItemId;
        mQuickActionItem.show(aClickedView);
    }

    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, int aItemIndex) {
    }

    @Override
    public void OnListItemClick(int aDialogId, DialogInterface aDialog, String aItemLabel) {
    }

    @Override
    public void OnNegativeButtonClick(int aDialogId, DialogInterface aDialog) {
    }

    /**
     * Called when a delete is confirmed. Single deletes use the id saved in mDeleteId. The
     * multiple delete reads the ids still checked in the adapter, so the action mode must not have
     * cleared them yet.
     */
    @Override
    public void OnPositiveButtonClick(int aDialogId, DialogInterface aDialog) {
        switch (aDialogId) {
            case DELETE_DIALOG_ID:
                mListener.deleteCategory(mDeleteId);
                break;
            case DELETE_DIALOG_SUB_ID:
                mListener.deleteSubCategory(mDeleteId);
                break;
            case DELETE_MULTIPLES_DIALOG_ID:
                mListener.deleteMultipleCategories(mAdapter.getCheckedItemIds());
                break;
        }
    }

    @Override
    public void endActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ncategory_list;
    }

    /**
     * Reloads the list only when the edit screen returns RESULT_OK. For request code 99999, the
     * result gives an item id and an action id, and setAction runs only when both extras are
     * present, meaning neither is -1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case ACTIVITY_CREATE:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    showCategoryCreatedMessage();
                    restartLoader();
                }
                break;
            case ACTIVITY_EDIT:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    showCategoryUpdatedMessage();
                    restartLoader();
                }
                break;
            case 99999:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    long id = intent.getLongExtra("com.obbemex.billreminder.bundle.item_id", -1);
                    int selectedId = intent.getIntExtra("com.obbemex.billreminder.bundle.selected_id", -1);
                    if (!(id == -1 || selectedId == -1)) {
                        setAction(selectedId, id);
                    }
                }
                break;
        }
    }

    /**
     * Restores mDeleteId, so a confirmation dialog that outlives a configuration change still
     * deletes the right item.
     */
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCatMgr = BillReminderMgr.get(getActivity());
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            mDeleteId = savedInstanceState.getLong("delete_id");
        }
    }

    /**
     * Posts showContent(false) so the progress container is shown while loading. The loader gets
     * this fragment as the callback object for every entry it builds.
     */
    @Override
    public Loader<List<BaseItemRenderer>> onCreateLoader(int id, Bundle args) {
        post(new Runnable() {
            @Override
            public void run() {
                showContent(false);
            }
        });
        return new MyLoader(getActivity(), this);
    }

    /**
     * Sets up the search action view. mIsSearchExpanded records whether search was open, and when
     * the menu is rebuilt with it true, the search view is expanded again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.category_add_menu, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        if (null != searchView) {
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getActivity().getComponentName()));
        }
        final ImageView searchButton = searchView.findViewById(R.id.search_button);
        if (searchButton != null) {
            searchButton.setImageResource(AttributesUtils.resolveResId(getContext(), R.attr.iconMenuSearch));

        }
        if (mIsSearchExpanded) {
            MenuItemCompat.expandActionView(myActionMenuItem);
            searchView.setIconified(false);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change filters the adapter at once. The text is kept so that closing
                // the search collapses the view only when the query is empty.
                mAdapter.getFilter().filter(newText);
                mQueryString = newText;
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mIsSearchExpanded = false;

                if (TextUtils.isEmpty(mQueryString)) {
                    searchView.onActionViewCollapsed();
                }
                // Returning true means this listener handles the close.
                return true;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsSearchExpanded = true;
            }
        });
    }

    /**
     * Only CategoryEntry rows respond. In action mode a tap toggles the row and refreshes the
     * mode's title and menu. Otherwise a category found in the system categories list gets a
     * cannot-edit message, and any other category opens the main quick-action grid. Both paths
     * first store the row id in mDeleteId.
     */
    @Override
    public void onItemClick(View view, int position) {
        BaseItemRenderer itemRenderer = mAdapter.getItem(position);
        if (itemRenderer instanceof CategoryEntry) {
            CategoryEntry item = (CategoryEntry) itemRenderer;
            mDeleteId = item.getId();
            if (mActionMode != null) {
                mAdapter.toggleSelection(position);
                mActionMode.invalidate();
            } else {
                if (Common.getArrayItemIndex(mCatMgr.getSystemCategoriesList(),
                        mCatMgr.getCategoryById(mDeleteId)) != -1) {
                    Messages.showMsg(getActivity(), getString(R.string.cannot_edit_system_category));
                } else {
                    mQuickAction.show(view);
                }
            }

        }

    }

    /**
     * A long press outside action mode checks the pressed row before the mode starts, so
     * onPrepareActionMode counts it. Multiple choice is then turned on for later taps. A long
     * press during action mode does nothing here.
     */
    @Override
    public boolean onItemLongClick(View view, int position) {
        if (mActionMode == null) {
            mAdapter.setItemChecked(position, true);
            mActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(mActionModeCallback);
            mAdapter.setChoiceModeMultiple();
        }
        return false;
    }

    @Override
    public void onLoaderReset(@androidx.annotation.NonNull Loader<List<BaseItemRenderer>> loader) {
        // Clears the adapter when the loader's data is reset.
        mAdapter.changeData(Collections.EMPTY_LIST);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Need to show the Main App Title at Toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayShowCustomEnabled(false);
        }
    }

    /**
     * Saves mDeleteId and the adapter's selection state. The adapter may not exist yet if the view
     * was never created.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("delete_id", mDeleteId);
        if (mAdapter != null) {
            mAdapter.saveInstanceState(outState);
        }
    }

    /**
     * initLoader reuses an existing loader and its last result. restartLoader below throws away
     * the old data and runs a fresh query.
     */
    @Override
    public void onStart() {
        super.onStart();
        getLoaderManager().initLoader(CATEGORY_LOADER_ID, null, this);
    }

    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        // The floating button opens an empty edit screen. Its result arrives as ACTIVITY_CREATE.
        startActivityForResult(new Intent(getActivity(), CategoryEditActivity.class), ACTIVITY_CREATE);
    }

    /**
     * The adapter starts with an empty list, and data arrives later through onLoadFinished.
     * Checked items are restored before the adapter is attached. The two quick-action grids share
     * one listener, and both of its callbacks apply the chosen action to mDeleteId.
     */
    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new CategoryRecyclerViewRenderAdapter(getContext(), Collections.EMPTY_LIST,
                RenderFactoryManager.getRenderFactory(RenderFactoryManager.FactoryType.CATEGORY_LIST));
        mList.setEmptyView(mEmpty);
        mList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mList.addItemDecoration(DividerDecoratorHelper.getCategoryListDividerDecorator(getContext()));
        mAdapter.setListener(this);
        mAdapter.onRestoreInstanceState(savedInstanceState);
        mList.setAdapter(mAdapter);
        mQuickAction = QuickActionHelper.getGridFixedNoCheck(getContext(), itemIds, itemIdsString, itemIdsDrawable);
        mQuickActionItem = QuickActionHelper.getGridFixedNoCheck(getContext(), subItemIds, subItemIdsString, subItemIdsDrawable);
        QuickActionGrid.OnGridActionItemClickListener listener = new QuickActionGrid.OnGridActionItemClickListener() {
            @Override
            public void onItemClick(final QuickActionGrid source, final int pos, final int actionId) {
                setAction(actionId, mDeleteId);
            }

            @Override
            public void onItemClickAsDefault(final QuickActionGrid source, final int pos, final int actionId) {
                setAction(actionId, mDeleteId);
            }

            @Override
            public void onClearDefaultAction(final QuickActionGrid source) {

            }
        };
        mQuickActionItem.setOnActionItemClickListener(listener);
        mQuickAction.setOnActionItemClickListener(listener);
    }

    @Override
    public void restartLoader() {
        getLoaderManager().restartLoader(CATEGORY_LOADER_ID, null, this);
    }

    @Override
    public void showCategoryCreatedMessage() {
        Messages.showCreatedMsg(getActivity(), getString(R.string.category));
    }

    @Override
    public void showCategoryDeleteConfirmation() {
        showDialog(DELETE_DIALOG_ID);
    }

    @Override
    public void showCategoryUpdatedMessage() {
        Messages.showUpdatedMsg(getActivity(), getString(R.string.category));
    }

    /**
     * When aIsShown is false it does the opposite: the progress container is visible and the list
     * is gone.
     */
    @Override
    public void showContent(boolean aIsShown) {
        // the list is shown if aIsShown is true and the progress is
        // hidden if aIsShown is true.
        if (aIsShown) {
            mProgressContainer.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        } else {
            mProgressContainer.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeletedCategoryMessage() {
        Messages.showDeletedMsg(getContext(), getString(R.string.category));
    }

    @Override
    public void showDeletedSubCategoryMessage() {
        Messages.showDeletedMsg(getContext(), getString(R.string.sub_category));
    }

    @Override
    public void showMultipleCategoryDeleteConfirmation() {
        showDialog(DELETE_MULTIPLES_DIALOG_ID);
    }

    /**
     * Puts the count into the message's placeholder. For example, 3 deleted records replace
     * "[?num_records]" with "3".
     */
    @Override
    public void showOpSuccessMsg(long idsSize) {
        Messages.showMsg(getContext(), getString(R.string.mass_operation_successful_message).replace("[?num_records]",
                String.valueOf(idsSize)));
    }

    @Override
    public void showSubCategoryDeleteConfirmation() {
        showDialog(DELETE_DIALOG_SUB_ID);
    }

    @Override
    public void showSystemCategoryCannotBeDeleted() {
        Messages.showMsg(getContext(), getString(R.string.cannot_delete_system_category));
    }

    @Override
    public void showSystemCategoryCannotBeEdited() {
        Messages.showMsg(getContext(), getString(R.string.cannot_edit_system_category));
    }

    /**
     * Passes the parent's name to the edit screen under the CategoryEdit parent_name extra. It
     * uses ACTIVITY_EDIT, so a successful return shows the updated message.
     */
    @Override
    public void startAddSubCategory(String aParentCategoryName) {
        Intent i = new Intent(getActivity(), CategoryEditActivity.class);
        i.putExtra(Common.getIntentName("CategoryEdit", "parent_name"),
                aParentCategoryName);
        startActivityForResult(i, ACTIVITY_EDIT);
    }

    /**
     * Passes the category id under the CategoryEdit _id extra, and the result comes back as
     * ACTIVITY_EDIT.
     */
    @Override
    public void startEditCategory(long id) {
        Intent i = new Intent(getContext(), CategoryEditActivity.class);
        i.putExtra(Common.getIntentName("CategoryEdit", "_id"), id);
        startActivityForResult(i, ACTIVITY_EDIT);

    }

    /**
     * Creates the listener that gets every user action, with this fragment as its view.
     */
    @Override
    public ICategoryList.ActionsListener initializeListener() {
        return new CategoryListActionsListener(getContext(), this);
    }

    /**
     * Posts the switch back to the list, then hands the loaded entries to the adapter.
     */
    @Override
    public void onLoadFinished(@androidx.annotation.NonNull Loader<List<BaseItemRenderer>> loader, List<BaseItemRenderer> data) {
        post(new Runnable() {
            @Override
            public void run() {
                showContent(true);
            }
        });
        mAdapter.changeData(data);
    }

    /**
     * Loads the parent categories with their child categories,
     * expense categories first, then income categories.
     */
    public static class MyLoader extends DataLoader<List<BaseItemRenderer>> {
        /**
         * Keys of the map built by getCategoryMaps. loadInBackground reads the lists by key, so
         * the map's insertion order does not set the final order.
         */
        public static final String EXPENSE_TAG = "expense";
        public static final String INCOME_TAG = "income";
        private final BillReminderMgr mDb;
        private CategoryEntry.CategoryItemCallbacks mCallBack;

        /**
         * Keeps the callbacks and attaches them to every parent and child entry it builds.
         */
        public MyLoader(Context context, CategoryEntry.CategoryItemCallbacks callback) {
            super(context);
            mCallBack = callback;
            mDb = BillReminderMgr.get(context);
        }

        /**
         * Parses the given hex-RGB-String into a Color-int
         *
         * @param color - receives hex color code without '#'
         * @return Parsed color, white if the code is invalid
         */
        private int getColor(String color) {
            // For example, "00FF00" becomes "#00FF00" and parses. Text that Color.parseColor
            // rejects with IllegalArgumentException falls back to white.
            int clr = 0;
            try {
                clr = Color.parseColor("#" + color);
            } catch (IllegalArgumentException i) {
                clr = Color.parseColor("#FFFFFF");
            }
            return clr;
        }


        /**
         * Reads one row at the cursor's current position and does not move the cursor. The
         * starting values of id and parentID are always replaced by the row's values. The sixth
         * CategoryEntry argument is false when parent_id is 0 and true otherwise. The isParent
         * parameter plays no part in that choice.
         */
        private CategoryEntry getItem(Cursor cursor, boolean isParent) {
            long id = 1;
            int iconColor;
            long parentID = 0L;
            String iconString;
            String type;

            id = cursor.getLong(cursor.getColumnIndex("_id"));
            iconColor = getColor(cursor.getString(cursor.getColumnIndex("color")));
            String categoryName = cursor.getString(cursor.getColumnIndex("name"));
            parentID = cursor.getLong(cursor.getColumnIndex("parent_id"));
            // The type is stored as the localized expense or income name; CategoryEntry reads "E".
            type = getString(R.string.expense).equals(cursor.getString(cursor.getColumnIndex("type"))) ? "E" : "I";
            iconString = cursor.getString(cursor.getColumnIndex("icon"));
            CategoryEntry item = null;
            if (parentID == 0) {
                item = new CategoryEntry(id,
                        parentID,
                        iconColor,
                        iconString,
                        categoryName,
                        false,
                        type);
            } else {
                item = new CategoryEntry(id,
                        parentID,
                        iconColor,
                        iconString,
                        categoryName,
                        true,
                        type);
            }
            return item;
        }

        /**
         * Walks the parent cursor, sorting each row into the expense or income list. For each
         * parent it queries that parent's children and attaches them in cursor order. The parent
         * cursor passed in is closed here, so callers must not use it afterwards. Each child
         * cursor is closed in its own finally block, even if a row fails. A null or empty cursor
         * gives two empty lists.
         */
        private LinkedHashMap<String, ArrayList<CategoryEntry>> getCategoryMaps(final Cursor c) {
            LinkedHashMap<String, ArrayList<CategoryEntry>> maps = new LinkedHashMap<String, ArrayList<CategoryEntry>>();
            ArrayList<CategoryEntry> incomeList = new ArrayList<CategoryEntry>();
            ArrayList<CategoryEntry> expenseList = new ArrayList<CategoryEntry>();
            maps.put(INCOME_TAG, incomeList);
            maps.put(EXPENSE_TAG, expenseList);
            CategoryEntry item = null;
            try {
                if (null != c && c.getCount() > 0) {
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        item = getItem(c, true);
                        if (item.isExpense()) {
                            expenseList.add(item);
                        } else {
                            incomeList.add(item);
                        }
                        item.setCallbacks(mCallBack);
                        Cursor childCategories = mDb.fetchChildCategories(item.getId());
                        try {
                            if (null != childCategories && childCategories.getCount() > 0) {
                                childCategories.moveToFirst();
                                while (!childCategories.isAfterLast()) {
                                    CategoryEntry subItem = getItem(childCategories, false);
                                    item.addChild(subItem);
                                    subItem.setCallbacks(mCallBack);

                                    childCategories.moveToNext();
                                }
                            }
                        } finally {
                            if (childCategories != null) {
                                childCategories.close();
                            }
                        }
                        // Called only after all children are attached to the parent, so it sees
                        // the full child set.
                        item.buildSearchTerms();
                        c.moveToNext();
                    }
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            // Only the top-level lists are sorted by name. Children keep the order the child query
            // returned.
            Collections.sort(incomeList, new AlphabeticComparator());
            Collections.sort(expenseList, new AlphabeticComparator());
            return maps;
        }

        /**
         * Resolves a resource string from the loader's context. getItem compares the stored type
         * against it.
         */
        public String getString(int resId) {
            return getContext().getString(resId);
        }

        /**
         * Builds the flat list shown by the adapter: all expense parents, sorted by name, followed
         * by all income parents, sorted by name. Child categories are not in this list, only
         * inside their parent entries.
         */
        @Override
        public List<BaseItemRenderer> loadInBackground() {
            List<BaseItemRenderer> list = new ArrayList<>();
            LinkedHashMap<String, ArrayList<CategoryEntry>> maps = getCategoryMaps(mDb.fetchEmptyParentCategories());
            ArrayList<CategoryEntry> expenseListHeader = maps.get(EXPENSE_TAG);
            ArrayList<CategoryEntry> incomeListHeader = maps.get(INCOME_TAG);
            list.addAll(expenseListHeader);
            list.addAll(incomeListHeader);
            return list;
        }

        /**
         * Uses String.compareTo, which is case-sensitive and orders by character code. For
         * example, "Zoo" sorts before "apple". A null name would throw a NullPointerException
         * during the sort.
         */
        public class AlphabeticComparator implements Comparator<CategoryEntry> {
            @Override
            public int compare(CategoryEntry lhs, CategoryEntry rhs) {
                String word1 = lhs.getCategoryName();
                String word2 = rhs.getCategoryName();
                return word1.compareTo(word2);
            }
        }
    }
}
