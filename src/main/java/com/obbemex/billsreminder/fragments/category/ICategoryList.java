/*
 * Contract between the category list screen and its presenter. The on... methods react to taps and
 * may refuse system categories or ask for confirmation. deleteCategory, deleteSubCategory and
 * deleteMultipleCategories do the removal, after which the presenter calls restartLoader. Views
 * also carries the messages and action-mode control that the presenter uses after each operation.
 */
package com.obbemex.billsreminder.fragments.category;

import com.obbemex.billsreminder.library.mvp.IBaseActionsListener;
import com.obbemex.billsreminder.library.mvp.IBaseView;

public class ICategoryList {
    public interface Views extends IBaseView{
        /**
         * Receives the parent category's name, not its id.
         */
        public void startAddSubCategory(String parentName);
        public void startEditCategory(long rowId);
        public void restartLoader();
        public void showCategoryDeleteConfirmation();
        public void showSubCategoryDeleteConfirmation();
        public void showMultipleCategoryDeleteConfirmation();
        public void showDeletedCategoryMessage();
        public void showDeletedSubCategoryMessage();
        public void showCategoryUpdatedMessage();
        public void showCategoryCreatedMessage();
        public void showSystemCategoryCannotBeDeleted();
        public void showSystemCategoryCannotBeEdited();
        public void showContent(boolean visible);
        /**
         * Despite the parameter name, the presenter passes the number of deleted categories here.
         */
        public void showOpSuccessMsg(long rowId);
        public void endActionMode();
    }

    public interface ActionsListener extends IBaseActionsListener{
        public void onEditCategory(long rowId);
        public void onAddCategory(long rowId);
        public void onDeleteCategory(long rowId);
        public void onDeleteSubCategory(long rowId);
        public void deleteCategory(long rowId);
        public void deleteSubCategory(long rowId);
        public void deleteMultipleCategories(long[] deletedItems);
    }
}
