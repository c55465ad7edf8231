/*
 * Presenter for the category list. Each tap on a row first looks up the category's name and
 * refuses edit, add-sub-category or delete for the built-in "others" category; otherwise it asks
 * the view to open the editor or to confirm. The confirmed delete methods remove rows through
 * BillReminderMgr and then restart the view's loader so the list refreshes. The system category is
 * recognized only by its name matching the localized "others" string.
 */
package com.obbemex.billsreminder.fragments.category;

import android.content.Context;

import com.obbemex.billsreminder.BillReminderMgr;
import com.obbemex.billsreminder.R;
import com.obbemex.billsreminder.library.mvp.BaseActionsListener;

public class CategoryListActionsListener extends BaseActionsListener<ICategoryList.Views> implements ICategoryList.ActionsListener{
    private Context mContext;
    private BillReminderMgr mRepo;

    public CategoryListActionsListener(Context context,ICategoryList.Views view){
        super(view);
        mContext = context;
        mRepo = BillReminderMgr.get(context);
    }

    @Override
    public void onEditCategory(long rowId) {
        String name = mRepo.getCategoryById(rowId);
        if(name.equals(mContext.getString(R.string.others))){
            mViewImpl.showSystemCategoryCannotBeEdited();
        } else{
            mViewImpl.startEditCategory(rowId);
        }
    }

    @Override
    public void onAddCategory(long rowId) {
        String name = mRepo.getCategoryById(rowId);
        if(name.equals(mContext.getString(R.string.others))){
            mViewImpl.showSystemCategoryCannotBeEdited();
        } else{
            mViewImpl.startAddSubCategory(name);
        }
    }

    @Override
    public void deleteCategory(long rowId) {
        // The message appears only when the manager reports success, but the list reloads either
        // way.
        if(mRepo.deleteCategory(rowId)){
            mViewImpl.showDeletedCategoryMessage();
        }
        mViewImpl.restartLoader();
    }

    @Override
    public void deleteSubCategory(long rowId) {
        if(mRepo.deleteCategory(rowId)){
            mViewImpl.showDeletedSubCategoryMessage();
        }
        mViewImpl.restartLoader();
    }

    @Override
    public void onDeleteCategory(long rowId) {
        String name = mRepo.getCategoryById(rowId);
        if(name.equals(mContext.getString(R.string.others))){
            mViewImpl.showSystemCategoryCannotBeDeleted();
        } else{
            mViewImpl.showCategoryDeleteConfirmation();
        }
    }

    @Override
    public void onDeleteSubCategory(long rowId) {
        String name = mRepo.getCategoryById(rowId);
        if(name.equals(mContext.getString(R.string.others))){
            mViewImpl.showSystemCategoryCannotBeDeleted();
        } else{
            mViewImpl.showSubCategoryDeleteConfirmation();
        }
    }

    @Override
    public void deleteMultipleCategories(long[] deletedItems) {
        // Each id is deleted without checking the result, and the count passed to the message is
        // the number of ids requested.
        for(int i = 0; i < deletedItems.length; i++){
            mRepo.deleteCategory(deletedItems[i]);
        }
        mViewImpl.showOpSuccessMsg(deletedItems.length);

        // Closes the multi-select action mode, then reloads the list.
        mViewImpl.endActionMode();
        mViewImpl.restartLoader();

    }
}
