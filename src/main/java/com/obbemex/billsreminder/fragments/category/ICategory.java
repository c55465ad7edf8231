/*
 * Contract between the category edit screen and its presenter. IView holds the setters the
 * presenter calls to fill the form and to record the color and icon. IActionsListener holds load
 * and save, where row id 0 stands for a new category. setCategoryType takes a radio button id, and
 * save's color is hex text.
 */
package com.obbemex.billsreminder.fragments.category;

import com.obbemex.billsreminder.library.mvp.IBaseActionsListener;
import com.obbemex.billsreminder.library.mvp.IBaseView;

public class ICategory {
    public interface IView extends IBaseView {
        void setCategoryName(String name);
        void setCategoryType(int position);
        void setCategoryDescription(String description);
        void requestCategoryNameFocus();
        void setParentEnabled(boolean isEnabled);
        void setSelectedParent(String parentName);
        void setSelectedColor(int color);
        void setCategoryIconId(String iconId);
        void showCategoryIcon(String categoryIconId, int backgroundColor);
    }

    public interface IActionsListener extends IBaseActionsListener {
        void load(long rowId);
        void save(long rowId, String categoryName, String description,
                  String type, String color, String icon, long parent);
    }
}
