/*
 * A category list row that can hold child categories. Children are added through addChild or
 * setItems, and buildSearchTerms then gathers their lowercased names so that isFound matches a
 * term in the entry's own name or in a child's name. A search sees only the own name and the child
 * names present at the last build. Click handling is a callback object that this class stores but
 * never invokes.
 */
package com.obbemex.billsreminder.list;

import android.view.View;

import com.obbemex.library.recyclerview.renderer.interfaces.BaseItemRenderer;

import java.util.ArrayList;
import java.util.List;

public class CategoryEntry extends BaseItemRenderer {
    private List<BaseItemRenderer> items;
    private long mId;
    private int mColor;
    private long mParentId;
    private String mIconIdentifier;
    private String mCategoryName;
    private boolean isChild = false;
    private CategoryItemCallbacks mCallbacks;
    private String mSearchTerm = "";
    private TRANSACTION_TYPE mType;

    public CategoryEntry(long mId, long mParentId, int mColor, String iconIdentifier, String categoryName, boolean isChild, String type) {
        this.mId = mId;
        this.mColor = mColor;
        this.mCategoryName = categoryName;
        this.mParentId = mParentId;
        this.isChild = isChild;
        this.mIconIdentifier = iconIdentifier;
        // Only "E" gives an expense entry; any other value gives income, and a null type throws
        // NullPointerException.
        if (type.equals("E")) {
            mType = TRANSACTION_TYPE.EXPENSE;
        } else {
            mType = TRANSACTION_TYPE.INCOME;
        }
        items = new ArrayList<>();
    }

    public void addChild(CategoryEntry item) {
        items.add(item);
    }

    /**
     * Rebuilt from scratch on each call: children "Gas" and "Water" give "gas water ". Every item
     * must be a CategoryEntry, or the cast throws.
     */
    public void buildSearchTerms() {
        mSearchTerm = "";
        for (BaseItemRenderer item : items) {
            CategoryEntry child = (CategoryEntry) item;
            String name = child.getCategoryName().toLowerCase() + " ";
            mSearchTerm += name;
        }
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public int getColor() {
        return mColor;
    }

    public String getIconIdentifier() {
        return mIconIdentifier;
    }

    public long getId() {
        return mId;
    }

    /**
     * Returns the list itself, so any change to it needs another buildSearchTerms before
     * searching.
     */
    public List<BaseItemRenderer> getItems() {
        return items;
    }

    public long getParentId() {
        return mParentId;
    }

    public CategoryItemCallbacks getmCallbacks() {
        return mCallbacks;
    }

    @Override
    public long getItemId() {
        return getId();
    }

    public boolean isChild() {
        return isChild;
    }

    public boolean isExpense() {
        return mType == TRANSACTION_TYPE.EXPENSE;
    }

    /**
     * Check the search term if found in the hierarchy
     */
    public boolean isFound(String searchterm) {
        // Both sides are lowercased, so matching ignores case, and an empty term matches every
        // entry. Because the child names are joined, a term can match across two of them, as "s w"
        // does on "gas water ".
        String search = searchterm.toLowerCase();
        String parentName = getCategoryName().toLowerCase();
        boolean found = parentName.contains(search);
        if (!found) {
            found = mSearchTerm.contains(search);
        }
        return found;
    }

    public void setCallbacks(CategoryItemCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    public void setCategoryName(String mCategoryName) {
        this.mCategoryName = mCategoryName;
    }

    public void setChild(boolean isChild) {
        this.isChild = isChild;
    }

    public void setColor(int mColor) {
        this.mColor = mColor;
    }

    public void setIconIdentifier(String mIconIdentifier) {
        this.mIconIdentifier = mIconIdentifier;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public void setItems(List<BaseItemRenderer> items) {
        this.items = items;
    }

    public void setParentId(long mParentId) {
        this.mParentId = mParentId;
    }

    @Override
    public int getItemViewType() {
        // Every category entry returns this same fixed view type.
        return 200005;
    }

    public enum TRANSACTION_TYPE {
        EXPENSE,
        INCOME
    }

    public interface CategoryItemCallbacks {
        void OnChildClick(View v, long id);
    }
}
